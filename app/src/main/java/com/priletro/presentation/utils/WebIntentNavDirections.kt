/*
 * Pairs a String with a NavDirections as one value.
 */
package com.priletro.presentation.utils

import androidx.navigation.NavDirections
import kotlin.Pair

data class WebIntentNavDirections(val directions: Pair<String, NavDirections>)
