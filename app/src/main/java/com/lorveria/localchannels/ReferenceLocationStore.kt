package com.lorveria.localchannels

import android.content.Context
import com.lorveria.geodata.model.GeoLocation

/**
 * An helper interface for keeping track of the reference GPS location, used to determine wether or not the location change detected is enough to trigger the TV listings processing.
 *
 */
fun interface ReferenceLocationStore {


    /**
     * Reads the reference location for the location service.
     *
     * @param context the Android Context
     * @return the reference location, or a null object if it wasn't set
     */
    fun loadReferenceLocation(context: Context): GeoLocation?

}
