package com.priletro.domain.resources.usecases

import com.priletro.domain.resources.models.Server
import com.priletro.domain.resources.repository.ServerRepository

/**
 * Delegates every call to ServerRepository, which stores the active server.
 */
class ServerChoiceUseCaseImpl(
    private val serverRepository: ServerRepository
) : ServerChoiceUseCase {

    override fun getServersList(): List<Server> = serverRepository.getServersList()

    override fun setActiveServer(server: Server) = serverRepository.setActiveServer(server)

    override fun getActiveServer(): Server = serverRepository.getActiveServer()
}
