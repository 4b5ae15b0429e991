/*
 * Builds Retrofit service implementations for the active server's URL, using the scalar converter,
 * then Gson, and the injected OkHttp client.
 */
package com.priletro.stargate.implementation

import com.priletro.datasource.ServerDataSource
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.infrastructure.Serializer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class ApiClientImpl(
    serverDataSource: ServerDataSource,
    private var okHttpClient: OkHttpClient
) : ApiClient {

    /**
     * Resolved once during construction, so later changes to the active server are not seen by
     * this instance.
     */
    private var baseUrl: String = getActiveServer(serverDataSource)

    init {
        // Runs after baseUrl's initializer. Retrofit rejects a base URL whose path lacks a
        // trailing slash, so ".../v1" becomes ".../v1/".
        normalizeBaseUrl()
    }

    /**
     * Lazy, so it first reads the already normalized URL; the same builder is reused on every
     * createService call.
     */
    private val retrofitBuilder by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
    }

    override fun <S> createService(serviceClass: Class<S>): S {
        val retrofit = retrofitBuilder
            .client(okHttpClient)
            .build()

        return retrofit.create(serviceClass)
    }

    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
    }

    private fun getActiveServer(serverDataSource: ServerDataSource): String {
        // Blocks the calling thread until the suspend lookup finishes.
        return runBlocking {
            serverDataSource.getActiveServer().url
        }
    }
}
