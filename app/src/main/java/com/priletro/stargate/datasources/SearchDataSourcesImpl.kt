package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.Result
import com.priletro.stargate.apis.ProfessionnalApi
import com.priletro.stargate.apis.SearchApi
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.ACWhereResponse
import com.priletro.stargate.models.ConfigurationResponse
import com.priletro.stargate.models.HPConfResponse
import com.priletro.stargate.models.PageOrchestrateurSeo
import com.priletro.stargate.models.PhotoOrcContribution
import com.priletro.stargate.models.PublicationResponseOrcInscription
import com.priletro.stargate.models.ReverseSearchResponse
import com.priletro.stargate.models.Review
import com.priletro.domain.resources.models.Success

/**
 * The search API's data sources other than the results list: reverse search, where completion,
 * home configuration, contributions, publications and INSEE sheets.
 */
class SearchDataSourcesImpl(client: ApiClient) :
    ReverseSearchDataSource,
    RemoteAutoCompletionDataSource,
    ConfigurationRemoteDataSource,
    ContributionDataSource,
    PublicationsDataSource,
    InseeDetailedSheetDataSource,
    SafeCallResponse {

    private val api = client.createService(SearchApi::class.java)
    private val proApi = client.createService(ProfessionnalApi::class.java)

    override suspend fun fetchReverseSearch(query: String): Result<CompleteResponse<ReverseSearchResponse>, Throwable> =
        safeApiCall { api.reverseSearch(query) }

    override suspend fun getCityAutoCompletionItems(query: String, location: Location): Result<CompleteResponse<ACWhereResponse>, Throwable> =
        safeApiCall { api.whereAutoCompletion(query, location.latitude, location.longitude) }

    override suspend fun getConfiguration(): Result<CompleteResponse<ConfigurationResponse>, Throwable> =
        safeApiCall { api.configuration() }

    override suspend fun getHomeConfiguration(locationId: String?, coordinates: Location?, fileName: String?): Result<CompleteResponse<HPConfResponse>, Throwable> =
        safeApiCall { api.homeConfiguration(locationId, coordinates?.latitude, coordinates?.longitude, fileName) }

    override suspend fun getReviews(locationIds: List<String>): Result<CompleteResponse<List<Review>>, Throwable> =
        safeApiCall(emptyList()) { api.latestReviews(locationIds.joinToString(",")) }

    override suspend fun getPhotos(locationIds: List<String>): Result<CompleteResponse<List<PhotoOrcContribution>>, Throwable> =
        safeApiCall(emptyList()) { api.latestPhotos(locationIds.joinToString(",")) }

    override suspend fun getPublications(codeEtab: String): List<PublicationResponseOrcInscription> =
        (safeApiCall(emptyList()) { proApi.getPublications(codeEtab) } as? Success)?.value?.body ?: emptyList()

    override suspend fun getDetailedSheet(siretNumber: String): Result<CompleteResponse<PageOrchestrateurSeo>, Throwable> =
        safeApiCall { proApi.getInseeDetailedSheet(siretNumber) }
}
