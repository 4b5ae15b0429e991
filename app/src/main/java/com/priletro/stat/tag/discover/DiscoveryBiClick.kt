/*
 * Passes tag "discover_map_lr_pro_c" and the card's stat metadata to ResponseProContent unchanged.
 */
package com.priletro.stat.tag.discover

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.stat.tag.lr.ResponseProContent

class DiscoveryBiClick(statMetaData: BusinessCardStatMetaData) :
    ResponseProContent("discover_map_lr_pro_c", statMetaData)
