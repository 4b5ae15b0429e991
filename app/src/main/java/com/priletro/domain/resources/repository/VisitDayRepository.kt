package com.priletro.domain.resources.repository

interface VisitDayRepository {
    fun visitsCount(): Int
    fun saveVisit(day: Int, version: Int)
}
