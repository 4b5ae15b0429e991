package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.apis.UserApi
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.Favorite
import com.priletro.stargate.models.FavoriteRequest

class RemoteFavoriteDataSourceImpl(client: ApiClient) : RemoteFavoriteDataSource, SafeCallResponse {

    private val api = client.createService(UserApi::class.java)

    override suspend fun getFavorites(deleted: Boolean, offset: Int, limit: Int, date: String?): Result<CompleteResponse<List<Favorite>>, Throwable> =
        safeApiCall { api.getFavorites(deleted, offset, limit, date) }

    override suspend fun addFavorite(request: FavoriteRequest): Result<CompleteResponse<Favorite>, Throwable> =
        safeApiCall { api.addFavorite(request) }

    override suspend fun addFavorites(requests: List<FavoriteRequest>): Result<CompleteResponse<List<Favorite>>, Throwable> =
        safeApiCall { api.addFavorites(requests) }

    override suspend fun deleteFavorite(favoriteId: String): Result<CompleteResponse<Unit>, Throwable> =
        safeApiCall { api.deleteFavorite(favoriteId) }
}
