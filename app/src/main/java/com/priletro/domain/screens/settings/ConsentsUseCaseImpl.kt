package com.priletro.domain.screens.settings

import com.priletro.domain.resources.models.AudienceStatus

class ConsentsUseCaseImpl(private val settingsUseCase: SettingsUseCase) : ConsentsUseCase {

    /** Exempt measurement while statistics are on, opt-out once the user turned them off. */
    override fun getAudienceStatus(): AudienceStatus =
        if (settingsUseCase.isTechnicalDataActivated()) AudienceStatus.EXEMPT else AudienceStatus.OPT_OUT
}
