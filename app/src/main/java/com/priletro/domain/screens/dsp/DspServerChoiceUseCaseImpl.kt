/*
 * Forwards each server call unchanged to DspServerRepository, with no caching or checks of its
 * own. The active server is kept only by the repository.
 */
package com.priletro.domain.screens.dsp

import com.priletro.domain.resources.models.Server
import com.priletro.domain.resources.repository.DspServerRepository

class DspServerChoiceUseCaseImpl(private val serverRepository: DspServerRepository) :
    DspServerChoiceUseCase {
    override suspend fun getServersList(): List<Server> = serverRepository.getServersList()

    /**
     * Expression body, so the override's return type is inferred from the repository call and must
     * be Unit to match the interface.
     */
    override suspend fun setActiveServer(server: Server) =
        serverRepository.setActiveServer(server)

    override suspend fun getActiveServer(): Server = serverRepository.getActiveServer()

}
