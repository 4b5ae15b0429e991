/*
 * Declares listing servers and reading or changing the active one, all suspending.
 */
package com.priletro.domain.screens.dsp

import com.priletro.domain.resources.models.Server

interface DspServerChoiceUseCase {
    suspend fun getServersList(): List<Server>
    suspend fun setActiveServer(server: Server)
    suspend fun getActiveServer(): Server
}
