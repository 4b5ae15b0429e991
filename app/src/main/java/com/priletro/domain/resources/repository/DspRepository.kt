package com.priletro.domain.resources.repository

interface DspRepository {
    suspend fun sendIds(applicationId: String, deviceId: String, userId: String)
}
