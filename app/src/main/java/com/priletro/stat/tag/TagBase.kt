package com.priletro.stat.tag

import com.priletro.stat.StatSender
import com.priletro.stat.context.StatContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every send() works on a copy of the sender's context, so variables added per tag don't persist.
 */
abstract class TagBase(private val tag: String) : KoinComponent {

    private val statSender: StatSender by inject()

    /**
     * send tag to sender with a copy of its current [StatContext], to which a variable "#ID_TAG#" with the tag value is added.
     */
    fun send() {
        sendWithContext(statSender.status.clone())
    }

    /**
     * Overrides add their variables, then call super, which adds "#ID_TAG#" and sends.
     */
    protected open fun sendWithContext(localStatus: StatContext) {
        localStatus.putVariable("#ID_TAG#", tag)
        statSender.send(tag, localStatus)
    }
}
