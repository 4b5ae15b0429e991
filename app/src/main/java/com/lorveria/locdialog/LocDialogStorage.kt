package com.lorveria.locdialog

import android.content.Context

/**
 * Interface for storing the LocDialog specific data,
 * i.e. how many time it has been displayed, accepted etc
 */
interface LocDialogStorage {

    // data related to operating system prepopup

    fun getRetryCount (context: Context): Int

    fun setRetryCount (context: Context, retryCount: Int)

    fun getRetryMinLaunches (context: Context): Int

    fun setRetryMinLaunches (context: Context, minLaunches: Int)

    fun getRetryMinDays (context: Context): Int

    fun setRetryMinDays (context: Context, minDays: Int)

    /**
     * Only a setter is declared for this value.
     */
    fun setLaunchesSinceLastRequest (context: Context, launchSinceLastRequest: Int)

    // data related to the app prepopup
    fun setAcceptedPrepopup (context: Context, acceptedPrepopup: Boolean)

    fun isRetryNeeded (context: Context): Boolean

    fun getMaxRetryCount (context: Context): Int

    fun setMaxRetryCount (context: Context, maxRetryCount: Int)

    /**
     * The last request time and the last prepopup display date have separate setters.
     */
    fun setLastRequestTime (context: Context, lastRequestTime: Long)

    fun getLastPrepopupDisplayDate (context: Context): Long

    fun getForegroundGrantTime (context: Context): Long

    fun setLastPrepopupDisplayDate (context: Context, lastPrepopupDisplayDate: Long)

    /**
     * No setter for this date is declared in this interface.
     */
    fun getLastSystemRequestDate (context: Context): Long

    // minimum days before the first display
    fun getFirstDisplayMinDays (context: Context): Int

    fun setFirstDisplayMinDays (context: Context, minDays: Int)

    // location permission related

    fun getLaunchCount (context: Context): Int

    fun setLaunchCount (context: Context, launchCount: Int)

    fun getFirstDisplayMinLaunches (context: Context): Int

    fun setFirstDisplayMinLaunches (context: Context, minLaunches: Int)

    /**
     * Number of times the dialog was displayed.
     */
    fun setDisplayCount (context: Context, displayCount: Int)

    fun getDisplayCount (context: Context): Int


}
