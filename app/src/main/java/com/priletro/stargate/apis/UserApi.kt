package com.priletro.stargate.apis

import com.priletro.stargate.models.AppointmentSummary
import com.priletro.stargate.models.CreateUserRequest
import com.priletro.stargate.models.Favorite
import com.priletro.stargate.models.FavoriteRequest
import com.priletro.stargate.models.ResetPasswordRequest
import com.priletro.stargate.models.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Unlike TransactionnalApi, these paths carry no merchant segment and resolve against the base URL
 * under user. No method takes a token or header, so whatever identifies the user must be added by
 * the HTTP client these calls run through.
 */
interface UserApi {
    /**
     * To create a new favorite into user's list.
     * 
     * @param favoriteRequest Create new favorite
     * @return [Response]<[Favorite]>
     */
    @PUT("user/favorites")
    suspend fun addFavorite(@Body favoriteRequest: FavoriteRequest): Response<Favorite>

    /**
     * To create new favorite in batch.
     * 
     * @param favoriteRequest Create new favorites
     * @return [Response]<[kotlin.collections.List<Favorite>]>
     */
    @POST("user/favorites")
    suspend fun addFavorites(@Body favoriteRequest: kotlin.collections.List<FavoriteRequest>): Response<kotlin.collections.List<Favorite>>

    /**
     * To delete his account.
     * 
     * @return [Response]<[Unit]>
     */
    @DELETE("user")
    suspend fun deleteAccount(): Response<Unit>

    /**
     * To delete a favorite in user's list.
     * 
     * @param favoriteId Favorite Id
     * @return [Response]<[Unit]>
     */
    @DELETE("user/favorites/{favorite_id}")
    suspend fun deleteFavorite(@Path("favorite_id") favoriteId: kotlin.String): Response<Unit>

    /**
     * To get the list current appointments for the active User. Only appointments for the current customer are in the list. Get all appointments or only ones from the current session.
     * 
     * Responses:
     *  - 200: OK
     *  - 401: Unauthorized.  Missing or invalid authentication.  Wait for token renewal and try again after login.
     *  - 402: Account Limited. The Account used to interact with the api doesn't have sufficient quota SheetCalc allowed 403 may optionally send a redirection URL to upgrade the account.
     *  - 403: Forbidden. Doesn't have access to this resource
     *
     * @param sessionId 
     * @param past 
     * @param sort 
     * @param offset Index in the filtered list, where to start
     * @param limit Maximum number of items to return
     * @return [Response]<[kotlin.collections.List<AppointmentSummary>]>
     */
    @GET("user/appointments")
    suspend fun getAppointments(@Query("session_id") sessionId: kotlin.String? = null, @Query("past") past: kotlin.Boolean? = null, @Query("sort") sort: kotlin.String? = null, @Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null): Response<kotlin.collections.List<AppointmentSummary>>

    /**
     * To get user's favorite list.
     * 
     * Responses:
     *  - 200: OK.
     *
     * @param withDeleted Also retrieve deleted favorites by the user.
     * @param offset Index in the filtered list, where to start
     * @param limit Maximum number of items to return
     * @param sinceLastUpdateDate 
     * @return [Response]<[kotlin.collections.List<Favorite>]>
     */
    @GET("user/favorites")
    suspend fun getFavorites(@Query("with_deleted") withDeleted: kotlin.Boolean? = null, @Query("offset") offset: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null, @Query("since_last_update_date") sinceLastUpdateDate: kotlin.String? = null): Response<kotlin.collections.List<Favorite>>

    /**
     * To get user informations.
     * 
     * Responses:
     *  - 200: OK
     *  - 401: Unauthorized.  Missing or invalid authentication.  Wait for token renewal and try again after login.
     *  - 402: Account Limited. The Account used to interact with the api doesn't have sufficient quota SheetCalc allowed 403 may optionally send a redirection URL to upgrade the account.
     *  - 403: Forbidden. Doesn't have access to this resource
     *
     * @return [Response]<[User]>
     */
    @GET("user")
    suspend fun getUser(): Response<User>

    /**
     * To request a new password.
     * 
     * Note: if email is already verified, user will be logged in.
     * Responses:
     *  - 200: If a user has been found.
     *  - 403: Bad user id or verification code.
     *  - 404: User not found.
     *
     * @param resetPasswordRequest new reset password request details
     * @return [Response]<[Unit]>
     */
    @POST("user/reset/password")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Response<Unit>

    /**
     * Create a User account and Authorize the new User to access a Customer.
     * 
     * Note: 1. In order to use the Customer API on behalf of the newly created User, the caller must use a valid access_token for a client_credential token. It can be done with a POST → login API with a login_token and the type: client_credential or POST → user/token and the type: client_credential 3. If user is already logged in, current user & token will be logged out.
     * Responses:
     *  - 200: Success. Verification code sent by the user using url parameter
     *  - 201: User has been created. He should verify his email address.
     *  - 409: User already exists.
     *
     * @param createUserRequest User to be created
     * @return [Response]<[User]>
     */
    @PUT("user")
    suspend fun signup(@Body createUserRequest: CreateUserRequest): Response<User>

    /**
     * To update a User. Having this API built for admin account, only the following attributes are updated, for security reason: - lastname - firstname - email - mobile
     * 
     * Note: Login is responsible of constraints on the user attributes.
     * Responses:
     *  - 204: Technicians successfully updated
     *  - 401: Unauthorized.  Missing or invalid authentication.  Wait for token renewal and try again after login.
     *  - 402: Account Limited. The Account used to interact with the api doesn't have sufficient quota SheetCalc allowed 403 may optionally send a redirection URL to upgrade the account.
     *  - 403: Forbidden. Doesn't have access to this resource
     *
     * @param user User attributes to be updated
     * @return [Response]<[Unit]>
     */
    @PATCH("user")
    suspend fun updateUser(@Body user: User): Response<Unit>

    /**
     * To request a new access & refresh token.
     * 
     * Note: use the authorization token otherwise you will get error 403. You must have used the previous user verification code to call this API.
     * Responses:
     *  - 200: Verification successful.
     *  - 403: User verification failed.
     *
     * @return [Response]<[Unit]>
     */
    @POST("user/verify/email")
    suspend fun verifyAccount(): Response<Unit>

}
