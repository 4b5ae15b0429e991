/*
 * Sends a pro-content event under a tag chosen by the caller and marks its search origin as
 * discovery; the companion holds three such tag names.
 */
package com.priletro.stat.tag.discover

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.stat.context.SearchOriginConfigurator
import com.priletro.stat.context.StatContext
import com.priletro.stat.tag.lr.ResponseProContent

class DiscoveryProContentEvent(tag: String, statMetaData: BusinessCardStatMetaData) :
    ResponseProContent(tag, statMetaData) {

    override fun sendWithContext(localStatus: StatContext) {
        // This is set before delegating, so the origin variable is already in localStatus when the
        // parent handles it.
        localStatus.putVariable(SearchOriginConfigurator.NAME, SearchOriginConfigurator.DISCOVERY)
        super.sendWithContext(localStatus)
    }

    companion object {
        const val DISCOVER_MAP_LR_PRO_EVENT = "discover_map_lr_pro_e"
        const val DISCOVER_MAP_LR_ACTIVITY_PRO_EVENT = "discover_map_lr_activity_pro_e"
        const val DISCOVER_MAP_LR_THEMATIC_PRO_EVENT = "discover_map_lr_thematic_pro_e"
    }
}
