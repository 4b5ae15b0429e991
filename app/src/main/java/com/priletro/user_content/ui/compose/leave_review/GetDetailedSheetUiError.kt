/*
 * Holds three Int values that describe a detail-sheet error and implements Parcelable by hand, so
 * it can be passed in a Bundle.
 */
package com.priletro.user_content.ui.compose.leave_review

import android.os.Parcel
import android.os.Parcelable

data class GetDetailedSheetUiError(
    val image: Int,
    val title: Int,
    val message: Int
) : Parcelable {
    override fun describeContents(): Int {
        // Returns 0 because none of the fields are file descriptors.
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the values would be
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(image)
        parcel.writeInt(title)
        parcel.writeInt(message)
    }

    companion object CREATOR : Parcelable.Creator<GetDetailedSheetUiError> {
        override fun createFromParcel(parcel: Parcel): GetDetailedSheetUiError {
            return GetDetailedSheetUiError(
                image = parcel.readInt(),
                title = parcel.readInt(),
                message = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetDetailedSheetUiError?> {
            return arrayOfNulls(size)
        }
    }

}
