package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.apis.UserApi
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.Favorite
import com.priletro.domain.resources.models.RemoteFavoriteRequest
import com.priletro.stargate.models.FavoriteRequest

class RemoteFavoriteDataSourceImpl(client: ApiClient) : RemoteFavoriteDataSource, SafeCallResponse {

    private val api = client.createService(UserApi::class.java)

    override suspend fun getFavorites(deleted: Boolean, offset: Int, limit: Int, date: String?): Result<CompleteResponse<List<Favorite>>, Throwable> =
        safeApiCall(emptyList()) { api.getFavorites(deleted, offset, limit, date) }

    override suspend fun addFavorite(request: RemoteFavoriteRequest): Result<CompleteResponse<Favorite>, Throwable> =
        safeApiCall { api.addFavorite(request.toDataModel()) }

    override suspend fun addFavorites(requests: List<RemoteFavoriteRequest>): Result<CompleteResponse<List<Favorite>>, Throwable> =
        safeApiCall(emptyList()) { api.addFavorites(requests.map { it.toDataModel() }) }

    override suspend fun deleteFavorite(favoriteId: String): Result<CompleteResponse<Unit>, Throwable> =
        safeApiCall { api.deleteFavorite(favoriteId) }

    private fun RemoteFavoriteRequest.toDataModel() =
        FavoriteRequest(epj, activityCode, locationId, proDesignation, creationContext.value)
}
