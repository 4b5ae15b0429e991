package com.lorveria.helper

import android.os.Build

object SdkVersionHelper {
    /**
     * Read once when the object is first used and kept for the life of the process.
     */
    private val sdkInt = Build.VERSION.SDK_INT

    /**
     * Return the current device SDK version.
     *
     * @return The SDK version.
     */
    val sdkVersion: Int
        get() = sdkInt
}
