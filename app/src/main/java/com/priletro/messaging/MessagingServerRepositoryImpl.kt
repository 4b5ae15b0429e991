/*
 * Provides the server list and lets callers get or set the active server by passing each call
 * straight to the server data source, with no mapping, caching or error handling added here.
 */
package com.priletro.messaging

import com.priletro.datasource.YelsterServerDataSource
import com.priletro.domain.resources.models.Server
import com.priletro.domain.resources.repository.MessagingServerRepository

class MessagingServerRepositoryImpl(private val dataSource: YelsterServerDataSource) :
    MessagingServerRepository {

    override suspend fun getServersList(): List<Server> {
        return dataSource.getServerList()
    }

    override suspend fun setActiveServer(server: Server) {
        dataSource.setActiveServer(server)
    }

    override suspend fun getActiveServer(): Server {
        return dataSource.getActiveServer()
    }
}
