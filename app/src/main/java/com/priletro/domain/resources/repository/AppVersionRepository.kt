package com.priletro.domain.resources.repository

interface AppVersionRepository {
    fun isNewInstall(): Boolean
    fun isVersionAtLeast(minVersion: String): Boolean
}
