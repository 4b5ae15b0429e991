package com.priletro.domain.screens.settings

import com.priletro.domain.resources.models.AudienceStatus

interface ConsentsUseCase {
    suspend fun getAudienceStatus(): AudienceStatus
}
