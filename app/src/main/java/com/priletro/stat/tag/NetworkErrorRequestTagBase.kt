/*
 * Base for tags that copy the context's ERROR_REQUEST_ID variable into #ID_REQUETE#, then do the
 * inherited send.
 */
package com.priletro.stat.tag

import com.priletro.stat.context.StatContext

abstract class NetworkErrorRequestTagBase(tag: String) : TagBase(tag) {
    override fun sendWithContext(localStatus: StatContext) {
        localStatus.putVariable("#ID_REQUETE#", localStatus.getVariable("ERROR_REQUEST_ID"))
        super.sendWithContext(localStatus)
    }
}
