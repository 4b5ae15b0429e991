package com.priletro.app.di

import com.priletro.presentation.scenes.messaging.MessagingManager
import com.priletro.presentation.scenes.messaging.MessagingViewModel
import com.priletro.presentation.scenes.messaging.conversation.ConversationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The messaging screens' shared state and view models (a conversation screen gets its
 * conversation as a parameter).
 */
val messagingModule = module {
    single { MessagingManager(androidContext()) }
    viewModel { MessagingViewModel(get(), get()) }
    viewModel { params -> ConversationViewModel(params.getOrNull()) }
}
