/*
 * Passes every server call straight to the messaging server repository; the active server is
 * stored and read there, not in this class.
 */
package com.priletro.domain.screens.messaging

import com.priletro.domain.resources.models.Server
import com.priletro.domain.resources.repository.MessagingServerRepository

class MessagingServerChoiceUseCaseImpl(
    private val serverRepository: MessagingServerRepository
) : MessagingServerChoiceUseCase {

  override suspend fun getServersList(): List<Server> {
    return serverRepository.getServersList()
  }

  override suspend fun setActiveServer(server: Server) {
    serverRepository.setActiveServer(server)
  }

  override suspend fun getActiveServer(): Server {
    return serverRepository.getActiveServer()
  }
}
