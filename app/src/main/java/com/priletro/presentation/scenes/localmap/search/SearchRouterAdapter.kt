/*
 * Opens the system location settings from a fragment and calls the stored GPS callback once that
 * screen returns, whatever its result code. Because the launcher is registered in the constructor,
 * an instance must be built before the fragment starts.
 */
package com.priletro.presentation.scenes.localmap.search

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.priletro.presentation.utils.GPSCallback
import org.koin.core.component.KoinComponent

class SearchRouterAdapter(private val fragment: Fragment) : SearchRouter, KoinComponent {

    private var callback: GPSCallback? = null

    // Registered while the screen is created: AndroidX refuses a registration on a started screen.
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback?.onComplete()
    }

    override fun turnGpsOn(callback: GPSCallback) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The callback is set before launch; a second call before the first returns replaces it,
        // so only the latest callback is notified.
        this.callback = callback
        launcher.launch(intent)
    }
}
