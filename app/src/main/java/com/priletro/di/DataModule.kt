package com.priletro.di

import com.priletro.domain.resources.repository.PoiRepository
import com.priletro.domain.screens.map.PoisUseCase
import com.priletro.domain.screens.map.PoisUseCaseImpl
import com.priletro.repository.PoiRepositoryImpl
import android.content.Context
import com.priletro.config.AbTestingRepositoryImpl
import com.priletro.domain.resources.repository.AbTestingRepository
import com.priletro.domain.resources.repository.AppVersionRepository
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.domain.resources.repository.ConversationDraftRepository
import com.priletro.domain.resources.repository.FavoriteRepository
import com.priletro.domain.resources.repository.HomeConfigurationRepository
import com.priletro.domain.resources.repository.HomeContributionRepository
import com.priletro.domain.resources.repository.InAppUpdateRepository
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.resources.repository.MessagingServerRepository
import com.priletro.domain.resources.repository.ResponseListRepository
import com.priletro.domain.resources.repository.SearchDataRepository
import com.priletro.domain.resources.repository.SearchResponseRepository
import com.priletro.domain.resources.repository.ServerRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.resources.repository.ShortcutsRepository
import com.priletro.domain.screens.home.ShortcutsUseCase
import com.priletro.domain.resources.repository.VisitDayRepository
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.domain.screens.reverse.GetReverseUseCase
import com.priletro.domain.screens.messaging.ConversationDraftUseCase
import com.priletro.domain.screens.messaging.ConversationDraftUseCaseImpl
import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.domain.screens.responselist.GetResponseListUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.domain.screens.settings.SettingsUseCaseImpl
import com.priletro.local.ConfigurationLocalDataSource
import com.priletro.local.ConfigurationLocalDataSourceImpl
import com.priletro.location.AndroidLocationStatefulDataSource
import com.priletro.location.LocationDataSource
import com.priletro.location.LocationRepositoryImpl
import com.priletro.messaging.MessagingServerRepositoryImpl
import com.priletro.pref.SharedPreferenceRepositoryImpl
import com.priletro.repository.AppVersionRepositoryImpl
import com.priletro.repository.FavoriteRepositoryImpl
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
import com.priletro.stargate.datasources.ResponseListDataSource
import com.priletro.stargate.datasources.ResponseListDataSourceStatefulImpl
import com.priletro.stargate.implementation.repositories.HomeConfigurationRepositoryImpl
import com.priletro.stargate.implementation.repositories.HomeContributionRepositoryImpl
import com.priletro.stargate.implementation.repositories.ResponseListRepositoryImpl
import com.priletro.stargate.di.stargateModule
import com.priletro.domain.resources.repository.ProContentRepository
import com.priletro.domain.resources.repository.PublicationsRepository
import com.priletro.domain.resources.repository.ReversSearchRepository
import com.priletro.domain.resources.repository.ReviewRepository
import com.priletro.domain.screens.news.PublicationsUseCase
import com.priletro.domain.screens.procontent.ProContentListUseCase
import com.priletro.domain.screens.procontent.ProContentListUseCaseImpl
import com.priletro.domain.screens.news.PublicationsUseCaseImpl
import com.priletro.domain.screens.reviews.GetReviewsUseCase
import com.priletro.domain.screens.reviews.GetReviewsUseCaseAdapter
import com.priletro.domain.utils.DateFormatterService
import com.priletro.stargate.implementation.repositories.ProContentRepositoryImpl
import com.priletro.stargate.implementation.repositories.PublicationsRepositoryImpl
import com.priletro.stargate.implementation.repositories.ReversSearchRepositoryImpl
import com.priletro.stargate.implementation.repositories.ReviewRepositoryImpl
import com.priletro.utils.DateFormatterAdapter
import com.priletro.domain.resources.repository.PendingPictureRepository
import com.priletro.domain.resources.repository.UserMediaRepository
import com.priletro.domain.resources.repository.MediaRepository
import com.priletro.domain.screens.medias.MediaUseCase
import com.priletro.domain.screens.medias.MediaUseCaseImpl
import com.priletro.stargate.implementation.repositories.MediaRepositoryImpl
import com.priletro.domain.screens.onboarding.GeolocOnBoardingUseCase
import com.priletro.domain.screens.onboarding.GeolocOnBoardingUseCaseImpl
import com.priletro.domain.screens.onboarding.OnBoardingMessageUseCase
import com.priletro.domain.screens.onboarding.OnBoardingMessageUseCaseImpl
import com.priletro.domain.screens.reviews.SendPictureUseCase
import com.priletro.domain.screens.reviews.SendPictureUseCaseImpl
import com.priletro.room.repositories.PendingPictureRepositoryImpl
import com.priletro.stargate.implementation.repositories.UserMediaRepositoryImpl
import com.priletro.domain.resources.repository.ConversationRepository
import com.priletro.domain.screens.messaging.ConversationUseCase
import com.priletro.domain.screens.messaging.ConversationUseCaseImpl
import com.priletro.messaging.ConversationRepositoryImpl
import com.priletro.messaging.YelsterApiClient
import com.priletro.messaging.YelsterApiImpl
import com.priletro.messaging.datasource.ConversationDataSource
import com.priletro.messaging.datasource.ConversationDataSourceImpl
import com.priletro.domain.resources.repository.InseeDetailedSheetRepository
import com.priletro.domain.resources.usecases.LocationUseCase
import com.priletro.domain.screens.insee.InseeDetailedSheetUseCase
import com.priletro.location.LocationUseCaseImpl
import com.priletro.stargate.implementation.repositories.InseeDetailedSheetRepositoryImpl
import com.priletro.domain.resources.repository.DetailedSheetRepository
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCaseImpl
import com.priletro.stargate.implementation.repositories.DetailedSheetRepositoryImpl
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.domain.resources.repository.CityAutoCompletionRepository
import com.priletro.domain.resources.repository.SuggestionsRepository
import com.priletro.stargate.implementation.repositories.CityAutoCompletionRepositoryImpl
import com.priletro.stargate.implementation.repositories.SuggestionsRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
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
    single<CityAutoCompletionRepository> { CityAutoCompletionRepositoryImpl(get()) }
    single<ShortcutsRepository> { ShortcutsRepositoryImpl(get()) }
    single { ShortcutsUseCase(get()) }
    single<VisitDayRepository> { VisitDayRepositoryImpl(get()) }
    single<ConversationDraftRepository> { ConversationDraftRepositoryImpl(get()) }

    single<LocationDataSource> { AndroidLocationStatefulDataSource(androidContext()) }
    single<LocationRepository> { LocationRepositoryImpl(get()) }
    single<LocationUseCase> { LocationUseCaseImpl(androidContext(), get()) }

    // in-memory state of the current search
    single<SearchDataRepository> { SearchDataRepositoryStatefulImpl() }
    single<SearchResponseRepository> { SearchResponseRepositoryStatefullImpl() }

    // search: the API data source, the results repository and the use case that keeps the current list
    single<ResponseListDataSource> { ResponseListDataSourceStatefulImpl(get()) }
    single<FavoriteRepository> { FavoriteRepositoryImpl(get(), get(), get(), get()) }
    factory { FavoriteUseCase(get(), get()) }
    single<ResponseListRepository> { ResponseListRepositoryImpl(get(), get(), get(), get(), get()) }
    single<SuggestionsRepository> { SuggestionsRepositoryImpl(get()) }

    // detailed sheet: the API's sheet mapped to sections and modules, the one selected kept for the screens
    single<DetailedSheetRepository> { DetailedSheetRepositoryImpl(get()) }
    single<DetailedSheetUseCase> { DetailedSheetUseCaseImpl(get()) }
    single { SearchUseCase(get(), get(), get(), get()) } binds arrayOf(ResponseListUseCase::class, GetReverseUseCase::class)
    // the map's pois: the results', the favorites and the sheets recently seen in the frame
    single<PoiRepository> { PoiRepositoryImpl(get()) }
    single<PoisUseCase> { PoisUseCaseImpl(get(), get(), get(), get(), get(), get()) }
    single<GetResponseListUseCase> { get<SearchUseCase>().callerSearch }
    single<ProContentRepository> { ProContentRepositoryImpl(get(), get()) }
    factory<ProContentListUseCase> { ProContentListUseCaseImpl(get()) }

    // onboarding hints shown over the results
    factory<OnBoardingMessageUseCase> { OnBoardingMessageUseCaseImpl(get(), get()) }
    single<GeolocOnBoardingUseCase> { GeolocOnBoardingUseCaseImpl(get(), get(), get()) }

    // home page: the API's configuration, the bundled one when the API fails
    single<ConfigurationLocalDataSource> { ConfigurationLocalDataSourceImpl(androidContext()) }
    single<HomeConfigurationRepository> { HomeConfigurationRepositoryImpl(get(), get(), get()) }
    single<HomeContributionRepository> { HomeContributionRepositoryImpl(get(), get(), get()) }

    // establishments: reverse (phone) search, reviews, publications
    single<DateFormatterService> { DateFormatterAdapter() }
    single<ReversSearchRepository> { ReversSearchRepositoryImpl(get(), get()) }
    single<ReviewRepository> { ReviewRepositoryImpl(get(), get(), get()) }
    factory<GetReviewsUseCase> { GetReviewsUseCaseAdapter(get()) }
    single<PublicationsRepository> { PublicationsRepositoryImpl(get(), get()) }
    factory<PublicationsUseCase> { PublicationsUseCaseImpl(get()) }
    single<PendingPictureRepository> { PendingPictureRepositoryImpl(get()) }
    single<UserMediaRepository> { UserMediaRepositoryImpl(get(), get()) }
    single<MediaRepository> { MediaRepositoryImpl(get(), get()) }
    factory<MediaUseCase> { MediaUseCaseImpl(get()) }
    factory<SendPictureUseCase> { SendPictureUseCaseImpl(get()) }
    single<InseeDetailedSheetRepository> { InseeDetailedSheetRepositoryImpl(get(), get(), get()) }
    factory { InseeDetailedSheetUseCase(get()) }

    single<AppVersionRepository> { AppVersionRepositoryImpl(androidContext()) }
    single<InAppUpdateRepository> { InAppUpdateRepositoryImpl(get()) }
    single<AbTestingRepository> { AbTestingRepositoryImpl(get()) }
    single<ServerRepository> { ServerRepositoryImpl(get()) }
    single<MessagingServerRepository> { MessagingServerRepositoryImpl(get()) }

    single<SettingsUseCase> { SettingsUseCaseImpl(get()) }
    factory<ConversationDraftUseCase> { ConversationDraftUseCaseImpl(get()) }

    // messaging: the chat server (its own base URL and API key) and the conversations
    single<YelsterApiClient> { YelsterApiImpl(get(), get()) }
    single<ConversationDataSource> { ConversationDataSourceImpl(get(), get()) }
    single<ConversationRepository> { ConversationRepositoryImpl(get()) }
    single<ConversationUseCase> { ConversationUseCaseImpl(get(), get()) }
}
