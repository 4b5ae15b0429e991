package com.priletro.stargate.di

import com.priletro.datasource.ServerDataSource
import com.priletro.datasource.YelsterServerDataSource
import com.priletro.stargate.auth.AuthorizationInterceptor
import com.priletro.stargate.auth.SessionRepository
import com.priletro.stargate.auth.TokenAuthenticator
import com.priletro.stargate.datasources.ConfigurationRemoteDataSource
import com.priletro.stargate.datasources.ContributionDataSource
import com.priletro.stargate.datasources.DetailedSheetDataSource
import com.priletro.stargate.datasources.DetailedSheetDataSourceImpl
import com.priletro.stargate.datasources.InseeDetailedSheetDataSource
import com.priletro.stargate.datasources.LogoutDataSource
import com.priletro.stargate.datasources.PublicationsDataSource
import com.priletro.stargate.datasources.RemoteAutoCompletionDataSource
import com.priletro.stargate.datasources.RemoteFavoriteDataSource
import com.priletro.stargate.datasources.RemoteFavoriteDataSourceImpl
import com.priletro.stargate.datasources.ReverseSearchDataSource
import com.priletro.stargate.datasources.SearchDataSourcesImpl
import com.priletro.stargate.datasources.SessionDataSource
import com.priletro.stargate.datasources.SessionDataSourceImpl
import com.priletro.stargate.implementation.ApiClientImpl
import com.priletro.stargate.implementation.ApiProvider
import com.priletro.stargate.implementation.RetrofitApiProviderAdapter
import com.priletro.stargate.infrastructure.ApiClient
import okhttp3.OkHttpClient
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The network side: the servers (base URLs), the API client and the remote data sources. Meant to be
 * included by the data module; needs a SharedPreferenceRepository.
 */
val stargateModule = module {
    single { ServerDataSource(get()) }
    single { YelsterServerDataSource(get()) }
    single {
        // The session gets its tokens through this same client: it is looked up on the first request, not when the
        // client is built (SessionRepository -> SessionDataSource -> ApiClient -> OkHttpClient would be a cycle).
        val session by lazy { get<SessionRepository>() }
        val authorization by lazy { AuthorizationInterceptor(session) }
        val authenticator by lazy { TokenAuthenticator(session) }
        OkHttpClient.Builder()
            .addInterceptor { authorization.intercept(it) }
            .authenticator { route, response -> authenticator.authenticate(route, response) }
            .build()
    }
    single<ApiClient> { ApiClientImpl(get(), get()) }
    single<ApiProvider> { RetrofitApiProviderAdapter(get()) }
    single<DetailedSheetDataSource> { DetailedSheetDataSourceImpl(get()) }
    single<RemoteFavoriteDataSource> { RemoteFavoriteDataSourceImpl(get()) }
    single { SessionDataSourceImpl(get()) } binds arrayOf(SessionDataSource::class, LogoutDataSource::class)
    single { SearchDataSourcesImpl(get()) } binds arrayOf(
        ReverseSearchDataSource::class,
        RemoteAutoCompletionDataSource::class,
        ConfigurationRemoteDataSource::class,
        ContributionDataSource::class,
        PublicationsDataSource::class,
        InseeDetailedSheetDataSource::class,
    )
}
