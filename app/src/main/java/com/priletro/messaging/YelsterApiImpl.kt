/*
 * Builds Retrofit services aimed at the active server's URL. The URL is read once at construction
 * and given a trailing slash. Later changes to the active server do not reach this instance. A
 * lazily created builder registers the scalars converter before Gson. Each createService call then
 * builds a new Retrofit with the stored OkHttpClient.
 */
package com.priletro.messaging

import com.priletro.datasource.YelsterServerDataSource
import com.priletro.stargate.infrastructure.Serializer

import kotlinx.coroutines.runBlocking

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class YelsterApiImpl(
    serverDataSource: YelsterServerDataSource,
    private var okHttpClient: OkHttpClient
) : YelsterApiClient {

    /**
     * This initializer runs before the init block because Kotlin runs them in declaration order,
     * so normalizeBaseUrl sees the fetched value.
     */
    private var baseUrl: String = getActiveServerUrl(serverDataSource)

    init {
        normalizeBaseUrl()
    }

    private val retrofitBuilder by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Serializer.gson))
    }

    override fun <S> createService(serviceClass: Class<S>): S {
        // The one lazy builder is shared by every call, and each call sets the client and builds
        // again.
        return retrofitBuilder
            .client(okHttpClient)
            .build()
            .create(serviceClass)
    }

    private fun normalizeBaseUrl() {
        if (!baseUrl.endsWith("/")) baseUrl += "/"
    }

    private fun getActiveServerUrl(serverDataSource: YelsterServerDataSource): String {
        // This blocks the thread that constructs the object until the suspend lookup returns.
        return runBlocking {
            serverDataSource.getActiveServer().url
        }
    }
}
