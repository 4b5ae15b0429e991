/*
 * Declares the sink that Timber logs and their throwables are forwarded to.
 */
package com.priletro.app.logger

interface CrashReporter {

    fun logError(error: Throwable)
    fun logWarning(error: Throwable)
    fun log(priority: Int, tag: String?, message: String)
}
