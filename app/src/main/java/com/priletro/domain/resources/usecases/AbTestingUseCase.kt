package com.priletro.domain.resources.usecases

interface AbTestingUseCase {
    /** Loads the variants of the running A/B tests. */
    suspend fun fetch()
}
