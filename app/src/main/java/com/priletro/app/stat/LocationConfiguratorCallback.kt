package com.priletro.app.stat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.priletro.stat.context.ContextDelegate
import com.priletro.stat.context.LocationConfigurator
import com.priletro.stat.context.LocationStatus

class LocationConfiguratorCallback(private val context: Context) : ContextDelegate {

    /**
     * Read on every call: Active once a location permission is granted, otherwise Non.
     */
    override fun configure(): String {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        return if (granted) LocationStatus.ACTIVE.value else LocationStatus.UNLOCATED.value
    }

    override fun provideCallback(): Pair<String, LocationConfiguratorCallback> {
        return LocationConfigurator.NAME to this
    }
}
