package com.priletro.app.di

import com.priletro.presentation.scenes.favorite.FavoriteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The favorites tab's view model.
 */
val favoriteModule = module {
    viewModel { FavoriteViewModel(favoriteUseCase = get()) }
}
