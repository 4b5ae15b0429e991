package com.priletro.app.di

import com.priletro.presentation.scenes.settings.about.AboutViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The settings screens' view models.
 */
val settingsModule = module {
    viewModel {
        AboutViewModel(
            clipboardUtils = get(),
            customerRelationshipManagement = get(),
        )
    }
}
