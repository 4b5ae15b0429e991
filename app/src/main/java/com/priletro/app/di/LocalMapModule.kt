package com.priletro.app.di

import com.priletro.domain.resources.StringResources
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel
import com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel
import com.priletro.presentation.scenes.localmap.pois.PoisViewModel
import com.priletro.presentation.scenes.locality.CitySearchViewModel
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.scenes.onboarding.dialog.StoreReviewDialogViewModel
import com.priletro.presentation.scenes.publications.PublicationsViewModel
import com.priletro.presentation.scenes.update.InAppUpdateViewModel
import com.priletro.presentation.scenes.webview.WebViewViewModel
import com.priletro.presentation.ui.resource.AmbiguityResourceUtils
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
        PoisViewModel(bottomSheet = params.get(), responseListUseCase = get(), locationRepository = get())
    }
    viewModel { params -> DetailedSheetViewModel(bottomSheet = params.get(), locationRepository = get()) }
    viewModel { CitySearchViewModel(get(), get(), get()) }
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
