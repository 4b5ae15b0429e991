/*
 * Builds the home configuration by reading the bundled home_config raw resource as JSON, parsing
 * it with Gson on every call, then setting its location ids from the argument.
 */
package com.priletro.local

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priletro.data.R
import com.priletro.domain.resources.models.Location
import com.priletro.stargate.models.HPConfResponse
import com.priletro.utils.asJson

class ConfigurationLocalDataSourceImpl(private val context: Context) :
    ConfigurationLocalDataSource {

    override suspend fun getHomeConfiguration(locationId: String?, coordinates: Location?): HPConfResponse {
        val jsonString = R.raw.home_config.asJson(context)
        val hpConfResponseType = object : TypeToken<HPConfResponse>() {}.type
        // listOfNotNull gives an empty list for a null id and a one-element list otherwise; copy
        // replaces any locationIds the JSON held.
        return Gson().fromJson<HPConfResponse>(jsonString, hpConfResponseType)
            .copy(locationIds = listOfNotNull(locationId))
    }

}
