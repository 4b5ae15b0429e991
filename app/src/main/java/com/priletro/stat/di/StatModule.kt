package com.priletro.stat.di

import com.priletro.stat.R
import com.priletro.stat.StatSender
import com.priletro.stat.context.ContextDelegate
import com.priletro.stat.context.StatContext
import com.priletro.stat.controller.StatController
import com.priletro.stat.controller.StatEngine
import com.priletro.stat.controller.impl.PianoStatEngine
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The stat chain: tags go through the StatSender, with the shared StatContext (its callbacks come
 * from the "statCallbacks" map), to the controller and the Piano engine.
 */
val statModule = module {
    single { StatContext(get<Map<String, ContextDelegate>>(named("statCallbacks"))) }
    single<StatEngine> {
        PianoStatEngine(
            context = androidContext(),
            consentUseCase = get(),
            atSite = androidContext().getString(R.string.at_site),
        )
    }
    single { StatController(get()) }
    single { StatSender(get(), get()) }
}
