package com.priletro.app

import android.app.Application

import com.priletro.app.di.applicationModules

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with every module of the app before any screen is created.
 */
class PriletroApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@PriletroApplication)
            modules(applicationModules)
        }
    }
}
