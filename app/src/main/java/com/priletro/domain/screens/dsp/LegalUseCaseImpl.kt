/*
 * Stores the device and user ids in shared preferences and reads them back, yielding null when a
 * key was never saved. sendIds reads both through the same getters and passes them to
 * DspRepository with a fixed APPLICATION_ID.
 */
package com.priletro.domain.screens.dsp

import com.priletro.domain.resources.repository.DspRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository

class LegalUseCaseImpl(
    val repository: DspRepository,
    private val preferenceRepository: SharedPreferenceRepository
) : LegalUseCase {
    override suspend fun sendIds() {
        val deviceId = getDeviceId()
        val userId = getUserId()
        // Missing ids are sent as DEFAULT_VALUE, and any Exception from the send is printed and
        // swallowed, so callers never see a failure.
        try {
            repository.sendIds(APPLICATION_ID, deviceId ?: DEFAULT_VALUE, userId ?: DEFAULT_VALUE)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override suspend fun saveDeviceId(deviceId: String) {
        preferenceRepository.saveString(DEVICE_ID, deviceId)
    }

    override suspend fun saveUserId(userId: String) {
        preferenceRepository.saveString(USER_ID, userId)
    }

    override suspend fun getDeviceId(): String? {
        // Passing null as the default means an id never saved comes back as null.
        return preferenceRepository.getString(DEVICE_ID, null)
    }

    override suspend fun getUserId(): String? {
        return preferenceRepository.getString(USER_ID, null)
    }

    private companion object {
        const val APPLICATION_ID = "69"
        const val DEVICE_ID = "device_id"
        const val USER_ID = "userId"
        const val DEFAULT_VALUE = ""
    }
}
