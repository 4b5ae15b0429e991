package com.priletro.app

import android.app.Application

import com.priletro.app.di.applicationModules
import com.priletro.presentation.crm.CustomerRelationshipManagement

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with every module of the app before any screen is created, then the CRM.
 */
class PriletroApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@PriletroApplication)
            modules(applicationModules)
        }
        // the CRM: the user and their consents once Airship has taken off, then this session
        get<CustomerRelationshipManagement>().run {
            init()
            sendLastSession()
        }
    }
}
