/*
 * Holds one rating line, with its code, label, score and flags, and writes it to a Parcel as two
 * strings followed by four ints, which the private constructor reads back in the same order.
 * LeaveReviewState embeds it by calling writeToParcel and CREATOR directly without a presence
 * marker, so an instance must always be present there.
 */
package com.priletro.user_content.ui.compose.leave_review

import android.os.Parcel
import android.os.Parcelable

data class ReviewRatingUiState(
    val code: String = "",
    val label: String = "",
    val rating: Int = 0,
    val isMandatory: Boolean = false,
    val isError: Boolean = false,
    val isGlobal: Boolean = false,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        label = parcel.readString()!!,
        rating = parcel.readInt(),
        isMandatory = parcel.readInt() != 0,
        isError = parcel.readInt() != 0,
        isGlobal = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeInt(rating)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isMandatory) 1 else 0)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeInt(if (isGlobal) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReviewRatingUiState> {
        override fun createFromParcel(parcel: Parcel) = ReviewRatingUiState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ReviewRatingUiState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewRatingUiState> = Creator()
    }
}
