/*
 * Holds two compile-time integer constants, 5 and 400, reachable through the companion without an
 * instance.
 */
package com.priletro.user_content.ui.compose.leave_review

class Utils {
    companion object {
        const val MIN_LINES = 5
        const val MAX_CHARACTERS = 400
    }
}
