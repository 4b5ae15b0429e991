/*
 * Factory for a Boolean Compose state that starts as false.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each call makes a new state object, so it outlives recomposition only if the caller keeps it,
 * for example in remember.
 */
internal val DiscoveryCategoryItemStartAnimation: () -> MutableState<Boolean> = { mutableStateOf(false) } // startAnimation
