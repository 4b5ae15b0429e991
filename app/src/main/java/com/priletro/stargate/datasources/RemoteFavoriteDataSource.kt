package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.Favorite
import com.priletro.domain.resources.models.RemoteFavoriteRequest

/**
 * The favorites of the connected user's account.
 */
interface RemoteFavoriteDataSource {
    suspend fun getFavorites(deleted: Boolean, offset: Int, limit: Int, date: String?): Result<CompleteResponse<List<Favorite>>, Throwable>
    suspend fun addFavorite(request: RemoteFavoriteRequest): Result<CompleteResponse<Favorite>, Throwable>
    suspend fun addFavorites(requests: List<RemoteFavoriteRequest>): Result<CompleteResponse<List<Favorite>>, Throwable>
    suspend fun deleteFavorite(favoriteId: String): Result<CompleteResponse<Unit>, Throwable>
}
