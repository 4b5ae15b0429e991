/*
 * Implements ApiProvider by handing each API interface class to ApiClient.createService. Every API
 * then shares the client's base URL, converters and HTTP client.
 */
package com.priletro.stargate.implementation

import com.priletro.stargate.apis.ProfessionnalApi
import com.priletro.stargate.apis.SearchApi
import com.priletro.stargate.apis.TransactionnalApi
import com.priletro.stargate.infrastructure.ApiClient
import org.koin.core.component.KoinComponent

internal class RetrofitApiProviderAdapter(
    private val apiClient: ApiClient
) : ApiProvider, KoinComponent {

    override fun createSearchApi(): SearchApi = apiClient.createService(SearchApi::class.java)

    override fun createProfessionnalApi(): ProfessionnalApi =
        apiClient.createService(ProfessionnalApi::class.java)

    override fun createTransactionnalApi(): TransactionnalApi =
        apiClient.createService(TransactionnalApi::class.java)
}
