/*
 * Starts the LorveRia tracker in serverBased request mode with CmpMode.notCmp, using a key and
 * secret read from string resources.
 */
package com.priletro.app.singlespot

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.priletro.app.R
import com.lorveria.LorveRia

class LocationTrackerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The context passed in is used for both the initialisation and the resource lookups; the view
     * model's own Application is not used.
     */
    fun initTracker(context: Context) {
        LorveRia.init(
            context, LorveRia.LocationRequestMode.serverBased, LorveRia.CmpMode.notCmp,
            context.getString(R.string.SINGLESPOT_API_KEY), context.getString(R.string.SINGLESPOT_SECRET)
        )
    }
}
