package com.lorveria.localchannels

import android.content.Context
import com.lorveria.geodata.model.GeoLocation
import com.lorveria.helper.LogManager
import com.lorveria.metadata.config.RemoteConfig
import com.lorveria.metadata.config.contract.RetentionConfig
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Utility class for the Local TV features
 */
object ChannelUtils {

    /**
     * This will return the channel list for a specific department code for a country_code.
     * @param departmentCode    the department code to search
     * @param channels          a list of department codes and their associated channels
     * @return                  an arraylist of channel IDs
     */
    fun getChannelsForDepartment(departmentCode: String, channels: JSONArray): ArrayList<String> {
            // Only the first entry whose department_code matches is used, and later duplicates are
            // ignored. An entry that is not a JSONObject, or that lacks either key, throws instead
            // of being skipped.
            for (i in 0 until channels.length()) {
                val item = channels.get(i) as JSONObject
                if (item.getString("department_code") == departmentCode) {
                    return parseChannelIds(item.getJSONArray("local_chan_id"))
                }
            }
            return ArrayList()
    }

    /**
     * Returns the admin level 2 code when found, for French locations only
     * @param geocodingResponse    the GeoCoding API Response
     * @return                     the admin level 2 code
     */
    fun getAdminLevel2Code(geocodingResponse: JSONObject): String {
        val countryCode = getCountryCode(geocodingResponse)
        // Any country other than "FR", or a response without countryIso, yields an empty code.
        if (countryCode == "FR") {
            if (geocodingResponse.has("adminLvl2")) {
                val adminLvl2Object = geocodingResponse.getJSONObject("adminLvl2")
                if (adminLvl2Object.has("code")) {
                    return adminLvl2Object.getString("code")
                }
            }
        }
        return ""
    }

    /**
     * Returns the country code when found
     * @param geocodingResponse    the GeoCoding API Response
     * @return                     the country code
     */
    private fun getCountryCode(geocodingResponse: JSONObject): String {
        return when {
            geocodingResponse.has("countryIso") -> {
                geocodingResponse.getString("countryIso")
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Determines if a refresh of the channel list is due.
     *
     * @param context              the Android application context
     * @param lastProcessedTime    the time the channels were processed
     * @param config               the remote config received from the server
     * @return                     true if a refresh is due, false otherwise
     */
    fun isRefreshDue(
        context: Context,
        lastProcessedTime: Long = ChannelPreferences.getLastRefreshTime(context),
        config: RetentionConfig = RemoteConfig.getInstance(context).configChannelPreferences
    ): Boolean {
        // For example, minDays = 7 gives 604,800,000 ms.
        val msDelay = TimeUnit.DAYS.toMillis(config.minDays)
        // Because of abs, a stored time later than the current clock also counts as elapsed once
        // the gap exceeds the delay.
        val waitTimeHasElapsed = abs(lastProcessedTime - Date().time) > msDelay
        return waitTimeHasElapsed
    }

    /**
     * Determines if the recent location change is enough to justify having to trigger the process of getting the channel list.
     *
     * @param context            the Android application context
     * @param currentLocation    the current location
     * @param config             the SDK config object
     * @return                   true if the location has changed significantly enough, false otherwise
     */
    fun isLocationChangeSignificant(
        context: Context,
        currentLocation: GeoLocation,
        config: RetentionConfig = RemoteConfig.getInstance(context).configChannelPreferences,
        referenceStore: ReferenceLocationStore = ChannelPreferences
    ): Boolean =
        referenceStore.loadReferenceLocation(context)?.let { loc ->
            loc.distanceTo(currentLocation)
                .also { distance ->
                    val minDistance: Int = config.significantChange * 1000
                    // Without a stored reference location the change counts as significant, so the
                    // first location is always processed. Otherwise the distance must strictly
                    // exceed significantChange × 1000. With significantChange = 5 the threshold is
                    // 5000, and a distance of exactly 5000 is not significant.
                    LogManager.logInternal(
                        "LocalChannelsUtils",
                        "Change significant enough? ${distance > minDistance}",
                        LogManager.Level.DEBUG
                    )
                }.let { dist ->
                    (dist > config.significantChange * 1000)
                }
        } ?: true



    /**
     * This will extract the channel IDs out of the JSONArray of a department code for a country_code.
     * @param channelsJsonArray     the JSONArray containing the channel ID's
     * @return                      an arraylist of channel IDs
     */
    private fun parseChannelIds(channelsJsonArray: JSONArray): ArrayList<String> {
        val channelsList = ArrayList<String>()
        for (i in 0 until channelsJsonArray.length()) {
            // Each entry must be a string. A number in the array throws ClassCastException.
            channelsList.add(channelsJsonArray[i] as String)
        }
        return channelsList
    }


}
