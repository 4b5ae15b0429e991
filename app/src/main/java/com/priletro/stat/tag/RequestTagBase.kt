/*
 * Base for tags that put a request id fixed at construction into #ID_REQUETE#, then send.
 */
package com.priletro.stat.tag

import com.priletro.stat.context.StatContext

abstract class RequestTagBase(private val idRequest: String, tag: String) : TagBase(tag) {
    override fun sendWithContext(localStatus: StatContext) {
        localStatus.putVariable("#ID_REQUETE#", idRequest)
        super.sendWithContext(localStatus)
    }
}
