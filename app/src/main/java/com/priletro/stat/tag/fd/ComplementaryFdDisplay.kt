package com.priletro.stat.tag.fd

import com.priletro.stat.context.SearchOriginConfigurator
import com.priletro.stat.context.StatContext
import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * Fd display tagged as coming from a POI_REPERE search
 *
 * @constructor Create empty Complementary fd display
 */
class ComplementaryFdDisplay : DetailedRequestTagBase("fd_d") {
    /**
     * Same fd_d name as FdDisplay; only the search origin variable tells them apart.
     */
    override fun sendWithContext(localStatus: StatContext) {
        // Set before the base send so the value is already in the context.
        localStatus.putVariable(SearchOriginConfigurator.NAME, SearchOriginConfigurator.POI_REPERE)
        super.sendWithContext(localStatus)
    }
}
