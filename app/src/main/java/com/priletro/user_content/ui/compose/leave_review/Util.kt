/*
 * Holds two compile-time default bounds, 1 and 999, reachable as Util.MIN_DEFAULT and
 * Util.MAX_DEFAULT.
 */
package com.priletro.user_content.ui.compose.leave_review

class Util {
    companion object {
        const val MIN_DEFAULT = 1
        const val MAX_DEFAULT = 999
    }
}
