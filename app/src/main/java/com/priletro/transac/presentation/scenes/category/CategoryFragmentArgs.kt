/*
 * Converts the category screen's four navigation arguments between a typed value and either a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed
 * key, and fromBundle and fromSavedStateHandle read the same keys back, so a key renamed on one
 * side must be renamed on the other. proName and proAddress are required: a missing key or a null
 * value throws IllegalArgumentException. categoryId and interventionId are optional and come back
 * as null when their key is absent.
 */
package com.priletro.transac.presentation.scenes.category

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoryFragmentArgs(
  val proName: String,
  val proAddress: String,
  val categoryId: String? = null,
  val interventionId: String? = null,
) : NavArgs {
  /**
   * Writes all four keys even when an optional value is null. Reading back gives null in both
   * cases, because a present key holding null and an absent key produce the same result.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("proName", this.proName)
    result.putString("proAddress", this.proAddress)
    result.putString("category_id", this.categoryId)
    result.putString("intervention_id", this.interventionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("proName", this.proName)
    result.set("proAddress", this.proAddress)
    result.set("category_id", this.categoryId)
    result.set("intervention_id", this.interventionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
      // Set before any read so that values are unparceled with the class loader of this class.
      bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
      val __proName : String?
      if (bundle.containsKey("proName")) {
        __proName = bundle.getString("proName")
        // A present key holding null is rejected apart from a missing key, so the two cases give
        // different messages.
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
      if (bundle.containsKey("category_id")) {
        __categoryId = bundle.getString("category_id")
      } else {
        __categoryId = null
      }
      val __interventionId : String?
      if (bundle.containsKey("intervention_id")) {
        __interventionId = bundle.getString("intervention_id")
      } else {
        __interventionId = null
      }
      // Example: a bundle holding only proName "A" and proAddress "B" yields
      // CategoryFragmentArgs("A", "B", null, null).
      return CategoryFragmentArgs(__proName, __proAddress, __categoryId, __interventionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryFragmentArgs {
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
      if (savedStateHandle.contains("category_id")) {
        __categoryId = savedStateHandle["category_id"]
      } else {
        __categoryId = null
      }
      val __interventionId : String?
      if (savedStateHandle.contains("intervention_id")) {
        __interventionId = savedStateHandle["intervention_id"]
      } else {
        __interventionId = null
      }
      return CategoryFragmentArgs(__proName, __proAddress, __categoryId, __interventionId)
    }
  }
}
