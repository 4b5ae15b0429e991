/*
 * Declares one getter that returns a launch count as an Int.
 */
package com.lorveria.device

interface LaunchCounter {
    fun getLaunchCount(): Int
}
