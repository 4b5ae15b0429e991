/*
 * Declares listing messaging servers and reading or setting the active one.
 */
package com.priletro.domain.screens.messaging

import com.priletro.domain.resources.models.Server

interface MessagingServerChoiceUseCase {
  suspend fun getServersList(): List<Server>

  suspend fun setActiveServer(server: Server)

  suspend fun getActiveServer(): Server
}
