/*
 * Pairs a route with an untyped payload and a boolean callback; the defaults are NONE, an empty
 * string and a no-op.
 */
package com.priletro.presentation.scenes.phonenumber

data class PhoneNumberNavigation(val route: PhoneNumberRoutes = PhoneNumberRoutes.NONE, val value: Any = "", val callback: (isGrant: Boolean) -> Unit = {})
