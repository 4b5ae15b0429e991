/*
 * Persists the Local Channels state in shared preferences through SharedPrefHelper: the channel
 * list JSON, its last refresh time, a listener flag and the reference location. Each getter reads
 * the key its setter writes, and loadReferenceLocation implements ReferenceLocationStore.
 */
package com.lorveria.localchannels

import android.content.Context
import com.lorveria.geodata.model.GeoLocation
import com.lorveria.helper.SharedPrefHelper
import org.json.JSONArray

/**
 * Helper class for manipulating the Local Channels-related values set as SharedPreferences values in the SDK.
 */
object ChannelPreferences: ReferenceLocationStore {

    private const val PREF_LAST_REFRESH_TIME = "SPT_TV_PREF_LAST_REFRESH_TIME"
    private const val PREF_CHANNELS_LIST = "SPT_TV_PREF_CHANNELS_LIST"
    private const val PREF_LISTENER_SET = "SPT_TV_PREF_LISTENER_SET"
    private const val PREF_REFERENCE_LOC = "SPT_TV_PREF_REFERENCE_LOC"

    /**
     * Holds epoch milliseconds from Date().time, which ChannelUtils.isRefreshDue compares with the
     * current time.
     */
    fun saveLastRefreshTime(context: Context, time: Long) {
        SharedPrefHelper.putLong(context, PREF_LAST_REFRESH_TIME, time)
    }

    fun getChannelsList(context: Context): JSONArray {
        return SharedPrefHelper.getJSONArray(context, PREF_CHANNELS_LIST)
    }

    fun getLastRefreshTime(context: Context): Long {
        return SharedPrefHelper.getLong(context, PREF_LAST_REFRESH_TIME)
    }

    /**
     * LocalChannelManager checks this before processing location changes and before broadcasting;
     * enableListener is the only caller that sets it, always to true.
     */
    fun isListenerSet(context: Context): Boolean {
        return SharedPrefHelper.getBoolean(context, PREF_LISTENER_SET)
    }


    fun saveReferenceLocation(context: Context, loc: GeoLocation) {
        SharedPrefHelper.putObjectAsJson(context, PREF_REFERENCE_LOC, loc)
    }


    /**
     * A null result means no reference is stored yet, so ChannelUtils treats any location as a
     * significant change.
     */
    override fun loadReferenceLocation(context: Context): GeoLocation? {
        return SharedPrefHelper.getObject(context, PREF_REFERENCE_LOC, GeoLocation::class.java)
    }


    fun saveChannelsList(context: Context, json: JSONArray) {
        SharedPrefHelper.putValueAsString(context, PREF_CHANNELS_LIST, json)
    }



    fun setListenerSet(context: Context, set: Boolean) {
        SharedPrefHelper.putBoolean(context, PREF_LISTENER_SET, set)
    }



}
