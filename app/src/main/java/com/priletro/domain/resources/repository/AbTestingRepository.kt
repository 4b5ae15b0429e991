package com.priletro.domain.resources.repository

interface AbTestingRepository {
    fun getVariant(testName: String): String?
}
