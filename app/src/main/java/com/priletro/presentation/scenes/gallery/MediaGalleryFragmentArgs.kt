/*
 * Carries the four arguments the gallery screen needs and converts them to and from a Bundle or a
 * SavedStateHandle. The arguments are a starting index, two codes and an array of media items, and
 * both formats use the same four string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Neither reader has defaults: any missing key
 * or null value throws IllegalArgumentException.
 */
package com.priletro.presentation.scenes.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel

/**
 * Because medias is an Array, the generated equals and hashCode compare it by reference. Two
 * instances whose arrays hold equal items in separate arrays are therefore not equal.
 */
data class MediaGalleryFragmentArgs(
  val selectedIndex: Int,
  val codeActivity: String,
  val codeEtab: String,
  val medias: Array<MediaUiModel>,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones fromBundle reads, or the round trip fails with a
    // missing-argument exception.
    result.putInt("selectedIndex", this.selectedIndex)
    result.putString("codeActivity", this.codeActivity)
    result.putString("codeEtab", this.codeEtab)
    result.putParcelableArray("medias", this.medias)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedIndex", this.selectedIndex)
    result.set("codeActivity", this.codeActivity)
    result.set("codeEtab", this.codeEtab)
    // The array is stored as-is rather than as a Bundle. fromSavedStateHandle reads it back as an
    // Array of Parcelable.
    result.set("medias", this.medias)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MediaGalleryFragmentArgs {
      // Sets the app class loader so the Parcelable array elements can be unmarshalled into
      // MediaUiModel instances.
      bundle.setClassLoader(MediaGalleryFragmentArgs::class.java.classLoader)
      val __selectedIndex : Int
      // getInt returns 0 for an absent key, so containsKey is the only way to tell a missing index
      // from a real 0.
      if (bundle.containsKey("selectedIndex")) {
        __selectedIndex = bundle.getInt("selectedIndex")
      } else {
        throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
      }
      val __codeActivity : String?
      if (bundle.containsKey("codeActivity")) {
        __codeActivity = bundle.getString("codeActivity")
        // A key that is present but holds null is rejected separately from a missing key.
        if (__codeActivity == null) {
          throw IllegalArgumentException("Argument \"codeActivity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeActivity\" is missing and does not have an android:defaultValue")
      }
      val __codeEtab : String?
      if (bundle.containsKey("codeEtab")) {
        __codeEtab = bundle.getString("codeEtab")
        if (__codeEtab == null) {
          throw IllegalArgumentException("Argument \"codeEtab\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeEtab\" is missing and does not have an android:defaultValue")
      }
      val __medias : Array<MediaUiModel>?
      if (bundle.containsKey("medias")) {
        // The unmarshalled array has element type Parcelable, so it cannot be cast to Array of
        // MediaUiModel as a whole.
        val __mediasParcelables = bundle.getParcelableArray("medias")
        if (__mediasParcelables != null) {
          // Copies element by element, casting each one. For example, three parcelables give a new
          // three-slot array, and any element that is not a MediaUiModel throws
          // ClassCastException.
          __medias = Array(__mediasParcelables.size) { __mediasParcelables[it] as MediaUiModel }
        } else {
          __medias = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"medias\" is missing and does not have an android:defaultValue")
      }
      // This null check runs after the key check, so a present-but-null array gets the "non-null"
      // message rather than the "missing" one.
      if (__medias == null) {
        throw IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.")
      }
      return MediaGalleryFragmentArgs(__selectedIndex, __codeActivity, __codeEtab, __medias)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MediaGalleryFragmentArgs {
      val __selectedIndex : Int?
      if (savedStateHandle.contains("selectedIndex")) {
        // The untyped get is assigned to Int?, so a stored value of another type fails with a cast
        // error here, not with IllegalArgumentException.
        __selectedIndex = savedStateHandle["selectedIndex"]
        if (__selectedIndex == null) {
          throw IllegalArgumentException("Argument \"selectedIndex\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
      }
      val __codeActivity : String?
      if (savedStateHandle.contains("codeActivity")) {
        __codeActivity = savedStateHandle["codeActivity"]
        if (__codeActivity == null) {
          throw IllegalArgumentException("Argument \"codeActivity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeActivity\" is missing and does not have an android:defaultValue")
      }
      val __codeEtab : String?
      if (savedStateHandle.contains("codeEtab")) {
        __codeEtab = savedStateHandle["codeEtab"]
        if (__codeEtab == null) {
          throw IllegalArgumentException("Argument \"codeEtab\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeEtab\" is missing and does not have an android:defaultValue")
      }
      val __medias : Array<MediaUiModel>?
      if (savedStateHandle.contains("medias")) {
        // Reading as Array of Parcelable works whether the stored array is the MediaUiModel array
        // put by toSavedStateHandle or a plain Parcelable array restored from a Bundle.
        val __mediasParcelables = savedStateHandle.get<Array<Parcelable>?>("medias")
        if (__mediasParcelables != null) {
          __medias = Array(__mediasParcelables.size) { __mediasParcelables[it] as MediaUiModel }
        } else {
          __medias = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"medias\" is missing and does not have an android:defaultValue")
      }
      if (__medias == null) {
        throw IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value")
      }
      return MediaGalleryFragmentArgs(__selectedIndex, __codeActivity, __codeEtab, __medias)
    }
  }
}
