/*
 * Holds one publication's display state for data-bound views and flattens it into a Parcel so it
 * can be passed between components or saved. writeToParcel and Creator.createFromParcel must match
 * field for field in order and encoding: booleans as 1/0 ints, enums by name, dates as
 * Serializable, the availability range through RangeParceler, and the optional action behind a
 * presence flag. Only selectedMediaIndex calls notifyChange when set; the other var flags change
 * without notifying bound views.
 */
package com.priletro.presentation.scenes.publications

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.priletro.domain.resources.models.Publication
import java.util.Date

data class PublicationUiModel(
	val id: String,
	val type: Type,
	val date: Date,
	val availability: ClosedRange<Date>?,
	val title: String,
	val hasTitle: Boolean,
	val content: String,
	val action: Action?,
	val actionLink: String?,
	val medias: List<String>,
	val usageTerms: String?,
	var areUsageTermsExpanded: Boolean,
	var isDiscountCodeVisible: Boolean,
	val hasPageIndicator: Boolean,
	val hasMedias: Boolean,
	val hasContent: Boolean,
	val url: String?,
	val discountCode: String?,
	val menuType: Publication.MenuType,
	val menuDate: Date?,
	var isNotificationVisible: Boolean = false,
) : BaseObservable(), Parcelable {

	/**
	 * Declared outside the constructor, so it is neither parcelled nor part of equals or copy();
	 * it comes back as null after unparceling or copying.
	 */
	var selectedMediaIndex: Int? = null
		set(value) {
			field = value
			// notifyChange() refreshes every binding on this object, not only the ones that read
			// the media index.
			notifyChange()
		}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(type.name)
		parcel.writeSerializable(date)
		RangeParceler.write(availability, parcel, flags)
		parcel.writeString(title)
		parcel.writeInt(if (hasTitle) 1 else 0)
		parcel.writeString(content)
		// A 1/0 flag comes first and the name is written only when present; createFromParcel reads
		// the flag before deciding whether to read a string, so removing either step would shift
		// every later field.
		if (action != null) {
			parcel.writeInt(1)
			parcel.writeString(action.name)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(actionLink)
		parcel.writeStringList(medias)
		parcel.writeString(usageTerms)
		parcel.writeInt(if (areUsageTermsExpanded) 1 else 0)
		parcel.writeInt(if (isDiscountCodeVisible) 1 else 0)
		parcel.writeInt(if (hasPageIndicator) 1 else 0)
		parcel.writeInt(if (hasMedias) 1 else 0)
		parcel.writeInt(if (hasContent) 1 else 0)
		parcel.writeString(url)
		parcel.writeString(discountCode)
		parcel.writeString(menuType.name)
		parcel.writeSerializable(menuDate)
		parcel.writeInt(if (isNotificationVisible) 1 else 0)
	}

	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<PublicationUiModel> {
		override fun createFromParcel(parcel: Parcel): PublicationUiModel {
			// Reads must follow the write order exactly. The !! reads throw NullPointerException
			// if a required string comes back null, and valueOf throws IllegalArgumentException
			// for a name that is not one of the enum's constants.
			return PublicationUiModel(
				id = parcel.readString()!!,
				type = Type.valueOf(parcel.readString()!!),
				date = parcel.readSerializable() as Date,
				availability = RangeParceler.create(parcel),
				title = parcel.readString()!!,
				hasTitle = parcel.readInt() != 0,
				content = parcel.readString()!!,
				action = if (parcel.readInt() == 0) null else Action.valueOf(parcel.readString()!!),
				actionLink = parcel.readString(),
				medias = parcel.createStringArrayList()!!,
				usageTerms = parcel.readString(),
				areUsageTermsExpanded = parcel.readInt() != 0,
				isDiscountCodeVisible = parcel.readInt() != 0,
				hasPageIndicator = parcel.readInt() != 0,
				hasMedias = parcel.readInt() != 0,
				hasContent = parcel.readInt() != 0,
				url = parcel.readString(),
				discountCode = parcel.readString(),
				menuType = Publication.MenuType.valueOf(parcel.readString()!!),
				menuDate = parcel.readSerializable() as Date?,
				isNotificationVisible = parcel.readInt() != 0,
			)
		}

		override fun newArray(size: Int): Array<PublicationUiModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PublicationUiModel> = Creator()
	}

	enum class Type {
		MENU,
		DISCOUNT,
		EVENT,
		NEWS,
	}

	enum class Action {
		BOOK,
		BUY,
		ORDER,
		LEARN_MORE,
		REGISTER,
		SHOW_CODE
	}
}
