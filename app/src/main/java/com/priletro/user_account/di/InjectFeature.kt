package com.priletro.user_account.di

import org.koin.core.context.loadKoinModules

/** Init: loads the Koin modules of this feature once */
object InjectFeature {
    /**
     * Reading this property from init() runs loadKoinModules on the first call only; later calls
     * do nothing.
     */
    private val loadModules by lazy {
        loadKoinModules(
            listOf(
                userAccountModule,
            ),
        )
    }

    fun init() {
        loadModules
    }
}
