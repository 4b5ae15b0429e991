package com.priletro.domain.resources.usecases

import com.priletro.domain.resources.repository.AbTestingRepository

class AbTestingImpl(private val abTestingRepository: AbTestingRepository) : AbTestingUseCase {
    override suspend fun fetch() {
        abTestingRepository.fetch()
    }
}
