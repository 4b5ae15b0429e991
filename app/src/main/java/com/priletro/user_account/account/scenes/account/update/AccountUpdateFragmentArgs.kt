/*
 * Carries one nullable destination string to the account update screen and converts it to and from
 * a Bundle or a SavedStateHandle under the same "destination" key. Both factory methods require
 * the key to be present and throw IllegalArgumentException when it is absent, because there is no
 * default to fall back on.
 */
package com.priletro.user_account.account.scenes.account.update

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AccountUpdateFragmentArgs(
    val destination: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("destination", this.destination)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("destination", this.destination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountUpdateFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = AccountUpdateFragmentArgs::class.java.classLoader
            val __destination : String?
            if (bundle.containsKey("destination")) {
                __destination = bundle.getString("destination")
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            return AccountUpdateFragmentArgs(__destination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountUpdateFragmentArgs {
            val __destination : String?
            if (savedStateHandle.contains("destination")) {
                __destination = savedStateHandle["destination"]
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            return AccountUpdateFragmentArgs(__destination)
        }
    }
}
