package com.priletro.domain.resources.usecases

import com.priletro.domain.resources.models.Server

/**
 * Lists the API servers and reads or changes which one is active.
 */
interface ServerChoiceUseCase {
    fun getServersList(): List<Server>

    fun setActiveServer(server: Server)

    fun getActiveServer(): Server
}
