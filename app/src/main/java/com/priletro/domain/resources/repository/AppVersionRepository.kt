package com.priletro.domain.resources.repository

interface AppVersionRepository {
    fun isNewInstall(): Boolean
    fun isVersionGreaterThan(minVersion: String): Boolean
}
