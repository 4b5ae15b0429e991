/*
 * Holds device identifiers; toJson builds its JSON from extraIds alone through DeviceDataUtils, so
 * gaid, sptid and uuidV never appear in it.
 */
package com.lorveria.device

import com.lorveria.toolbox.SPTExtraIds
import org.json.JSONException
import org.json.JSONObject

/**
 * Identifiers describing the device
 */
data class DeviceData(
    var gaid: String? = null,
    var sptid: String? = null,
    var uuidV: String = "00000000-0000-0000-0000-000000000000",
    var extraIds: SPTExtraIds? = null
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return DeviceDataUtils.extraIdsToJson(extraIds)
    }
}
