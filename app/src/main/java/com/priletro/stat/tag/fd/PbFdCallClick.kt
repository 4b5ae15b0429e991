/*
 * Defines a pb_fd_call_c tag that stores #NAV_ZONE_CLIC# from its section before delegating to the
 * base send.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.context.StatContext
import com.priletro.stat.context.ZoneClickType
import com.priletro.stat.tag.DetailedRequestTagBase

class PbFdCallClick(
    val section: ZoneClickType
) :
    DetailedRequestTagBase(
        tag = "pb_fd_call_c"
    ){
    override fun sendWithContext(localStatus: StatContext) {
        // The enum constant's name is sent, so renaming a ZoneClickType constant changes the
        // value.
        localStatus.putVariable("#NAV_ZONE_CLIC#" , section.name)
        super.sendWithContext(localStatus)
    }
}
