/*
 * Delays a tag's send until the settings use case reports that statistics may be sent, then sends
 * on a background IO coroutine.
 */
package com.priletro.stat.tag

import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.stat.context.StatContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class EarlyTag protected constructor(private val tag: String) : TagBase(tag), KoinComponent {
    private val settingsUseCase: SettingsUseCase by inject()
    override fun sendWithContext(localStatus: StatContext) {
        // The tag is stored under #ID_TAG# before the deferred send reads the context.
        localStatus.putVariable("#ID_TAG#", tag)
        CoroutineScope(Dispatchers.IO).launch {
            // Each true emission triggers one inherited send and false values are dropped, so
            // sendWithContext returns before any send.
            settingsUseCase.isStatisticSendable()
                .filter { it == true }
                .collect {
                    if (it == false) delay(2000L)
                    super.sendWithContext(localStatus)
                }
        }
    }
}
