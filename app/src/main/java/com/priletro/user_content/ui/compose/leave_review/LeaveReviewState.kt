/*
 * Holds the state of the leave-review screen and converts it to and from a Parcel by hand.
 * writeToParcel writes the fields in declaration order, and the private Parcel constructor reads
 * them back in that same order, so adding, removing or reordering a field means changing both in
 * step. Nested ratings use ReviewRatingUiState's own writeToParcel and CREATOR. The two nullable
 * fields are each preceded by a 1/0 presence marker. CREATOR is exposed as a static field through
 * @JvmField so Android's Parcelable lookup can find it.
 */
package com.priletro.user_content.ui.compose.leave_review

import android.os.Parcel
import android.os.Parcelable
import com.priletro.user_content.util.toDateFormat
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class LeaveReviewState(
    val proLabel: String = "",
    val imageUrl: String = "",
    val activityLabel: String = "",
    val globalReviewRating: ReviewRatingUiState = ReviewRatingUiState(),
    val additionalReviewRatings: List<ReviewRatingUiState> = listOf(),
    val experienceDate: String = Date().toDateFormat(),
    val comment: String = "",
    val nextStepIndex: Int? = null,
    val isHealthRegulated: Boolean = false,
    val isHeathConsentChecked: Boolean = false,
    val reviewUiError: ReviewUiError = ReviewUiError(),
    val getDetailedSheetUiError: GetDetailedSheetUiError? = null,
    val isLoadingVisible: Boolean = false,
    val shouldAutoScroll: Boolean = true,
) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel writes them, and the !! throws
     * NullPointerException if a string slot holds null.
     */
    private constructor(parcel: Parcel) : this(
        proLabel = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        activityLabel = parcel.readString()!!,
        globalReviewRating = ReviewRatingUiState.CREATOR.createFromParcel(parcel),
        additionalReviewRatings = List(parcel.readInt()) { ReviewRatingUiState.CREATOR.createFromParcel(parcel) },
        experienceDate = parcel.readString()!!,
        comment = parcel.readString()!!,
        nextStepIndex = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        isHealthRegulated = parcel.readInt() != 0,
        isHeathConsentChecked = parcel.readInt() != 0,
        reviewUiError = parcelableCreator<ReviewUiError>().createFromParcel(parcel),
        getDetailedSheetUiError = parcel.readInt().takeIf { it != 0 }?.let {
            GetDetailedSheetUiError.CREATOR.createFromParcel(parcel)
        },
        isLoadingVisible = parcel.readInt() != 0,
        shouldAutoScroll = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(proLabel)
        parcel.writeString(imageUrl)
        parcel.writeString(activityLabel)
        globalReviewRating.writeToParcel(parcel, flags)
        // Size followed by the items, without per-item null markers
        parcel.writeInt(additionalReviewRatings.size)
        additionalReviewRatings.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(experienceDate)
        parcel.writeString(comment)
        nextStepIndex?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isHealthRegulated) 1 else 0)
        parcel.writeInt(if (isHeathConsentChecked) 1 else 0)
        reviewUiError.writeToParcel(parcel, flags)
        getDetailedSheetUiError?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isLoadingVisible) 1 else 0)
        parcel.writeInt(if (shouldAutoScroll) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LeaveReviewState> {
        override fun createFromParcel(parcel: Parcel) = LeaveReviewState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LeaveReviewState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaveReviewState> = Creator()
    }
}
