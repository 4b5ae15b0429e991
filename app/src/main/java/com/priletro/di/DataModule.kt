package com.priletro.di

import android.content.Context
import com.priletro.config.AbTestingRepositoryImpl
import com.priletro.domain.resources.repository.AbTestingRepository
import com.priletro.domain.resources.repository.AppVersionRepository
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.domain.resources.repository.ConversationDraftRepository
import com.priletro.domain.resources.repository.InAppUpdateRepository
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.resources.repository.MessagingServerRepository
import com.priletro.domain.resources.repository.SearchDataRepository
import com.priletro.domain.resources.repository.SearchResponseRepository
import com.priletro.domain.resources.repository.ServerRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.resources.repository.ShortcutsRepository
import com.priletro.domain.resources.repository.VisitDayRepository
import com.priletro.domain.screens.messaging.ConversationDraftUseCase
import com.priletro.domain.screens.messaging.ConversationDraftUseCaseImpl
import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.domain.screens.settings.SettingsUseCaseImpl
import com.priletro.location.AndroidLocationStatefulDataSource
import com.priletro.location.LocationDataSource
import com.priletro.location.LocationRepositoryImpl
import com.priletro.messaging.MessagingServerRepositoryImpl
import com.priletro.pref.SharedPreferenceRepositoryImpl
import com.priletro.repository.AppVersionRepositoryImpl
import com.priletro.repository.InAppUpdateRepositoryImpl
import com.priletro.repository.SearchDataRepositoryStatefulImpl
import com.priletro.repository.SearchResponseRepositoryStatefullImpl
import com.priletro.repository.ServerRepositoryImpl
import com.priletro.room.AppDatabase
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import com.priletro.room.autocompletion.LocalAutoCompletionDataSourceImpl
import com.priletro.room.favorite.LocalFavoriteDataSourceImpl
import com.priletro.room.repositories.ConversationDraftRepositoryImpl
import com.priletro.room.repositories.LocalityRepositoryImpl
import com.priletro.room.repositories.ShortcutsRepositoryImpl
import com.priletro.room.repositories.VisitDayRepositoryImpl
import com.priletro.stargate.datasources.LocalFavoriteDataSource
import com.priletro.stargate.di.stargateModule
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

private const val LEGACY_PREFERENCES = "legacy_preferences"

/**
 * The data side of the app: preferences, the Room database and its DAOs, location, and the
 * repositories and use cases the screens ask for.
 */
val dataModule = module {
    // the API side: servers, HTTP client, remote data sources
    includes(stargateModule)

    single<SharedPreferenceRepository> {
        val context = androidContext()
        SharedPreferenceRepositoryImpl(
            sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE),
            legacyPreferences = context.getSharedPreferences(LEGACY_PREFERENCES, Context.MODE_PRIVATE),
        )
    }

    // Room: one database per process, each DAO taken from it
    single { AppDatabase.getInstance(androidContext()) }
    single { get<AppDatabase>().createShortCutDao() }
    single { get<AppDatabase>().createAutoCompletionDao() }
    single { get<AppDatabase>().createCityDao() }
    single { get<AppDatabase>().createDraftMessageDao() }
    single { get<AppDatabase>().createFavoriteDao() }
    single { get<AppDatabase>().createPendingPictureDao() }
    single { get<AppDatabase>().createVisitDayDao() }

    single<LocalFavoriteDataSource> { LocalFavoriteDataSourceImpl(get()) }
    single<LocalAutoCompletionDataSource> { LocalAutoCompletionDataSourceImpl(get()) }
    single<CityRepository> { LocalityRepositoryImpl(get(), get()) }
    single<ShortcutsRepository> { ShortcutsRepositoryImpl(get()) }
    single<VisitDayRepository> { VisitDayRepositoryImpl(get()) }
    single<ConversationDraftRepository> { ConversationDraftRepositoryImpl(get()) }

    single<LocationDataSource> { AndroidLocationStatefulDataSource(androidContext()) }
    single<LocationRepository> { LocationRepositoryImpl(get()) }

    // in-memory state of the current search
    single<SearchDataRepository> { SearchDataRepositoryStatefulImpl() }
    single<SearchResponseRepository> { SearchResponseRepositoryStatefullImpl() }

    single<AppVersionRepository> { AppVersionRepositoryImpl(androidContext()) }
    single<InAppUpdateRepository> { InAppUpdateRepositoryImpl(get()) }
    single<AbTestingRepository> { AbTestingRepositoryImpl(get()) }
    single<ServerRepository> { ServerRepositoryImpl(get()) }
    single<MessagingServerRepository> { MessagingServerRepositoryImpl(get()) }

    single<SettingsUseCase> { SettingsUseCaseImpl(get()) }
    factory<ConversationDraftUseCase> { ConversationDraftUseCaseImpl(get()) }
}
