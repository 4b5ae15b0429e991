/*
 * Implements the domain preference repository on two SharedPreferences stores: every read, write,
 * removal and observation uses the first store, and only getLegacyString reads the second. Writes
 * go through apply(), which updates the in-memory map at once and persists to disk in the
 * background, so a get right after a save already sees the new value. The observe methods seed a
 * MutableStateFlow with the current value, register a change listener that pushes fresh values for
 * the watched key, and unregister that listener when collection of the returned flow ends.
 */
package com.priletro.pref

import android.content.SharedPreferences
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion

class SharedPreferenceRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val legacyPreferences: SharedPreferences
) : SharedPreferenceRepository {

    /**
     * Each getter returns defaultValue when the key is absent, while a key stored under a
     * different type makes the platform getter throw ClassCastException.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun saveBoolean(key: String, value: Boolean) =
        sharedPreferences.edit().putBoolean(key, value).apply()

    override fun saveLong(key: String, value: Long) =
        sharedPreferences.edit().putLong(key, value).apply()

    override fun getLong(key: String, defaultValue: Long): Long =
        sharedPreferences.getLong(key, defaultValue)

    override fun saveFloat(key: String, value: Float) =
        sharedPreferences.edit().putFloat(key, value).apply()

    override fun getFloat(key: String, defaultValue: Float) =
        sharedPreferences.getFloat(key, defaultValue)

    override fun getString(key: String, defaultValue: String?): String? =
        sharedPreferences.getString(key, defaultValue)

    override fun saveString(key: String, value: String) =
        sharedPreferences.edit().putString(key, value).apply()

    override fun saveInt(key: String, value: Int) =
        sharedPreferences.edit().putInt(key, value).apply()

    override fun getInt(key: String, defaultValue: Int): Int =
        sharedPreferences.getInt(key, defaultValue)

    /**
     * The change listener is registered as soon as this method is called, not when the returned
     * flow is first collected.
     */
    override fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean> {
        // The preference getter is chosen by the runtime type of the default value
        val default: Any = defaultValue
        // With a Boolean default the value is read through getBoolean, so an absent key with
        // defaultValue false seeds the flow with false.
        val initialValue: Boolean = when (default) {
            is String -> sharedPreferences.getString(key, default) as Boolean
            is Int -> sharedPreferences.getInt(key, default) as Boolean
            is Long -> sharedPreferences.getLong(key, default) as Boolean
            else -> sharedPreferences.getBoolean(key, defaultValue)
        }
        // StateFlow drops values equal to the current one, so saving true over a stored true does
        // not reach collectors again.
        val mutableFlow = MutableStateFlow(initialValue)

        val listener = SharedPreferences
            .OnSharedPreferenceChangeListener { _, changeKey ->
                if (key == changeKey) {
                    val changedValue: Boolean = when (default) {
                        is String -> sharedPreferences.getString(key, default) as Boolean
                        is Int -> sharedPreferences.getInt(key, default) as Boolean
                        is Long -> sharedPreferences.getLong(key, default) as Boolean
                        is Boolean -> sharedPreferences.getBoolean(key, default)
                        is Float -> sharedPreferences.getFloat(key, default) as Boolean
                        is Set<*> -> sharedPreferences.getStringSet(
                            key,
                            default as Set<String>
                        ) as Boolean
                        is MutableSet<*> -> sharedPreferences.getStringSet(
                            key,
                            default as MutableSet<String>
                        ) as Boolean
                        else -> throw IllegalArgumentException("generic type not handle ${Boolean::class.java.name}")
                    }
                    mutableFlow.value = changedValue
                }
            }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // A StateFlow never completes normally, so this runs when the collector is cancelled or
        // fails; the lambda also keeps the listener strongly reachable, which matters because
        // SharedPreferences holds its listeners only weakly.
        return mutableFlow.onCompletion {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun observeLong(key: String, defaultValue: Long): Flow<Long> {
        // The preference getter is chosen by the runtime type of the default value
        val default: Any = defaultValue
        // A Long default is read through getLong, so an absent key with defaultValue 0 seeds the
        // flow with 0.
        val initialValue: Long = when (default) {
            is String -> sharedPreferences.getString(key, default) as Long
            is Int -> sharedPreferences.getInt(key, default) as Long
            else -> sharedPreferences.getLong(key, defaultValue)
        }
        val mutableFlow = MutableStateFlow(initialValue)

        val listener = SharedPreferences
            .OnSharedPreferenceChangeListener { _, changeKey ->
                if (key == changeKey) {
                    // Same key filtering and update path as observeBoolean, with the new value
                    // read through getLong.
                    val changedValue: Long = when (default) {
                        is String -> sharedPreferences.getString(key, default) as Long
                        is Int -> sharedPreferences.getInt(key, default) as Long
                        is Long -> sharedPreferences.getLong(key, default)
                        is Boolean -> sharedPreferences.getBoolean(key, default) as Long
                        is Float -> sharedPreferences.getFloat(key, default) as Long
                        is Set<*> -> sharedPreferences.getStringSet(
                            key,
                            default as Set<String>
                        ) as Long
                        is MutableSet<*> -> sharedPreferences.getStringSet(
                            key,
                            default as MutableSet<String>
                        ) as Long
                        else -> throw IllegalArgumentException("generic type not handle ${Long::class.java.name}")
                    }
                    mutableFlow.value = changedValue
                }
            }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        return mutableFlow.onCompletion {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    override fun observeKeyExist(key: String): Flow<Boolean> {
        // A key that already exists yields a single true and the flow then completes, so later
        // removal of the key is not reported through this branch.
        return if (sharedPreferences.contains(key)) {
            flowOf(true)
        } else {
            // Only a missing key is handed to the observeKeyExist extension on SharedPreferences.
            sharedPreferences.observeKeyExist(key)
        }
    }

    override fun removeKey(key: String) {
        // Removal also notifies registered change listeners for this key, so an active observe
        // flow re-reads it and falls back to its default value.
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * The only access to legacyPreferences in this class, and it is a read; nothing here writes to
     * that store.
     */
    override fun getLegacyString(key: String, defaultValue: String?): String? =
        legacyPreferences.getString(key, defaultValue)
}
