/*
 * Declares the Retrofit endpoints for chat: two PUT calls that send JSON bodies to create a
 * conversation or fetch credentials, and one GET for pro status. Every call passes the API key as
 * the api_key query parameter. Because the functions are suspend, Retrofit throws on a non-2xx
 * response or a failed conversion.
 */
package com.priletro.messaging

import com.priletro.messaging.models.ConversationCredentialsResponse
import com.priletro.messaging.models.CreateConversationBody
import com.priletro.messaging.models.CreateConversationResponse
import com.priletro.messaging.models.CredentialsConversationBody
import com.priletro.messaging.models.ProStatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YelsterApi {
    @PUT("consumer/chat/user-conversations")
    suspend fun createConversation(
        @Body body: CreateConversationBody,
        @Query("api_key") apiKey: String
    ): CreateConversationResponse

    @PUT("consumer/chat/user-jwt")
    suspend fun findCredentials(
        @Body body: CredentialsConversationBody,
        @Query("api_key") apiKey: String
    ): ConversationCredentialsResponse

    /**
     * The user id fills the {user_id} path segment, and Retrofit URL-encodes it.
     */
    @GET("consumer/chat/user/{user_id}/epj-activity")
    suspend fun getProStatus(
        @Path("user_id") userId: String,
        @Query("api_key") apiKey: String,
    ): ProStatusResponse
}
