/*
 * Holds an ordered list of Int and NavDirections pairs as one value.
 */
package com.priletro.presentation.utils

import androidx.navigation.NavDirections
import kotlin.Pair

data class PairNavDirections(val listDirections: List<Pair<Int, NavDirections>>)
