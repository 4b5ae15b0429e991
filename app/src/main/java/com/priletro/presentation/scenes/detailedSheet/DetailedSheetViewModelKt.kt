/*
 * Maps UI and domain models to other types. Phone becomes PhoneNumber, with its type enum stored
 * by name, and the domain Location becomes an android.location.Location.
 */
package com.priletro.presentation.scenes.detailedSheet

import android.location.Location

import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.phonenumber.PhoneNumber

internal fun Phone.toPhoneNumber() = PhoneNumber(
    phoneNumber = phone,
    type = type.name,
    isSurcharged = isSurcharged,
    tariffMention = tariffMention,
    opposeMarketingDirect = opposeMarketingDirect
)

/**
 * Only latitude and longitude are copied; every other Location field keeps its default.
 */
fun com.priletro.domain.resources.models.Location.asAndroidLocation() = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}
