/*
 * Carries the two string arguments of the connection screen, code and error, and converts them to
 * and from a Bundle or a SavedStateHandle under the same keys. The to methods always write both
 * keys. The from factories read each key only when it is present and otherwise fall back to an
 * empty string, so a round trip through either container gives back an equal instance.
 */
package com.priletro.user_account.account.scenes.connection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConnectionFragmentArgs(
    val code: String = "",
    val error: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("error", this.error)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("code", this.code)
        result.set("error", this.error)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionFragmentArgs {
            // Sets the class loader before any value is read, so the Bundle unpacks its contents
            // with this app's class loader.
            bundle.classLoader = ConnectionFragmentArgs::class.java.classLoader
            val __code : String
            // A missing key defaults to "", but a key that is present with a null value throws.
            // For example, a bundle holding code=null fails instead of becoming "".
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code") ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            } else {
                __code = ""
            }
            val __error : String
            if (bundle.containsKey("error")) {
                __error = bundle.getString("error") ?: throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
            } else {
                __error = ""
            }
            return ConnectionFragmentArgs(__code, __error)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnectionFragmentArgs {
            val __code : String
            // Follows the same rule as fromBundle: a missing key gives "", and a present but null
            // value throws IllegalArgumentException.
            if (savedStateHandle.contains("code")) {
                __code = savedStateHandle["code"] ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
            } else {
                __code = ""
            }
            val __error : String
            if (savedStateHandle.contains("error")) {
                __error = savedStateHandle["error"] ?: throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value")
            } else {
                __error = ""
            }
            return ConnectionFragmentArgs(__code, __error)
        }
    }
}
