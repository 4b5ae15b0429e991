/*
 * Carries the four inputs of the media slideshow screen (start index, two codes and an array of
 * media models) and converts them to and from a Bundle or a SavedStateHandle under the same four
 * string keys. The writers and readers are meant to be used in pairs. Each reader requires every
 * key and throws IllegalArgumentException when a key is missing or holds null. Each reader also
 * rebuilds the media array by casting every element back to MediaUiModel. No argument has a
 * default, so any code that builds these containers by hand must set all four keys.
 */
package com.priletro.presentation.scenes.slideshow

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel

/**
 * Fields are checked only for presence and non-null when read back; selectedIndex is never
 * compared with medias.size here.
 */
data class MediaSlideShowFragmentArgs(
  val selectedIndex: Int,
  val codeActivity: String,
  val codeEtab: String,
  val medias: Array<MediaUiModel>
) : NavArgs {
    /**
     * The suppression covers the array cast below, which the compiler cannot verify.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedIndex", this.selectedIndex)
        result.putString("codeActivity", this.codeActivity)
        result.putString("codeEtab", this.codeEtab)
        // putParcelableArray needs Array<Parcelable>. Because JVM arrays are covariant, the cast
        // holds at runtime when MediaUiModel is Parcelable.
        result.putParcelableArray("medias", this.medias as Array<Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedIndex", this.selectedIndex)
        result.set("codeActivity", this.codeActivity)
        result.set("codeEtab", this.codeEtab)
        // The typed array is stored as is; fromSavedStateHandle reads it back as Array<Parcelable>
        // and casts each element.
        result.set("medias", this.medias)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaSlideShowFragmentArgs {
            // Set before any read so that the Parcelable elements under "medias" are unmarshalled
            // with this app's class loader.
            bundle.classLoader = MediaSlideShowFragmentArgs::class.java.classLoader
            val __selectedIndex : Int
            if (bundle.containsKey("selectedIndex")) {
                // getInt returns 0 for an absent key, so the containsKey check is what tells a
                // missing index from a real index 0.
                __selectedIndex = bundle.getInt("selectedIndex")
            } else {
                throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
            }
            val __codeActivity : String?
            if (bundle.containsKey("codeActivity")) {
                // A key that is present but was stored with putString(null) passes containsKey, so
                // null must be rejected separately.
                __codeActivity = bundle.getString("codeActivity")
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
                // getParcelableArray yields Array<Parcelable>, not Array<MediaUiModel>, so its
                // elements are copied into a new typed array.
                val mediasArray = bundle.getParcelableArray("medias")
                if (mediasArray != null) {
                    // Builds an array of the same size, casting each element; for example, three
                    // parcelables give a three-element array. Any element that is not a
                    // MediaUiModel throws ClassCastException.
                    __medias = Array(mediasArray.size) { i -> mediasArray[i] as MediaUiModel }
                } else {
                    throw IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medias\" is missing and does not have an android:defaultValue")
            }
            return MediaSlideShowFragmentArgs(__selectedIndex, __codeActivity, __codeEtab, __medias)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MediaSlideShowFragmentArgs {
            val __selectedIndex : Int?
            if (savedStateHandle.contains("selectedIndex")) {
                // The indexed get is inferred as Int?, so a key stored with a null value is caught
                // by the check below.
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
                // Read as Array<Parcelable> so that both this handle's typed array and a
                // parcelable array restored from saved state can be accepted, then narrowed
                // element by element.
                val mediasArray = savedStateHandle.get<Array<Parcelable>>("medias")
                if (mediasArray != null) {
                    __medias = Array(mediasArray.size) { i -> mediasArray[i] as MediaUiModel }
                } else {
                    throw IllegalArgumentException("Argument \"medias\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"medias\" is missing and does not have an android:defaultValue")
            }
            return MediaSlideShowFragmentArgs(__selectedIndex, __codeActivity, __codeEtab, __medias)
        }
    }
}
