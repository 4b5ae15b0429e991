/*
 * Holds one slideshow media entry for the detailed sheet and turns it into an Android Parcel and
 * back, so it can be passed between components. writeToParcel writes the eleven fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order. Parcel
 * stores no field names, so the write and read sequences must be changed together.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MediaUiModel(
    val url: String,
    val description: String,
    val author: String,
    val isVideo: Boolean,
    val videoThumbnail: String,
    val date: Date?,
    val codeEtab: String? = null,
    val codeActivity: String? = null,
    val labelActivity: String? = null,
    val authorAvatar: String? = null,
    val proName: String? = null,
) : SlideshowMedia(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(description)
        parcel.writeString(author)
        // isVideo is stored as an int: 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeString(videoThumbnail)
        // The Date is written as a Serializable, which accepts null, so a missing date comes back
        // as null.
        parcel.writeSerializable(date)
        parcel.writeString(codeEtab)
        parcel.writeString(codeActivity)
        parcel.writeString(labelActivity)
        parcel.writeString(authorAvatar)
        parcel.writeString(proName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MediaUiModel> {
        override fun createFromParcel(parcel: Parcel): MediaUiModel {
            // url, description, author and videoThumbnail are read with !!, so a null in any of
            // those slots throws here. The five trailing optional strings stay nullable.
            return MediaUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MediaUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaUiModel> = Creator()
    }
}
