package com.priletro.stat.tag.hp

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.stat.tag.lr.ResponseProContent

/**
 * A gas station of the home page is shown on the map; position is its rank in the home list.
 */
class HomeGasStationGotoMapClick(position: Int?, statMetaData: BusinessCardStatMetaData) :
    ResponseProContent("hp_fuel_goto_map_c", statMetaData.copy(position = position))
