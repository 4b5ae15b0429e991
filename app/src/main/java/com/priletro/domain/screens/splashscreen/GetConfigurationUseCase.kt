package com.priletro.domain.screens.splashscreen

import com.priletro.domain.resources.repository.ApplicationSettingsRepository

/**
 * Loads the remote settings at start and tells whether the installed version must be updated.
 */
class GetConfigurationUseCase(private val applicationSettingsRepository: ApplicationSettingsRepository) {

    suspend fun execute(): Boolean {
        applicationSettingsRepository.fetchSettings()
        return applicationSettingsRepository.getSetting(FORCE_UPDATE_KEY, false).isActivated
    }

    companion object {
        const val FORCE_UPDATE_KEY = "force_update"
    }
}
