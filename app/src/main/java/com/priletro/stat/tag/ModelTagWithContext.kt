/*
 * Sends under the name model_tag_context_type after writing the caller's custom value to #TYPE_FD#
 * in the context.
 */
package com.priletro.stat.tag

import com.priletro.stat.context.StatContext

class ModelTagWithContext(private val custom: String, tag: String) : TagBase(
    "model_tag_context_type"
) {
    override fun sendWithContext(localStatus: StatContext) {
        // This is set before calling super, so the inherited send already sees the value.
        localStatus.putVariable(TYPE_FD_KEY, custom)
        super.sendWithContext(localStatus)
    }

    companion object {
        const val TYPE_FD_KEY: String = "#TYPE_FD#"
        const val TYPE_FD_SERVICE_VALUE: String = "PRESTATION"
    }
}
