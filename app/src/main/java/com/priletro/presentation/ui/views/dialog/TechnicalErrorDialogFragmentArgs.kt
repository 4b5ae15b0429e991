/*
 * Holds the dialog's single isRetry flag and moves it to and from a Bundle or a SavedStateHandle
 * under the key "isRetry". Writing always stores the key, and reading falls back to true when the
 * key is absent, which matches the constructor default.
 */
package com.priletro.presentation.ui.views.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TechnicalErrorDialogFragmentArgs(
  val isRetry: Boolean = true
) : NavArgs {
  @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isRetry", this.isRetry)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isRetry", this.isRetry)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TechnicalErrorDialogFragmentArgs {
      bundle.classLoader = TechnicalErrorDialogFragmentArgs::class.java.classLoader
      val __isRetry : Boolean
      // An empty Bundle therefore yields isRetry = true rather than getBoolean's own false
      // default.
      if (bundle.containsKey("isRetry")) {
        __isRetry = bundle.getBoolean("isRetry")
      } else {
        __isRetry = true
      }
      return TechnicalErrorDialogFragmentArgs(__isRetry)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TechnicalErrorDialogFragmentArgs {
      val __isRetry : Boolean?
      if (savedStateHandle.contains("isRetry")) {
        __isRetry = savedStateHandle["isRetry"]
        // A key that is present but mapped to null is rejected instead of falling back to true.
        if (__isRetry == null) {
          throw IllegalArgumentException("Argument \"isRetry\" of type boolean does not support null values")
        }
      } else {
        __isRetry = true
      }
      return TechnicalErrorDialogFragmentArgs(__isRetry)
    }
  }
}
