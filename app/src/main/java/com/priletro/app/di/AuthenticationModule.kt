package com.priletro.app.di

import android.content.Context
import com.priletro.android.datasource.UserDataSource
import com.priletro.stargate.auth.SessionRepository
import com.priletro.stargate.datasources.SessionDataSourceImpl
import com.priletro.stargate.implementation.ApiClientImpl
import com.priletro.user_auth.AppAuthHandler
import com.priletro.user_auth.ApplicationStateManager
import com.priletro.user_auth.authenticate.AuthenticateViewModel
import com.priletro.user_auth.configuration.ApplicationConfiguration
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val authenticationModule = module {
    single<ApplicationConfiguration> {
        ApplicationConfiguration()
    }
    single<ApplicationStateManager> {
        ApplicationStateManager()
    }
    // Each get() resolves by parameter type; an unregistered type throws on first request.
    single<AppAuthHandler> {
        AppAuthHandler(
            applicationConfiguration = get(),
            get(),
            context = get<Context>()
        )
    }
    single { UserDataSource(get()) }
    single {
        SessionRepository(
            context = androidContext(),
            sharedPreferenceRepository = get(),
            user = get(),
            // Its own client for the token calls: made from inside the API client's interceptor while other calls
            // wait for the token, they would queue behind them in the API client's dispatcher and never run.
            service = SessionDataSourceImpl(ApiClientImpl(get(), OkHttpClient())),
            versionName = androidContext().packageManager
                .getPackageInfo(androidContext().packageName, 0).versionName.orEmpty(),
        )
    }
    // Single scope, so one view model instance is shared app-wide.
    single<AuthenticateViewModel> {
        AuthenticateViewModel(
            applicationStateManager = get(),
            appAuthHandler = get(),
            sessionRepository = get()
        )
    }
}
