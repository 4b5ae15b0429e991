/*
 * Carries one optional destination string as a read-only value object.
 */
package com.priletro.user_account.account.scenes.account

/**
 * Equality, hashCode and copy compare dest, including when it is null.
 */
data class OpenForm(val dest: String?)
