package com.priletro.domain.resources.repository

interface AbTestingRepository {
    suspend fun fetch(): Boolean
    fun getVariant(testName: String): String?
}
