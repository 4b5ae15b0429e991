/*
 * Navigates only when the current destination defines the action id of the direction. Otherwise,
 * or with no current destination, the call does nothing.
 */
package com.priletro.presentation.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

/**
 * Gives the plain function a distinct JVM name for Java callers.
 */
@JvmName("safeNavigateWith")
fun safeNavigate(navController: NavController, direction: NavDirections) = navController.safeNavigate(direction)
