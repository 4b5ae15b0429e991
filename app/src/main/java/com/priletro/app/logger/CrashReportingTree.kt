/*
 * A Timber tree that sends info-level and higher lines to a CrashReporter, but only while
 * technical data collection is enabled in settings. It also records the attached throwable for
 * error and warning levels.
 */
package com.priletro.app.logger

import android.util.Log

import com.priletro.domain.screens.settings.SettingsUseCase

import timber.log.Timber

class CrashReportingTree(
    private val logger: CrashReporter,
    private val settingsUseCase: SettingsUseCase
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Verbose and debug lines are dropped before settings are consulted.
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }

        if (settingsUseCase.isTechnicalDataActivated()) {
            logger.log(priority, tag, message)

            if (t != null) {
                // it's some kind of error or exception
                when (priority) {
                    Log.ERROR -> logger.logError(t)

                    Log.WARN -> logger.logWarning(t)
                }
            }
        }
    }
}
