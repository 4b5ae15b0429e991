package com.priletro.app.di

import com.priletro.presentation.scenes.messaging.MessagingManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The messaging screens' shared state.
 */
val messagingModule = module {
    single { MessagingManager(androidContext()) }
}
