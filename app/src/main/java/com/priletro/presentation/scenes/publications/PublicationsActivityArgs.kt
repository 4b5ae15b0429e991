/*
 * Carries the single required codeEtab string for PublicationsActivity and converts it to and from
 * a Bundle or a SavedStateHandle under the key "codeEtab". Both factory methods throw
 * IllegalArgumentException when the key is absent or its value is null. As a result, every
 * instance built through them holds a non-null code.
 */
package com.priletro.presentation.scenes.publications

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PublicationsActivityArgs(
  val codeEtab: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("codeEtab", this.codeEtab)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("codeEtab", this.codeEtab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PublicationsActivityArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(PublicationsActivityArgs::class.java.classLoader)
      val __codeEtab : String?
      if (bundle.containsKey("codeEtab")) {
        __codeEtab = bundle.getString("codeEtab")
        if (__codeEtab == null) {
          throw IllegalArgumentException("Argument \"codeEtab\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeEtab\" is missing and does not have an android:defaultValue")
      }
      return PublicationsActivityArgs(__codeEtab)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PublicationsActivityArgs {
      val __codeEtab : String?
      if (savedStateHandle.contains("codeEtab")) {
        __codeEtab = savedStateHandle["codeEtab"]
        if (__codeEtab == null) {
          throw IllegalArgumentException("Argument \"codeEtab\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeEtab\" is missing and does not have an android:defaultValue")
      }
      return PublicationsActivityArgs(__codeEtab)
    }
  }
}
