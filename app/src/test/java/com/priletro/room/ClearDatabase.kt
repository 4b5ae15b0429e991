package com.priletro.room

/**
 * Forgets AppDatabase's singleton, so that the next test's Room writes go to a database of its own. It is closed only
 * when asked: a close while a background query (the widget's, at each start) is opening it deadlocks Room, and what
 * already holds it goes on working on its own file.
 */
internal fun clearDatabase(close: Boolean = false) = AppDatabase::class.java.getDeclaredField("instance").run {
    isAccessible = true
    if (close) (get(null) as AppDatabase?)?.close()
    set(null, null)
}
