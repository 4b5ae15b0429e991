/*
 * Holds one integer constant, DEFAULT_SIZE, reachable through the companion object.
 */
package com.priletro.presentation.ui.compose.discover

class Utils {
    companion object {
        const val DEFAULT_SIZE = 8
    }
}
