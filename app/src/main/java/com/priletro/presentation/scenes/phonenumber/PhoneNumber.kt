/*
 * Holds one phone number with its type, surcharge flag, optional tariff text and marketing
 * opt-out, parcelable so it can travel between Android components.
 */
package com.priletro.presentation.scenes.phonenumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumber(
    val phoneNumber: String,
    val type: String,
    val isSurcharged: Boolean,
    val tariffMention: String?,
    val opposeMarketingDirect: Boolean,
): Parcelable
