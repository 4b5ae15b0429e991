package com.priletro.config

import com.priletro.domain.resources.repository.AbTestingRepository

/**
 * The A/B test variants come with the remote configuration.
 */
class AbTestingRepositoryImpl(private val dataSource: RemoteConfigDataSource) : AbTestingRepository {

    override suspend fun fetch(): Boolean = dataSource.fetch()

    override fun getVariant(testName: String): String? = dataSource.getString(testName).ifEmpty { null }
}
