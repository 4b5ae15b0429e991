package com.priletro.repository

import com.priletro.datasource.ServerDataSource
import com.priletro.domain.resources.models.Server
import com.priletro.domain.resources.repository.ServerRepository

/**
 * Holds no state of its own; every call goes straight to the data source.
 */
class ServerRepositoryImpl(
    private val dataSource: ServerDataSource
) : ServerRepository {

    override fun getServersList() = dataSource.getServerList()

    override fun setActiveServer(server: Server) {
        dataSource.setActiveServer(server)
    }

    override fun getActiveServer(): Server {
        return dataSource.getActiveServer()
    }
}
