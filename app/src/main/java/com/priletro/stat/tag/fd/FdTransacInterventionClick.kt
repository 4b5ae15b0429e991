/*
 * Defines a DetailedRequestTagBase subclass for select_booking_benefit_c that adds a fixed
 * #NAV_ZONE_CLIC# value before each send.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.context.StatContext
import com.priletro.stat.tag.DetailedRequestTagBase

class FdTransacInterventionClick :
    DetailedRequestTagBase(
        tag = "select_booking_benefit_c"
    ){
    override fun sendWithContext(localStatus: StatContext) {
        localStatus.putVariable(
            "#NAV_ZONE_CLIC#" ,
            "MODULE_PRESTATION"
        )
        // Runs after putVariable so the base send sees the zone variable.
        super.sendWithContext(localStatus)
    }
}
