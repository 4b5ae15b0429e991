/*
 * Removes spaces, then checks the string with PhoneNumberUtils.isGlobalPhoneNumber.
 */
package com.priletro.presentation.utils

import android.telephony.PhoneNumberUtils

fun String.isValidPhoneNumber(): Boolean {
    // Only plain spaces are removed, so dashes or tabs reach the check.
    val phone = this.replace(" ","")
    return PhoneNumberUtils.isGlobalPhoneNumber(phone)
}
