/*
 * Returns the id held by a StatSender that Koin injects. The sender is resolved lazily on the
 * first getId call.
 */
package com.priletro.stat.controller

import com.priletro.stat.StatSender
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object StatConfig : KoinComponent {

    private val statSender: StatSender by inject()

    fun getId(): String {
        return statSender.getAtId()
    }
}
