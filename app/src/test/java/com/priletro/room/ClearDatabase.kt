package com.priletro.room

/** Closes and forgets AppDatabase's singleton, so that the next test's Room writes go to a database of its own. */
internal fun clearDatabase() = AppDatabase::class.java.getDeclaredField("instance").run {
    isAccessible = true
    (get(null) as AppDatabase?)?.close()
    set(null, null)
}
