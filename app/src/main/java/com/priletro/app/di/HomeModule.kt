package com.priletro.app.di

import com.priletro.domain.resources.StringResources
import com.priletro.presentation.scenes.home.HistoryResourceUtils
import com.priletro.presentation.scenes.home.HistoryViewModel
import com.priletro.presentation.scenes.home.HomeViewModel
import com.priletro.presentation.scenes.responselist.ResponseListModuleViewModel
import com.priletro.presentation.scenes.reviews.ContributionModuleViewModel
import com.priletro.presentation.scenes.shortcuts.ShortcutsModuleViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The home tab's view models: the page and its modules, and the history screen.
 */
val homeModule = module {
    viewModel { HomeViewModel(homeConfigurationRepository = get(), cityRepository = get()) }
    viewModel { ShortcutsModuleViewModel(usecase = get()) }
    viewModel { ResponseListModuleViewModel(getResponseListUseCase = get()) }
    viewModel { ContributionModuleViewModel(repository = get()) }
    single<StringResources.HistoryStrings> { HistoryResourceUtils(androidContext()) }
    viewModel { HistoryViewModel(dataSource = get(), strings = get()) }
}
