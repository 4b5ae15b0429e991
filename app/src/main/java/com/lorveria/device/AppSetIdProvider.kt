/*
 * Asks the Play services AppSet client for the app set ID and passes the ID string to the given
 * callback.
 */
package com.lorveria.device

import android.content.Context
import com.google.android.gms.appset.AppSet

/**
 * Class allowing to extract AppSetId from Google Play services
 */
class AppSetIdProvider {

    fun requestAppSetId(context: Context, callback: AppSetIdCallback) {

        val client = AppSet.getClient(context)
        client.getAppSetIdInfo()
            .addOnSuccessListener { appSetIdInfo ->
                val id = appSetIdInfo.id
                // Called asynchronously from the success listener, after requestAppSetId has
                // already returned.
                callback.onIdResult(id)
            }
    }

    interface AppSetIdCallback {
        fun onIdResult(id: String)
    }
}
