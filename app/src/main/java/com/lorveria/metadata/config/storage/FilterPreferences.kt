/*
 * Stores integer thresholds and ranges for visit, home and work filtering in SharedPreferences
 * under fixed string keys. Getters return built-in defaults until a value is stored. Each setter
 * writes one key with its own editor and apply, so the in-memory value changes immediately and the
 * disk write follows asynchronously. updateFromConfig walks the keys in a fixed order and routes
 * each one present in the incoming map through its setter, leaving absent keys untouched.
 */
package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

class FilterPreferences(private val prefs: SharedPreferences) {

    // ========================================================================
    // GETTERS
    // ========================================================================

    val visitGroupDistanceFilter: Int
        get() = prefs.getInt(KEY_VISIT_GROUP_DISTANCE_FILTER, 50)

    /**
     * The four home getters default to a start range of 7 to 12 and an end range of 15 to 21. Each
     * bound is its own key, so changing one bound alone does not enforce min at or below max; a
     * start min of 14 is kept even while the start max stays 12.
     */
    val homeFilterRangeEndMax: Int
        get() = prefs.getInt(KEY_HOME_FILTER_RANGE_END_MAX, 21)

    val homeFilterRangeEndMin: Int
        get() = prefs.getInt(KEY_HOME_FILTER_RANGE_END_MIN, 15)

    val homeFilterRangeStartMax: Int
        get() = prefs.getInt(KEY_HOME_FILTER_RANGE_START_MAX, 12)

    val homeFilterRangeStartMin: Int
        get() = prefs.getInt(KEY_HOME_FILTER_RANGE_START_MIN, 7)

    /**
     * Both visit-count thresholds default to 5 and are stored and updated independently.
     */
    val filterGroupValidVisitsCountThreshold: Int
        get() = prefs.getInt(KEY_FILTER_GROUP_VALID_VISITS_COUNT_THRESHOLD, 5)

    val filterStartTotalVisitsCountThreshold: Int
        get() = prefs.getInt(KEY_FILTER_START_TOTAL_VISITS_COUNT_THRESHOLD, 5)

    /**
     * The simple work keys default to 6 and 14 for the suffix 1 pair and to 12 and 21 for the
     * suffix 2 pair.
     */
    val workFilterSimpleRangeEnd1: Int
        get() = prefs.getInt(KEY_WORK_FILTER_SIMPLE_RANGE_END_1, 14)

    val workFilterSimpleRangeEnd2: Int
        get() = prefs.getInt(KEY_WORK_FILTER_SIMPLE_RANGE_END_2, 21)

    val workFilterSimpleRangeStart1: Int
        get() = prefs.getInt(KEY_WORK_FILTER_SIMPLE_RANGE_START_1, 6)

    val workFilterSimpleRangeStart2: Int
        get() = prefs.getInt(KEY_WORK_FILTER_SIMPLE_RANGE_START_2, 12)

    // ========================================================================
    // SETTERS
    // ========================================================================

    fun setWorkFilterSimpleRangeEnd1(value: Int) {
        // A series of setter calls produces one editor and one asynchronous apply per key rather
        // than a single batched write.
        prefs.edit().putInt(KEY_WORK_FILTER_SIMPLE_RANGE_END_1, value).apply()
    }

    fun setWorkFilterSimpleRangeEnd2(value: Int) {
        prefs.edit().putInt(KEY_WORK_FILTER_SIMPLE_RANGE_END_2, value).apply()
    }

    fun setWorkFilterSimpleRangeStart1(value: Int) {
        prefs.edit().putInt(KEY_WORK_FILTER_SIMPLE_RANGE_START_1, value).apply()
    }

    fun setWorkFilterSimpleRangeStart2(value: Int) {
        prefs.edit().putInt(KEY_WORK_FILTER_SIMPLE_RANGE_START_2, value).apply()
    }

    fun setVisitGroupDistanceFilter(value: Int) {
        prefs.edit().putInt(KEY_VISIT_GROUP_DISTANCE_FILTER, value).apply()
    }

    fun setHomeFilterRangeEndMax(value: Int) {
        prefs.edit().putInt(KEY_HOME_FILTER_RANGE_END_MAX, value).apply()
    }

    fun setHomeFilterRangeEndMin(value: Int) {
        prefs.edit().putInt(KEY_HOME_FILTER_RANGE_END_MIN, value).apply()
    }

    fun setHomeFilterRangeStartMax(value: Int) {
        prefs.edit().putInt(KEY_HOME_FILTER_RANGE_START_MAX, value).apply()
    }

    fun setHomeFilterRangeStartMin(value: Int) {
        prefs.edit().putInt(KEY_HOME_FILTER_RANGE_START_MIN, value).apply()
    }

    fun setFilterGroupValidVisitsCountThreshold(value: Int) {
        prefs.edit().putInt(KEY_FILTER_GROUP_VALID_VISITS_COUNT_THRESHOLD, value).apply()
    }

    fun setFilterStartTotalVisitsCountThreshold(value: Int) {
        prefs.edit().putInt(KEY_FILTER_START_TOTAL_VISITS_COUNT_THRESHOLD, value).apply()
    }

    fun setWorkFilterRangeEndMax(value: Int) {
        prefs.edit().putInt(KEY_WORK_FILTER_RANGE_END_MAX, value).apply()
    }

    fun setWorkFilterRangeEndMin(value: Int) {
        prefs.edit().putInt(KEY_WORK_FILTER_RANGE_END_MIN, value).apply()
    }

    fun setWorkFilterRangeStartMax(value: Int) {
        prefs.edit().putInt(KEY_WORK_FILTER_RANGE_START_MAX, value).apply()
    }

    fun setWorkFilterRangeStartMin(value: Int) {
        prefs.edit().putInt(KEY_WORK_FILTER_RANGE_START_MIN, value).apply()
    }

    // ========================================================================
    // CONFIG UPDATE
    // ========================================================================

    fun updateFromConfig(config: Map<String, Any>) {
        // Every value read here must be a boxed Int; a Long such as 50L or a String fails the cast
        // with ClassCastException. Because each earlier setter has already applied its key, a
        // failure partway leaves the preferences partly updated.
        if (config.containsKey(KEY_VISIT_GROUP_DISTANCE_FILTER))
            setVisitGroupDistanceFilter(config[KEY_VISIT_GROUP_DISTANCE_FILTER] as Int)
        if (config.containsKey(KEY_FILTER_START_TOTAL_VISITS_COUNT_THRESHOLD))
            setFilterStartTotalVisitsCountThreshold(config[KEY_FILTER_START_TOTAL_VISITS_COUNT_THRESHOLD] as Int)
        if (config.containsKey(KEY_FILTER_GROUP_VALID_VISITS_COUNT_THRESHOLD))
            setFilterGroupValidVisitsCountThreshold(config[KEY_FILTER_GROUP_VALID_VISITS_COUNT_THRESHOLD] as Int)
        // Home bounds are written in the order start min, start max, end min, end max, each as a
        // separate apply.
        if (config.containsKey(KEY_HOME_FILTER_RANGE_START_MIN))
            setHomeFilterRangeStartMin(config[KEY_HOME_FILTER_RANGE_START_MIN] as Int)
        if (config.containsKey(KEY_HOME_FILTER_RANGE_START_MAX))
            setHomeFilterRangeStartMax(config[KEY_HOME_FILTER_RANGE_START_MAX] as Int)
        if (config.containsKey(KEY_HOME_FILTER_RANGE_END_MIN))
            setHomeFilterRangeEndMin(config[KEY_HOME_FILTER_RANGE_END_MIN] as Int)
        if (config.containsKey(KEY_HOME_FILTER_RANGE_END_MAX))
            setHomeFilterRangeEndMax(config[KEY_HOME_FILTER_RANGE_END_MAX] as Int)
        if (config.containsKey(KEY_WORK_FILTER_SIMPLE_RANGE_START_1))
            setWorkFilterSimpleRangeStart1(config[KEY_WORK_FILTER_SIMPLE_RANGE_START_1] as Int)
        if (config.containsKey(KEY_WORK_FILTER_SIMPLE_RANGE_END_1))
            setWorkFilterSimpleRangeEnd1(config[KEY_WORK_FILTER_SIMPLE_RANGE_END_1] as Int)
        if (config.containsKey(KEY_WORK_FILTER_SIMPLE_RANGE_START_2))
            setWorkFilterSimpleRangeStart2(config[KEY_WORK_FILTER_SIMPLE_RANGE_START_2] as Int)
        if (config.containsKey(KEY_WORK_FILTER_SIMPLE_RANGE_END_2))
            setWorkFilterSimpleRangeEnd2(config[KEY_WORK_FILTER_SIMPLE_RANGE_END_2] as Int)
        // The four WORK_FILTER_RANGE keys are written last, after both simple work pairs.
        if (config.containsKey(KEY_WORK_FILTER_RANGE_START_MIN))
            setWorkFilterRangeStartMin(config[KEY_WORK_FILTER_RANGE_START_MIN] as Int)
        if (config.containsKey(KEY_WORK_FILTER_RANGE_START_MAX))
            setWorkFilterRangeStartMax(config[KEY_WORK_FILTER_RANGE_START_MAX] as Int)
        if (config.containsKey(KEY_WORK_FILTER_RANGE_END_MIN))
            setWorkFilterRangeEndMin(config[KEY_WORK_FILTER_RANGE_END_MIN] as Int)
        if (config.containsKey(KEY_WORK_FILTER_RANGE_END_MAX))
            setWorkFilterRangeEndMax(config[KEY_WORK_FILTER_RANGE_END_MAX] as Int)
    }

    /**
     * These strings are both the stored preference keys and the field names updateFromConfig looks
     * for in the config map, so renaming one changes both at once.
     */
    companion object {
        private const val KEY_VISIT_GROUP_DISTANCE_FILTER = "VISIT_GROUP_DISTANCE_FILTER"
        private const val KEY_FILTER_START_TOTAL_VISITS_COUNT_THRESHOLD =
            "FILTER_START_TOTAL_VISITS_COUNT_THRESHOLD"
        private const val KEY_FILTER_GROUP_VALID_VISITS_COUNT_THRESHOLD =
            "FILTER_GROUP_VALID_VISITS_COUNT_THRESHOLD"
        private const val KEY_HOME_FILTER_RANGE_START_MIN = "HOME_FILTER_RANGE_START_MIN"
        private const val KEY_HOME_FILTER_RANGE_START_MAX = "HOME_FILTER_RANGE_START_MAX"
        private const val KEY_HOME_FILTER_RANGE_END_MIN = "HOME_FILTER_RANGE_END_MIN"
        private const val KEY_HOME_FILTER_RANGE_END_MAX = "HOME_FILTER_RANGE_END_MAX"
        private const val KEY_WORK_FILTER_SIMPLE_RANGE_START_1 = "WORK_FILTER_SIMPLE_RANGE_START_1"
        private const val KEY_WORK_FILTER_SIMPLE_RANGE_END_1 = "WORK_FILTER_SIMPLE_RANGE_END_1"
        private const val KEY_WORK_FILTER_SIMPLE_RANGE_START_2 = "WORK_FILTER_SIMPLE_RANGE_START_2"
        private const val KEY_WORK_FILTER_SIMPLE_RANGE_END_2 = "WORK_FILTER_SIMPLE_RANGE_END_2"
        private const val KEY_WORK_FILTER_RANGE_START_MIN = "WORK_FILTER_RANGE_START_MIN"
        private const val KEY_WORK_FILTER_RANGE_START_MAX = "WORK_FILTER_RANGE_START_MAX"
        private const val KEY_WORK_FILTER_RANGE_END_MIN = "WORK_FILTER_RANGE_END_MIN"
        private const val KEY_WORK_FILTER_RANGE_END_MAX = "WORK_FILTER_RANGE_END_MAX"
    }
}
