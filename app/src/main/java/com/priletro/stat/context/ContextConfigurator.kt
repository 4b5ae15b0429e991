/*
 * Base for configurators that edit the shared StatContext held by the injected StatSender:
 * configure() fetches that status and hands it to the subclass.
 */
package com.priletro.stat.context

import com.priletro.stat.StatSender
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ContextConfigurator : KoinComponent {
     /**
      * Resolved lazily from Koin on the first configure(), so StatSender must be registered by
      * then.
      */
     private val statSender: StatSender by inject()
    fun configure() {
        configure(statSender.status)
    }

    abstract fun configure(status: StatContext)
}
