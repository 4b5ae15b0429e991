package com.priletro.app.di

import com.priletro.domain.resources.StringResources
import com.priletro.domain.resources.repository.DiscoverConfigurationRepository
import com.priletro.domain.resources.usecases.MapUseCase
import com.priletro.domain.screens.discover.DiscoverConfigurationUseCase
import com.priletro.domain.screens.discover.DiscoverConfigurationUseCaseImpl
import com.priletro.local.DiscoverConfigurationRepositoryImpl
import com.priletro.domain.utils.ImageConverter
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetResourceUtils
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel
import com.priletro.presentation.scenes.phonenumber.PhoneNumberViewModel
import com.priletro.presentation.utils.ImageConverterUtils
import com.priletro.presentation.scenes.gallery.MediaGalleryFragmentArgs
import com.priletro.presentation.scenes.gallery.MediaGalleryViewModel
import com.priletro.presentation.scenes.slideshow.MediaSlideShowFragmentArgs
import com.priletro.presentation.scenes.slideshow.MediaSlideShowViewModel
import com.priletro.presentation.scenes.discovery.DiscoveryResourceUtils
import com.priletro.presentation.scenes.discovery.DiscoveryViewModel
import com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListViewModel
import com.priletro.presentation.scenes.localmap.pois.PoisViewModel
import com.priletro.presentation.scenes.locality.CitySearchViewModel
import com.priletro.domain.screens.localmap.search.SearchNatureUseCase
import com.priletro.domain.screens.localmap.search.autocompletion.AutoCompletionUseCase
import com.priletro.presentation.scenes.localmap.search.SearchViewModel
import com.priletro.presentation.ui.resource.SearchHintResourceUtils
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogViewModel
import com.priletro.presentation.scenes.publications.PublicationsViewModel
import com.priletro.presentation.scenes.update.InAppUpdateViewModel
import com.priletro.presentation.scenes.webview.WebViewViewModel
import com.priletro.presentation.ui.resource.AmbiguityResourceUtils
import com.priletro.presentation.ui.resource.ResponseListResourceUtils
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The results list and map screens' view models. The screens that share the activity's bottom
 * sheet pass its view model as a parameter, the detail screens their establishment or address.
 */
val localMapModule = module {
    viewModel {
        SearchAmbiguityViewModel(
            responseListUseCase = get(),
            searchUseCase = get(),
            ambiguityStrings = get(),
        )
    }
    viewModel { InAppUpdateViewModel(inAppUpdateRepository = get()) }
    single<StringResources.AmbiguityStrings> { AmbiguityResourceUtils(androidContext()) }
    viewModel { BottomSheetViewModel() }
    viewModel { params ->
        PoisViewModel(
            bottomSheet = params.get(), responseListUseCase = get(), poisUseCase = get(), locationRepository = get(), mapUseCase = get(),
        )
    }
    single<StringResources.ResponseListStrings> { ResponseListResourceUtils(androidContext()) }
    viewModel { params ->
        ResponseListViewModel(
            bottomSheet = params.get(), responseListUseCase = get(), strings = get(), favoriteUseCase = get(),
            searchUseCase = get(), sheetStrings = get(), mapUseCase = get(), locationRepository = get(),
        )
    }
    single<DiscoverConfigurationRepository> { DiscoverConfigurationRepositoryImpl(androidContext()) }
    single<DiscoverConfigurationUseCase> { DiscoverConfigurationUseCaseImpl(get(), get(), get()) }
    single<StringResources.DiscoveryStrings> { DiscoveryResourceUtils(androidContext()) }
    viewModel {
        DiscoveryViewModel(
            discoverConfigurationUseCase = get(),
            searchUseCase = get(),
            locationUseCase = get(),
            favoriteUseCase = get(),
            cityRepository = get(),
            mapUseCase = get(),
            searchHintStrings = get(),
            strings = get(),
        )
    }
    single { MapUseCase() }
    single<StringResources.DetailedSheetStrings> { DetailedSheetResourceUtils(androidContext()) }
    single<ImageConverter> { ImageConverterUtils(androidContext()) }
    viewModel { params ->
        DetailedSheetViewModel(
            bottomSheet = params.get(), locationRepository = get(), history = get(),
            favoriteUseCase = get(), strings = get(), imageConverter = get(),
        )
    }
    viewModel { params -> PhoneNumberViewModel(params.get()) }
    viewModel { params ->
        val args = params.get<MediaGalleryFragmentArgs>()
        MediaGalleryViewModel(args.medias.toList(), args.selectedIndex, args.codeEtab, args.codeActivity, get())
    }
    viewModel { params ->
        val args = params.get<MediaSlideShowFragmentArgs>()
        MediaSlideShowViewModel(args.medias.toList(), args.selectedIndex)
    }
    viewModel { CitySearchViewModel(get(), get(), get()) }
    single { SearchNatureUseCase() }
    single { AutoCompletionUseCase(get(), get(), get()) }
    single<StringResources.SearchHintStrings> { SearchHintResourceUtils(androidContext(), get()) }
    viewModel { params -> SearchViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { params -> PublicationsViewModel(codeEtab = params.get(), publicationsUseCase = get()) }
    viewModel { params ->
        WebViewViewModel(
            atSite = androidContext().getString(com.priletro.stat.R.string.at_site),
            url = params.get(),
            consentsUseCase = get(),
            consentManager = get(),
        )
    }
    viewModel { StoreReviewDialogViewModel(androidContext().packageName) }
}
