package com.priletro.repository

import com.priletro.domain.resources.repository.InAppUpdateRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import java.util.Date

/**
 * Stores refusals per version, so refusing one version leaves the others unaffected.
 */
class InAppUpdateRepositoryImpl(private val preferences: SharedPreferenceRepository) : InAppUpdateRepository {
    override fun recordRefusedInAppUpdateForVersion(version: Int) {
        setRefusedInAppUpdateForVersion(version)
    }

    override fun hasRefusedInAppUpdateForVersion(version: Int): Boolean {
        // A version that was never recorded reads as not refused.
        return preferences.getBoolean(getRefusedInAppUpdateKey(version), false)
    }

    override fun getLastInAppUpdateDate(): Date? {
        val time = lastInAppUpdateTimeStamp
        // A stored 0 means nothing was recorded, so a timestamp of exactly 0 also reads back as
        // null.
        return if (time == 0L) null else Date(time)
    }

    override fun recordDateAsLastInAppUpdate(date: Date) {
        setTimestampsLastInAppUpdate(date.time)
    }

    private val lastInAppUpdateTimeStamp: Long
        get() = preferences.getLong(LAST_IN_APP_UPDATE_TIMESTAMP_KEY, 0)

    private fun setTimestampsLastInAppUpdate(timeStamp: Long) {
        preferences.saveLong(LAST_IN_APP_UPDATE_TIMESTAMP_KEY, timeStamp)
    }

    private fun setRefusedInAppUpdateForVersion(version: Int) {
        preferences.saveBoolean(getRefusedInAppUpdateKey(version), true)
    }

    companion object {
        private const val HAS_REFUSED_IN_APP_UPDATE_KEY_PREFIX = "has_refused_in_app_update_for_version_"
        /**
         * For example, version 42 gives "has_refused_in_app_update_for_version_42".
         */
        private fun getRefusedInAppUpdateKey(version: Int): String {
            return HAS_REFUSED_IN_APP_UPDATE_KEY_PREFIX + version
        }

        private const val LAST_IN_APP_UPDATE_TIMESTAMP_KEY = "last_in_app_update"
    }
}
