/*
 * Holds the four navigation arguments of the user account activity and converts them to and from a
 * Bundle or a SavedStateHandle using the same string keys. Each reader treats an absent key as its
 * default (true or the empty string) but throws IllegalArgumentException when a key is present
 * with a null value. The writers always store all four keys, so reading back what was written
 * yields an equal object.
 */
package com.priletro.user_account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must stay equal to the fallback values in both readers, or an absent key and a
 * default-constructed object would disagree.
 */
data class UserAccountActivityArgs(
  val tabBarVisibility: Boolean = true,
  val contributiveFlow: String = "",
  val codeEtab: String = "",
  val connectionCode: String = "",
) : NavArgs {
  /**
   * Every field is stored, defaults included, so the Bundle always contains all four keys.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("tabBarVisibility", this.tabBarVisibility)
    result.putString("contributiveFlow", this.contributiveFlow)
    result.putString("codeEtab", this.codeEtab)
    result.putString("connectionCode", this.connectionCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tabBarVisibility", this.tabBarVisibility)
    result.set("contributiveFlow", this.contributiveFlow)
    result.set("codeEtab", this.codeEtab)
    result.set("connectionCode", this.connectionCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserAccountActivityArgs {
      bundle.setClassLoader(UserAccountActivityArgs::class.java.classLoader)
      // getBoolean on a present key cannot yield null, so unlike the string fields no null check
      // is needed here.
      val __tabBarVisibility : Boolean
      if (bundle.containsKey("tabBarVisibility")) {
        __tabBarVisibility = bundle.getBoolean("tabBarVisibility")
      } else {
        __tabBarVisibility = true
      }
      val __contributiveFlow : String?
      if (bundle.containsKey("contributiveFlow")) {
        __contributiveFlow = bundle.getString("contributiveFlow")
        // A key present with null is rejected rather than defaulted, so explicitly storing null
        // differs from omitting the key.
        if (__contributiveFlow == null) {
          throw IllegalArgumentException("Argument \"contributiveFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Example: a bundle holding only codeEtab = "A1" gives UserAccountActivityArgs(true, "",
        // "A1", "").
        __contributiveFlow = ""
      }
      val __codeEtab : String?
      if (bundle.containsKey("codeEtab")) {
        __codeEtab = bundle.getString("codeEtab")
        if (__codeEtab == null) {
          throw IllegalArgumentException("Argument \"codeEtab\" is marked as non-null but was passed a null value.")
        }
      } else {
        __codeEtab = ""
      }
      val __connectionCode : String?
      if (bundle.containsKey("connectionCode")) {
        __connectionCode = bundle.getString("connectionCode")
        if (__connectionCode == null) {
          throw IllegalArgumentException("Argument \"connectionCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __connectionCode = ""
      }
      return UserAccountActivityArgs(__tabBarVisibility, __contributiveFlow, __codeEtab,
          __connectionCode)
    }

    /**
     * Mirrors fromBundle, but the handle returns untyped nullable values, so the boolean can be
     * null and needs its own check.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserAccountActivityArgs {
      val __tabBarVisibility : Boolean?
      if (savedStateHandle.contains("tabBarVisibility")) {
        __tabBarVisibility = savedStateHandle["tabBarVisibility"]
        if (__tabBarVisibility == null) {
          throw IllegalArgumentException("Argument \"tabBarVisibility\" of type boolean does not support null values")
        }
      } else {
        __tabBarVisibility = true
      }
      val __contributiveFlow : String?
      if (savedStateHandle.contains("contributiveFlow")) {
        __contributiveFlow = savedStateHandle["contributiveFlow"]
        if (__contributiveFlow == null) {
          throw IllegalArgumentException("Argument \"contributiveFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        __contributiveFlow = ""
      }
      val __codeEtab : String?
      if (savedStateHandle.contains("codeEtab")) {
        __codeEtab = savedStateHandle["codeEtab"]
        if (__codeEtab == null) {
          throw IllegalArgumentException("Argument \"codeEtab\" is marked as non-null but was passed a null value")
        }
      } else {
        __codeEtab = ""
      }
      val __connectionCode : String?
      if (savedStateHandle.contains("connectionCode")) {
        __connectionCode = savedStateHandle["connectionCode"]
        if (__connectionCode == null) {
          throw IllegalArgumentException("Argument \"connectionCode\" is marked as non-null but was passed a null value")
        }
      } else {
        __connectionCode = ""
      }
      // Fields are passed by position, so the order must match the constructor: tabBarVisibility,
      // contributiveFlow, codeEtab, connectionCode.
      return UserAccountActivityArgs(__tabBarVisibility, __contributiveFlow, __codeEtab,
          __connectionCode)
    }
  }
}
