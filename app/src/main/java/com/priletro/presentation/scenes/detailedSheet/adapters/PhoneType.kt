/*
 * Kinds of number a phone entry can have, including NONE.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

enum class PhoneType {
    PHONE, PHONE_FAX, FAX, NONE
}
