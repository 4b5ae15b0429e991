/*
 * One account row: string-resource label, accessibility text, value, optional edit field.
 */
package com.priletro.user_account.account.scenes.models

import androidx.annotation.StringRes

data class AccountInfoItem(
    @StringRes val label: Int,
    val accessibilityLabel: String,
    val value: String,
    val editFieldName: String? = null
)
