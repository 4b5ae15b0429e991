package com.priletro.stargate.apis

import com.priletro.stargate.models.ACWhereResponse
import com.priletro.stargate.models.ConfigurationResponse
import com.priletro.stargate.models.HPConfResponse
import com.priletro.stargate.models.PhotoOrcContribution
import com.priletro.stargate.models.ResLR
import com.priletro.stargate.models.RequeteOrcAnnuaire
import com.priletro.stargate.models.ReverseSearchResponse
import com.priletro.stargate.models.Review
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The directory search: every path starts with search/ and resolves against the Retrofit base URL.
 */
interface SearchApi {
    /**
     * The results list of a what/where search, one page (offset, limit) of it.
     */
    @POST("search/results")
    suspend fun search(@Body requeteOrcAnnuaire: RequeteOrcAnnuaire): Response<ResLR>

    /**
     * The points of interest inside the map frame of the request.
     */
    @POST("search/pois")
    suspend fun poiSearch(@Body requeteOrcAnnuaire: RequeteOrcAnnuaire): Response<ResLR>

    /**
     * Who holds a phone number.
     */
    @GET("search/reverse")
    suspend fun reverseSearch(@Query("q") query: String): Response<ReverseSearchResponse>

    /**
     * Localities whose name starts with the query, nearest to the position first.
     */
    @GET("search/autocompletion/where")
    suspend fun whereAutoCompletion(@Query("q") query: String, @Query("lat") latitude: Double?, @Query("lng") longitude: Double?): Response<ACWhereResponse>

    /**
     * The app's configuration (feature flags, favorites limit).
     */
    @GET("configuration")
    suspend fun configuration(): Response<ConfigurationResponse>

    /**
     * The home page configuration of a locality (or of the locality nearest to a position).
     */
    @GET("search/home")
    suspend fun homeConfiguration(@Query("location_id") locationId: String?, @Query("lat") latitude: Double?, @Query("lng") longitude: Double?, @Query("file") fileName: String?): Response<HPConfResponse>

    /**
     * The latest reviews left in the localities (ids joined by commas).
     */
    @GET("search/contributions/reviews")
    suspend fun latestReviews(@Query("location_ids") locationIds: String): Response<List<Review>>

    /**
     * The latest photos sent in the localities (ids joined by commas).
     */
    @GET("search/contributions/photos")
    suspend fun latestPhotos(@Query("location_ids") locationIds: String): Response<List<PhotoOrcContribution>>
}
