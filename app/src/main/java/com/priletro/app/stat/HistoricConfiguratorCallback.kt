/*
 * A ContextDelegate that reports the historic setting as "OUI" or "NON" and pairs itself with the
 * "#USER_HISTORIC#" key.
 */
package com.priletro.app.stat

import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.stat.context.ContextDelegate

class HistoricConfiguratorCallback(private val settingsUseCase: SettingsUseCase): ContextDelegate {

    /**
     * The setting is read again on every call, so the result follows the current value.
     */
    override fun configure(): String {
        return if (settingsUseCase.isHistoricActivated()) {
            "OUI"
        } else {
            "NON"
        }
    }

    override fun provideCallback(): Pair<String, HistoricConfiguratorCallback> {
        return "#USER_HISTORIC#" to this
    }
}
