package com.priletro.domain.screens.settings

import com.priletro.domain.resources.models.AudienceStatus
import kotlinx.coroutines.flow.first

class ConsentsUseCaseImpl(private val settingsUseCase: SettingsUseCase) : ConsentsUseCase {

    /** Exempt measurement while statistics are on, opt-out once the user turned them off. */
    override suspend fun getAudienceStatus(): AudienceStatus =
        if (settingsUseCase.isStatisticSendable().first()) AudienceStatus.EXEMPT else AudienceStatus.OPT_OUT
}
