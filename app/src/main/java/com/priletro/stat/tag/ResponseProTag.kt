package com.priletro.stat.tag

import com.priletro.stat.context.StatContext

/**
 * Basic stat tag for events on a pro
 *
 * @param tag Pagename
 * @param position Zero-based position of the pro, sent one-based
 */
abstract class ResponseProTag(tag: String, private val position: Int) :
    ResponseRequestTagBase(tag) {

    override fun sendWithContext(localStatus: StatContext) {
        // Converts to one-based: position 0 is sent as "1", position 4 as "5".
        localStatus.putVariable(BLOC_POSITION_ID, (position + 1).toString())
        // The parent then adds #ID_REQUETE# from LR_REQUEST_ID.
        super.sendWithContext(localStatus)
    }

    companion object {
        const val BLOC_POSITION_ID = "#BLOC_POSITION#"
    }
}
