package com.priletro.datasource

import com.priletro.domain.resources.models.Server
import com.priletro.domain.resources.repository.SharedPreferenceRepository

/**
 * The servers of the JSON API and the one in use, chosen in the developer settings and kept in
 * the preferences by label. The first server of the list is the default.
 */
class ServerDataSource(private val sharedPreferenceRepository: SharedPreferenceRepository) {

    fun getServerList(): List<Server> = listOf(
        Server("local", ServerSettings.API_URL, ServerSettings.API_URL + "media/", ServerSettings.API_KEY)
    )

    fun setActiveServer(server: Server) {
        sharedPreferenceRepository.saveString(KEY_ACTIVE_SERVER, server.label)
    }

    fun getActiveServer(): Server {
        val label = sharedPreferenceRepository.getString(KEY_ACTIVE_SERVER, null)
        return getServerList().let { servers -> servers.firstOrNull { it.label == label } ?: servers.first() }
    }

    companion object {
        private const val KEY_ACTIVE_SERVER = "active_server"
    }
}
