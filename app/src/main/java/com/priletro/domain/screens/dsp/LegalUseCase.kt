/*
 * Declares storing and reading a device id and user id, and sending both.
 */
package com.priletro.domain.screens.dsp

interface LegalUseCase {
    suspend fun sendIds()
    suspend fun saveDeviceId(deviceId: String)
    suspend fun saveUserId(userId: String)
    suspend fun getDeviceId(): String?
    suspend fun getUserId(): String?
}
