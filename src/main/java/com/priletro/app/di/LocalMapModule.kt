package com.priletro.app.di

import com.priletro.presentation.scenes.localmap.ambiguity.SearchAmbiguityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The results list and map screens' view models.
 */
val localMapModule = module {
    viewModel {
        SearchAmbiguityViewModel(
            responseListUseCase = get(),
            searchUseCase = get(),
            ambiguityStrings = get(),
        )
    }
}
