/*
 * Base for tags that copy the context's LR_REQUEST_ID into #ID_REQUETE#, then send; ResponseProTag
 * extends it.
 */
package com.priletro.stat.tag

import com.priletro.stat.context.StatContext

abstract class ResponseRequestTagBase(tag: String) : TagBase(tag) {
    override fun sendWithContext(localStatus: StatContext) {
        localStatus.putVariable("#ID_REQUETE#", localStatus.getVariable("LR_REQUEST_ID"))
        super.sendWithContext(localStatus)
    }
}
