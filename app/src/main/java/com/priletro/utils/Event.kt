package com.priletro.utils

open class Event<out T>(private val payload: T) {
    /**
     * Only reading data sets this flag. A null payload reads the same as an already-handled event.
     */
    var handled: Boolean = false
        private set

    /**
     * Get event data or null if already handled
     */
    val data: T?
        get() = if (handled) null else payload.also { handled = true }
}
