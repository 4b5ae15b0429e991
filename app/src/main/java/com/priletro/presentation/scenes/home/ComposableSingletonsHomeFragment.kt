/*
 * Holds two shared composable lambdas that render HomeScreen.
 */
package com.priletro.presentation.scenes.home

import androidx.compose.runtime.Composable

import com.priletro.presentation.ui.compose.citycontent.HomeScreen

import ui.theme.AppTheme

/** Internal compose lambda object static instances.
 * @suppress
 */
object ComposableSingletonsHomeFragment {
    val homeScreen: @Composable () -> Unit = {HomeScreen()}
    /**
     * Same screen as homeScreen, but wrapped in AppTheme so it gets the app theme.
     */
    val themedHomeScreen: @Composable () -> Unit = { AppTheme {HomeScreen()} }
}
