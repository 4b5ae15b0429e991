/*
 * Forwards logs to Firebase Crashlytics, fetching its shared instance on every call.
 */
package com.priletro.app.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporterImpl : CrashReporter {

    override fun logError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /**
     * Warnings are recorded as exceptions just like errors.
     */
    override fun logWarning(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /**
     * Priority and tag are ignored; only the message text reaches Crashlytics.
     */
    override fun log(priority: Int, tag: String?, message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
