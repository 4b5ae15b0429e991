/*
 * Holds a user's account profile as an immutable value in which every field has a default, so
 * Account() with no arguments is valid. Most fields default to null, which lets a missing Boolean
 * differ from false, but both username moderation flags default to false. Changes are made through
 * copy, and equality compares every field.
 */
package com.priletro.user_account.domain.models

data class Account(
    val id: String? = null,
    val pseudo: String? = null,
    val email: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val civility: Civility? = null,
    val address: String? = null,
    val city: String? = null,
    val mobileNumber: String? = null,
    val birthDate: String? = null,
    val accountState: AccountState? = null,
    val avatarUrl: String? = null,
    val postalCode: String? = null,
    val localityId: String? = null,
    val forceCity: Boolean? = null,
    val isProfileCompleted: Boolean? = null,
    val isUsernameInModeration: Boolean = false,
    val newUsername: String? = null,
    val isUsernameRefused: Boolean = false,
    val idStat: String? = null,
    val verifiedMobileNumber: Boolean? = null,
    val dataSharingAccepted: Boolean? = null,
    val cguGlobalAccepted: Boolean? = null,
    val cguPjAccepted: Boolean? = null,
)
