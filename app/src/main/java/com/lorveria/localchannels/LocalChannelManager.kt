package com.lorveria.localchannels

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorveria.SPTLocalChannels
import com.lorveria.geodata.model.GeoLocation
import com.lorveria.helper.LogManager
import com.lorveria.network2.LocationStore
import com.lorveria.metadata.ErrorEntry
import com.lorveria.metadata.config.RemoteConfig
import com.lorveria.network.ApiManager
import com.lorveria.network.NetworkRequest.ResponseCallback
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Class to manage Local Channels functionality
 */
internal class LocalChannelManager {

    /**
     * Replaced on each requestChannels call and null until the first one. Results triggered by
     * onLocationChanged before that reach only the broadcast.
     */
    private var callback: SPTLocalChannels.Callback? = null


    /**
     * This methods will be assessing if the location is new enough to be processed, and figuring out if the channel list needs to be refreshed.
     * @param context       the Android Context
     * @param loc           the phone's location
     * @param api           the API manager
     */
    fun onLocationChanged(context: Context, loc: GeoLocation, api: ApiManager) {
        // Both the distance check and the listener flag must pass. Without a listener, location
        // changes trigger no network calls.
        if (ChannelUtils.isLocationChangeSignificant(context, loc)) {
            if (ChannelPreferences.isListenerSet(context)) {
                processLocation(context, loc, api)
            }
        }
    }

    /**
     * Method to be called immediately by apps when starting the Local Channels process
     * @param context   the Android Context
     * @param callback  a callback to react to when the list of channels is available
     * @param api       the API manager
     */
    fun requestChannels(context: Context, callback: SPTLocalChannels.Callback, api: ApiManager) {
        this.callback = callback
        // With no last known location nothing runs, and the callback is never invoked.
        LocationStore.getLastLocation(context)?.let { loc ->
            processLocation(context, loc, api)
        }
    }

    /**
     * This methods will be assessing if the location is new enough to be processed, and figuring out if the channel list needs to be refreshed.
     * @param context   the Android Context
     * @param loc       the user's location
     * @param api       the API manager
     */
    private fun processLocation(context: Context, loc: GeoLocation, api: ApiManager) {
        // When disabled, the callback is not invoked either, so callers receive no answer.
        if (!RemoteConfig.getInstance(context).configChannelPreferences.isSptConfigChannelActivated()) return

        LogManager.debug("LocalChannelManager", "Starting to process the new location")
        // A due refresh downloads a new list before geocoding. Otherwise the stored list is used
        // as is.
        if (ChannelUtils.isRefreshDue(context)) {
            refreshChannels(context, loc, api)
        } else {
            fetchChannelsForLocation(context, loc, api)
        }
    }

    /**
     * This methods will refresh the channels list
     * @param context   the Android Context
     * @param loc       the user's location
     * @param api       the API manager
     */
    private fun refreshChannels(context: Context, loc: GeoLocation, api: ApiManager) {
        LogManager.debug("LocalChannelManager", "Refreshing the Channels list")
        api.getLocalChannels(context, object : ResponseCallback {
            override fun onSuccess(ctx: Context, data: JSONObject?) {
                // A null payload on success ends the flow silently: nothing is saved and the
                // callback is not invoked.
                if (data != null) {
                    // Must run before fetchChannelsForLocation so that dispatch reads the freshly
                    // saved list.
                    saveChannels(ctx, data)
                    fetchChannelsForLocation(ctx, loc, api)
                }
            }
            override fun onFailure(ctx: Context) {
                LogManager.debug(
                    "LocalChannelManager",
                    "The Channel List couldn't be refreshed: code 01"
                )
                callback?.onChannelsDetermined(null)
            }
            override fun onError(ctx: Context, error: ErrorEntry?) {
                LogManager.debug(
                    "LocalChannelManager",
                    "The Channel List couldn't be refreshed: code 02"
                )
                callback?.onChannelsDetermined(null)
            }
        })
    }

    /**
     * This methods will geocode the location and dispatch the channels of its department
     * @param context   the Android Context
     * @param loc       the user's location
     * @param api       the API manager
     */
    private fun fetchChannelsForLocation(context: Context, loc: GeoLocation, api: ApiManager) {
        api.findAreas(context, loc.latitude, loc.longitude, object : ResponseCallback {
            override fun onSuccess(ctx: Context, data: JSONObject) {
                processGeocodedLocation(ctx, ChannelUtils.getAdminLevel2Code(data), loc)
            }
            override fun onFailure(ctx: Context) {
                LogManager.debug(
                    "LocalChannelManager",
                    "The Channel List couldn't be refreshed: code 03"
                )
                callback?.onChannelsDetermined(null)
            }
            override fun onError(ctx: Context, error: ErrorEntry) {
                LogManager.debug(
                    "LocalChannelManager",
                    "The Channel List couldn't be refreshed: code 04"
                )
                callback?.onChannelsDetermined(null)
            }
        })
    }

    /**
     * This methods will send the local channel list to the application registered callback and broadcast
     * @param context   the Android Context
     * @param loc       the user's location
     * @param deptCode  the department code that has been extracted (France only)
     */
    private fun processGeocodedLocation(context: Context, deptCode: String, loc: GeoLocation) {
        LogManager.debug("LocalChannelManager", "Processing the geocoded Location")
        dispatchChannels(context, deptCode, ChannelPreferences.getChannelsList(context))
        // Saved only after a successful geocode. Failed attempts keep the old reference, so the
        // next location change is measured from it again.
        ChannelPreferences.saveReferenceLocation(context, loc)
    }

    /**
     * This methods will find the channel list for a department and return them to the listener
     * @param context   the Android Context
     * @param deptCode  the department code value
     * @param channels  the channels list array
     */
    private fun dispatchChannels(
        context: Context,
        deptCode: String,
        channels: JSONArray
    ) {
        val channelsList = ChannelUtils.getChannelsForDepartment(deptCode, channels)
        // An unmatched department gives an empty list here, while failures pass null, so callers
        // can tell the two apart.
        callback?.onChannelsDetermined(channelsList)
        sendChannelsBroadcast(context, channelsList)
    }

    /**
     * Broadcasts the channels list locally when a listener has been set
     */
    private fun sendChannelsBroadcast(context: Context, list: ArrayList<String>) {
        // Gated by the stored flag that enableListener sets. The callback above has no such gate.
        if (!ChannelPreferences.isListenerSet(context)) return
        LogManager.debug("LocalChannelManager", "Sending a Broadcast with " + list.size + " channels")
        val intent = Intent()
        intent.putExtra(SPTLocalChannels.EXTRA_CHANNELS_LIST_KEY, list)
        intent.action = SPTLocalChannels.BROADCAST_ACTION_KEY
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * This methods will parse the response json object and save the local channels list section
     * @param context   the Android Context
     * @param data      the Channel List response data
     */
    private fun saveChannels(context: Context, data: JSONObject) {
        if (data.has("data")) {
            LogManager.debug("LocalChannelManager", "Refreshing the Channels list")
            ChannelPreferences.saveChannelsList(context, data.getJSONArray("data"))
            // Stamped only when the response holds "data". Without it the refresh stays due and is
            // tried again next time.
            ChannelPreferences.saveLastRefreshTime(context, Date().time)
        }
    }

    companion object {
        @JvmStatic
        fun enableListener(context: Context) {
            ChannelPreferences.setListenerSet(context, true)
        }
    }
}
