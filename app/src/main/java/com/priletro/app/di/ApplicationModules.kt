/*
 * Declares Koin definitions for stat context callbacks, Firebase Remote Config and the settings,
 * consent, user, clipboard and CRM services, then joins them with other feature modules into a
 * single list. Settings data runs from FirebaseRemoteConfig through RemoteConfigDataSource into
 * the shared ApplicationSettingsRepository, which the configuration and feature-flipping use cases
 * read. Every get() is resolved only when its definition is first requested, so the order of
 * declarations inside the module does not matter. However, each requested type must be resolvable
 * from some loaded module at that moment.
 */
package com.priletro.app.di

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.priletro.app.stat.CardPositionConfiguratorCallback
import com.priletro.app.stat.HistoricConfiguratorCallback
import com.priletro.app.stat.LocationConfiguratorCallback
import com.priletro.app.stat.PortalConfiguratorCallback
import com.priletro.app.stat.UserConfiguratorCallback
import com.priletro.app.stat.UserNotificationConfiguratorCallback
import com.priletro.config.AppSettingsRepositoryImpl
import com.priletro.config.RemoteConfigDataSource
import com.priletro.config.firebase.FirebaseRemoteConfigDataSource
import com.priletro.di.dataModule
import com.priletro.domain.resources.repository.ApplicationSettingsRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.resources.usecases.FeatureFlippingUseCase
import com.priletro.domain.resources.usecases.FeatureFlippingUseCaseImpl
import com.priletro.domain.resources.usecases.ServerChoiceUseCase
import com.priletro.domain.resources.usecases.ServerChoiceUseCaseImpl
import com.priletro.domain.utils.ClipboardUtils
import com.priletro.domain.screens.settings.ConsentsUseCase
import com.priletro.domain.screens.settings.ConsentsUseCaseImpl
import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.domain.screens.splashscreen.GetConfigurationUseCase
import com.priletro.domain.screens.user.UserUseCase
import com.priletro.domain.screens.user.UserUseCaseImpl
import com.priletro.presentation.crm.CustomerRelationshipManagement
import com.priletro.presentation.crm.CustomerRelationshipManagementImpl
import com.priletro.presentation.scenes.consentmanagement.ConsentManagementManager
import com.priletro.presentation.scenes.consentmanagement.ConsentManagementManagerImpl
import com.priletro.presentation.scenes.messaging.MessagingManager
import com.priletro.presentation.scenes.splashscreen.IconChangeWorker
import com.priletro.stat.context.ContextDelegate
import com.priletro.stat.di.statModule
import com.priletro.user_account.di.userAccountModule
import com.priletro.utils.ClipboardUtilsImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Kept in seconds to match the unit of minimumFetchIntervalInSeconds, its only use here.
 */
private const val ONE_HOUR_IN_SECONDS = 3600L

/**
 * Nothing here is built at startup; each single is created on its first lookup.
 */
val scopes = module(
    createdAtStart = false,
) {
    // Each provideCallback yields a key/delegate pair; if two callbacks share a key, mapOf keeps
    // only the last one listed.
    single<Map<String, ContextDelegate>>(named("statCallbacks")) {
        // SettingsUseCase, UserUseCase and MessagingManager are resolved when this map is first
        // requested, so a missing definition fails at that lookup, not at startup.
        mapOf(
            PortalConfiguratorCallback(androidContext(), get<SettingsUseCase>()).provideCallback(),
            UserConfiguratorCallback(get<UserUseCase>()).provideCallback(),
            LocationConfiguratorCallback(androidContext()).provideCallback(),
            HistoricConfiguratorCallback(get<SettingsUseCase>()).provideCallback(),
            CardPositionConfiguratorCallback().provideCallback(),
            UserNotificationConfiguratorCallback(get<MessagingManager>()).provideCallback(),
        )
    }
    single<ApplicationSettingsRepository> {
        // As a single, this repository is built once, and every use case below that asks for it
        // receives the same instance.
        AppSettingsRepositoryImpl(
            dataSource = get<RemoteConfigDataSource>(),
            sharedPreferenceRepository = get<SharedPreferenceRepository>(),
        )
    }
    single<RemoteConfigDataSource> {
        // Although FirebaseRemoteConfig is declared just below, that is fine, because this lambda
        // runs only on first lookup.
        FirebaseRemoteConfigDataSource(remoteConfig = get<FirebaseRemoteConfig>())
    }
    single<FirebaseRemoteConfig> {
        // This configures the shared default Remote Config instance, and the settings are applied
        // asynchronously, so a fetch started right away may still use the old interval.
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                    // 3600 s × 12 = 43200 s, so a fetch reuses cached values unless they are at
                    // least 12 hours old.
                    minimumFetchIntervalInSeconds = ONE_HOUR_IN_SECONDS * 12
                },
            )
        }
    }
    // Factories give a new use case per injection, but all of them share the one settings
    // repository.
    factory<GetConfigurationUseCase> {
        // Each injection builds a new GetConfigurationUseCase, but its repository argument is
        // always the single above.
        GetConfigurationUseCase(get<ApplicationSettingsRepository>())
    }
    factory<FeatureFlippingUseCase> {
        FeatureFlippingUseCaseImpl(applicationSettingsRepository = get<ApplicationSettingsRepository>())
    }
    factory<ConsentsUseCase> {
        // The settings use case is the only dependency, so consent logic here reads and writes
        // through SettingsUseCase.
        ConsentsUseCaseImpl(
            settingsUseCase = get<SettingsUseCase>(),
        )
    }
    single {
        // Holding the worker as a single means all injectors share one instance, built with the
        // application context.
        IconChangeWorker(androidContext())
    }
    // The bare get() takes its type from the constructor parameter of ServerChoiceUseCaseImpl.
    factory<ServerChoiceUseCase> { ServerChoiceUseCaseImpl(get()) }
    // A single, so every injector shares one UserUseCase; both named arguments are resolved by
    // their parameter types.
    single<UserUseCase> { UserUseCaseImpl(sessionRepository = get(), preferences = get()) }
    single<ClipboardUtils> { ClipboardUtilsImpl(androidContext()) }
    single<ConsentManagementManager> { ConsentManagementManagerImpl(preferences = get()) }
    single<CustomerRelationshipManagement> {
        // appVersion is read once, when this single is first built. versionName can be null, and
        // orEmpty turns that into an empty string.
        CustomerRelationshipManagementImpl(
            appVersion = androidContext().packageManager
                .getPackageInfo(androidContext().packageName, 0).versionName.orEmpty(),
            useCase = get(),
        )
    }
}

/**
 * Adding two Koin modules yields a List<Module>, and each further + appends to it, so the result
 * is one list in the written order. The last entry is referenced by its fully qualified name
 * rather than imported.
 */
val applicationModules = dataModule +
    localMapModule +
    statModule +
    devSettingsModule +
    settingsModule +
    onBoardingModule +
    splashScreenModule +
    messagingModule +
    favoriteModule +
    homeModule +
    scopes +
    authenticationModule +
    userContentModule +
    userAccountModule +
    com.priletro.transac.di.InjectFeature.transacModule
