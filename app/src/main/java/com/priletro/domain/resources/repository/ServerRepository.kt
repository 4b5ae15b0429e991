package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.Server

interface ServerRepository {
    fun getServersList(): List<Server>
    fun setActiveServer(server: Server)
    fun getActiveServer(): Server
}
