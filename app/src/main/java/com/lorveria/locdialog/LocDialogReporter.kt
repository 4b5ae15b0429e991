/*
 * Reports the user's answer to the background-location pre-prompt to the server in two steps.
 * reportAcceptance collects counters and dates from LocDialogPreferences into a JSON body and
 * sends it through the ProximityManager's ApiManager. When a successful response is a JSON object
 * carrying an id, a second request updates that report with the current location status. Both
 * requests use callbacks from createCallback, which only log the no-internet and failure cases and
 * never retry.
 */
package com.lorveria.locdialog

import android.content.Context
import com.lorveria.ProximityManager
import com.lorveria.device.DeviceDataUtils
import com.lorveria.helper.DateFormatHelper
import com.lorveria.helper.LogManager
import com.lorveria.metadata.ErrorEntry
import com.lorveria.network.NetworkCallbacks
import com.lorveria.permissions.PermissionUtils
import org.json.JSONObject

/**
 * Handles communication with the server
 * Is called after the preprompt dialog has been shown (and so we know user's action)
 */
class LocDialogReporter {

    companion object

    // at this stage the user has already accepted or rejected
    fun reportAcceptance(context: Context, actionAccepted: Boolean) {
        val remoteData = JSONObject()
        val dateFormat = DateFormatHelper.dateTimeFormat
        val preferences = LocDialogPreferences

        // data needed by the server
        remoteData.put("lastSystemLocationRequestDate", dateFormat.format(preferences.getLastRequestTime(context)))
        remoteData.put("lastPrepopupType", "Background")
        remoteData.put("lastPrepopupDisplayDate", dateFormat.format(preferences.getLastSystemRequestDate(context)))
        remoteData.put("nbTimesPrepopupDisplayed", preferences.getDisplayCount(context))
        remoteData.put("acceptedPrepopup", actionAccepted)
        remoteData.put("nbLaunchesSinceLastLocationRequest", preferences.getLaunchesSinceLastRequest(context))

        val sptId = DeviceDataUtils.getSptId(context)
        // A missing id is replaced by an empty string, so the report is still sent.
        sendReport(context, sptId ?: "", remoteData)
    }

    private fun sendReport(context: Context, sptId: String, data: JSONObject) {
        val callback = createCallback(context, sptId)
        val proximityManager = ProximityManager.getInstance(context)
        val apiManager = proximityManager.apiManager
        apiManager.sendLocDialogReport(context, data, callback)
    }

    private fun processResponse(context: Context, response: JSONObject?, sptId: String) {
        if (response?.equals("") == true) { return }
        // Only a response carrying an id starts the status update, and any other successful
        // response ends the flow here.
        if (response?.has("id") == true) {
            val id = response.getString("id")
            sendLocationStatus(context, sptId, id)
        }
    }

    private fun sendLocationStatus(context: Context, sptId: String, id: String) {
        val remoteData = JSONObject()

        val status =  PermissionUtils().getLocationStatus(context)
        remoteData.put("locationStatus", status)

        postReport(context, sptId, remoteData, id)
    }

    private fun postReport(context: Context, sptId: String, remoteData: JSONObject, id: String) {
        // This callback behaves like the one for the first request, so a successful reply to this
        // update that also carries an id starts another status update for that id.
        val callback = createCallback(context, sptId)
        val proximityManager = ProximityManager.getInstance(context)
        val apiManager = proximityManager.apiManager
        // call the function in ApiManager after we got the id
        apiManager.updateLocDialogReport(context, remoteData, id, callback)
    }

    private fun createCallback (context: Context, sptId: String): NetworkCallbacks.ApiCallback {
        return object : NetworkCallbacks.ApiCallback {
            override fun onNoInternet() {
                LogManager.debug("LocDialogApi", "onNoInternet")
            }

            override fun onSuccess(response: Any?) {
                LogManager.debug("LocDialogApi", "onSuccess")
                // A response that is not a JSONObject, including null, is logged as a success and
                // otherwise ignored.
                if (response is JSONObject) processResponse(context, response, sptId)
            }

            override fun onFailure(error: ErrorEntry) {
                LogManager.debug("LocDialogApi", "onFailure")
            }

        }
    }

}
