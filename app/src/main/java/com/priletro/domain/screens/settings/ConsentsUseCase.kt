package com.priletro.domain.screens.settings

import com.priletro.domain.resources.models.AudienceStatus

interface ConsentsUseCase {
    fun getAudienceStatus(): AudienceStatus
}
