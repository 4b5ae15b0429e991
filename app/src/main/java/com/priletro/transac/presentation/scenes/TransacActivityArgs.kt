/*
 * Carries the four navigation arguments of a transaction screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. proName and proAddress are required,
 * and both readers throw IllegalArgumentException when either key is absent or holds null.
 * categoryId and interventionId are optional and read back as null when their key is missing.
 * Writing with toBundle or toSavedStateHandle and reading with the matching from-method yields an
 * instance equal to the original.
 */
package com.priletro.transac.presentation.scenes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransacActivityArgs(
  val proName: String,
  val proAddress: String,
  val categoryId: String? = null,
  val interventionId: String? = null,
) : NavArgs {
  /**
   * Writes every field, including null optional ones, so a null categoryId still creates the key
   * and fromBundle reads it back as null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("proName", this.proName)
    result.putString("proAddress", this.proAddress)
    result.putString("categoryId", this.categoryId)
    result.putString("interventionId", this.interventionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("proName", this.proName)
    result.set("proAddress", this.proAddress)
    result.set("categoryId", this.categoryId)
    result.set("interventionId", this.interventionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransacActivityArgs {
      // Sets the class loader the bundle uses when it unparcels its stored values.
      bundle.setClassLoader(TransacActivityArgs::class.java.getClassLoader())
      val __proName : String?
      if (bundle.containsKey("proName")) {
        __proName = bundle.getString("proName")
        if (__proName == null) {
          throw IllegalArgumentException("Argument \"proName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"proName\" is missing and does not have an android:defaultValue")
      }
      val __proAddress : String?
      if (bundle.containsKey("proAddress")) {
        __proAddress = bundle.getString("proAddress")
        if (__proAddress == null) {
          throw IllegalArgumentException("Argument \"proAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"proAddress\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __interventionId : String?
      if (bundle.containsKey("interventionId")) {
        __interventionId = bundle.getString("interventionId")
      } else {
        __interventionId = null
      }
      return TransacActivityArgs(__proName, __proAddress, __categoryId, __interventionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransacActivityArgs {
      val __proName : String?
      if (savedStateHandle.contains("proName")) {
        __proName = savedStateHandle["proName"]
        if (__proName == null) {
          throw IllegalArgumentException("Argument \"proName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"proName\" is missing and does not have an android:defaultValue")
      }
      val __proAddress : String?
      if (savedStateHandle.contains("proAddress")) {
        __proAddress = savedStateHandle["proAddress"]
        if (__proAddress == null) {
          throw IllegalArgumentException("Argument \"proAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"proAddress\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
      } else {
        __categoryId = null
      }
      val __interventionId : String?
      if (savedStateHandle.contains("interventionId")) {
        __interventionId = savedStateHandle["interventionId"]
      } else {
        __interventionId = null
      }
      return TransacActivityArgs(__proName, __proAddress, __categoryId, __interventionId)
    }
  }
}
