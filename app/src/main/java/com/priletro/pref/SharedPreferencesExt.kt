package com.priletro.pref

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits whether key is set, then again each time that key is written or removed.
 */
fun SharedPreferences.observeKeyExist(key: String): Flow<Boolean> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
        if (changedKey == key) trySend(preferences.contains(key))
    }
    registerOnSharedPreferenceChangeListener(listener)
    send(contains(key))
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}
