/*
 * Builds the "lr_beacon_poi_c" ResponseProContent tag from the business-card metadata it is given.
 */
package com.priletro.stat.tag.lr

import com.priletro.domain.resources.models.BusinessCardStatMetaData

class LrMapComplementaryPoiClick(statMetaData: BusinessCardStatMetaData) :
    ResponseProContent("lr_beacon_poi_c", statMetaData)
