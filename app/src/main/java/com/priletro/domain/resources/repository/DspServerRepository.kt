package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.Server

interface DspServerRepository {
    suspend fun getServersList(): List<Server>
    suspend fun setActiveServer(server: Server)
    suspend fun getActiveServer(): Server
}
