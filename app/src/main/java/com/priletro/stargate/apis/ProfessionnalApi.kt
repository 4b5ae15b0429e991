package com.priletro.stargate.apis

import com.priletro.stargate.models.GetReviewsResponse
import com.priletro.stargate.models.PageOrchestrateurSeo
import com.priletro.stargate.models.PhotoOrcInscription
import com.priletro.stargate.models.PublicationResponseOrcInscription
import com.priletro.stargate.models.PutReviewRequest
import com.priletro.stargate.models.ReponseCreerAvis
import com.priletro.stargate.models.ReponseFD
import com.priletro.stargate.models.SendPictureRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A professional's pages: paths start with professionnal/{epj}, epj being the establishment code.
 */
interface ProfessionnalApi {
    @GET("professionnal/{epj}")
    suspend fun getDetailedSheet(@Path("epj") epj: String): Response<ReponseFD>

    /**
     * One page of reviews (page starts at 1), sorted by sort (e.g. "date" or "note").
     */
    @GET("professionnal/{epj}/reviews")
    suspend fun getReviews(@Path("epj") epj: String, @Query("page") page: Int, @Query("sort") sort: String): Response<GetReviewsResponse>

    @PUT("professionnal/{epj}/reviews")
    suspend fun putReview(@Path("epj") epj: String, @Body putReviewRequest: PutReviewRequest): Response<ReponseCreerAvis>

    @GET("professionnal/{epj}/pictures")
    suspend fun getPictures(@Path("epj") epj: String): Response<List<PhotoOrcInscription>>

    @POST("professionnal/{epj}/pictures")
    suspend fun sendPicture(@Path("epj") epj: String, @Body sendPictureRequest: SendPictureRequest): Response<PhotoOrcInscription>

    @GET("professionnal/{epj}/publications")
    suspend fun getPublications(@Path("epj") epj: String): Response<List<PublicationResponseOrcInscription>>

    /**
     * The public sheet of a company that is no customer, by SIRET number.
     */
    @GET("professionnal/insee/{siret}")
    suspend fun getInseeDetailedSheet(@Path("siret") siret: String): Response<PageOrchestrateurSeo>
}
