/*
 * Carries the four string arguments of the reviews screen between a Bundle or SavedStateHandle and
 * a typed value. toBundle and toSavedStateHandle write each property under its own name, and
 * fromBundle and fromSavedStateHandle read the same four keys back, so the key strings must stay
 * identical in all four methods. On reading, a missing key falls back to the same default the
 * constructor uses, while a key that is present but holds null throws IllegalArgumentException.
 */
package com.priletro.user_content.scenes.reviews

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The first three defaults are the four-character text "null", not a Kotlin null, so a caller that
 * omits them still gets a real string.
 */
data class ReviewsFragmentArgs(
    val clickedReviewId: String = "null",
    val codeEtab: String = "null",
    val proName: String = "null",
    val globalRate: String = "",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A fresh Bundle is built on every call, and all four keys are always written, defaults
        // included.
        val result = Bundle()
        result.putString("clickedReviewId", this.clickedReviewId)
        result.putString("codeEtab", this.codeEtab)
        result.putString("proName", this.proName)
        result.putString("globalRate", this.globalRate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so fromSavedStateHandle can read back a handle built
        // here.
        val result = SavedStateHandle()
        result["clickedReviewId"] = this.clickedReviewId
        result["codeEtab"] = this.codeEtab
        result["proName"] = this.proName
        result["globalRate"] = this.globalRate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
            // Points the bundle at this class's loader before any read, so parcelled values in it
            // resolve with the app's classes.
            bundle.classLoader = ReviewsFragmentArgs::class.java.classLoader
            // Example: a bundle holding only codeEtab = "A12" yields clickedReviewId "null",
            // codeEtab "A12", proName "null" and globalRate at its default.
            val __clickedReviewId : String?
            if (bundle.containsKey("clickedReviewId")) {
                __clickedReviewId = bundle.getString("clickedReviewId")
                // A key present with a null value is rejected rather than replaced by the default,
                // so an absent key and a null value are treated differently.
                if (__clickedReviewId == null) {
                    throw IllegalArgumentException("Argument \"clickedReviewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __clickedReviewId = "null"
            }
            val __codeEtab : String?
            if (bundle.containsKey("codeEtab")) {
                __codeEtab = bundle.getString("codeEtab")
                if (__codeEtab == null) {
                    throw IllegalArgumentException("Argument \"codeEtab\" is marked as non-null but was passed a null value.")
                }
            } else {
                __codeEtab = "null"
            }
            val __proName : String?
            if (bundle.containsKey("proName")) {
                __proName = bundle.getString("proName")
                if (__proName == null) {
                    throw IllegalArgumentException("Argument \"proName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __proName = "null"
            }
            val __globalRate : String?
            if (bundle.containsKey("globalRate")) {
                __globalRate = bundle.getString("globalRate")
                if (__globalRate == null) {
                    throw IllegalArgumentException("Argument \"globalRate\" is marked as non-null but was passed a null value.")
                }
            } else {
                __globalRate = ""
            }
            // Arguments are passed by position, so their order must match the constructor's
            // property order.
            return ReviewsFragmentArgs(__clickedReviewId, __codeEtab, __proName, __globalRate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewsFragmentArgs {
            // Mirrors fromBundle key for key, with the same defaults and the same null rule, but
            // reads a SavedStateHandle, which needs no class loader.
            val __clickedReviewId : String?
            if (savedStateHandle.contains("clickedReviewId")) {
                __clickedReviewId = savedStateHandle["clickedReviewId"]
                if (__clickedReviewId == null) {
                    throw IllegalArgumentException("Argument \"clickedReviewId\" is marked as non-null but was passed a null value")
                }
            } else {
                __clickedReviewId = "null"
            }
            val __codeEtab : String?
            if (savedStateHandle.contains("codeEtab")) {
                __codeEtab = savedStateHandle["codeEtab"]
                if (__codeEtab == null) {
                    throw IllegalArgumentException("Argument \"codeEtab\" is marked as non-null but was passed a null value")
                }
            } else {
                __codeEtab = "null"
            }
            val __proName : String?
            if (savedStateHandle.contains("proName")) {
                __proName = savedStateHandle["proName"]
                if (__proName == null) {
                    throw IllegalArgumentException("Argument \"proName\" is marked as non-null but was passed a null value")
                }
            } else {
                __proName = "null"
            }
            val __globalRate : String?
            if (savedStateHandle.contains("globalRate")) {
                __globalRate = savedStateHandle["globalRate"]
                if (__globalRate == null) {
                    throw IllegalArgumentException("Argument \"globalRate\" is marked as non-null but was passed a null value")
                }
            } else {
                __globalRate = ""
            }
            return ReviewsFragmentArgs(__clickedReviewId, __codeEtab, __proName, __globalRate)
        }
    }
}
