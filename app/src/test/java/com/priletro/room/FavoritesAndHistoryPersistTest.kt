package com.priletro.room

import com.priletro.di.dataModule
import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.Location
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import com.priletro.stargate.datasources.LocalFavoriteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Favorites and search history written through the app's data module are read back after the database is reopened. */
@RunWith(RobolectricTestRunner::class)
class FavoritesAndHistoryPersistTest {

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
    }

    @Test
    fun favoritesAndHistorySurviveARestart() = runBlocking(Dispatchers.IO) {
        clearDatabase()
        start()
        get<LocalFavoriteDataSource>(LocalFavoriteDataSource::class.java).save(
            LocalFavorite(null, null, "05123456", "pizzeria", "75056", null, "Pizzerias", "Paris", "Chez Luigi",
                null, "1 rue de Rivoli", null, Location(48.85, 2.35), 1_000L)
        )
        get<LocalAutoCompletionDataSource>(LocalAutoCompletionDataSource::class.java)
            .saveWhat("pizza", where = "Paris", placeCode = "L07505600")
        restart()

        val favorites = get<LocalFavoriteDataSource>(LocalFavoriteDataSource::class.java).getFavorites().first()
        assertEquals(listOf("Chez Luigi"), favorites.map { it.title })
        assertEquals(Location(48.85, 2.35), favorites.single().location)
        val history = get<LocalAutoCompletionDataSource>(LocalAutoCompletionDataSource::class.java).getHistoryAutoCompletion().first()
        assertEquals(listOf("pizza"), history.map { it.label })
    }

    private fun start() {
        stopKoin() // the app's own Koin, started by PriletroApplication
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(dataModule)
        }
    }

    /** What a new process sees: the database closed, the singleton gone, the graph built again. */
    private fun restart() {
        clearDatabase(close = true)
        stopKoin()
        start()
    }
}
