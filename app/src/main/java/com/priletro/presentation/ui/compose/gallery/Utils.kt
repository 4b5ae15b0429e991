/*
 * Holds one compile-time constant, DEFAULT_SIZE, in a companion object.
 */
package com.priletro.presentation.ui.compose.gallery

class Utils {
    companion object{
        const val DEFAULT_SIZE = 6
    }
}
