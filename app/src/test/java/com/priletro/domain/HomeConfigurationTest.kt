package com.priletro.domain

import com.priletro.datasource.ServerSettings
import com.priletro.di.dataModule
import com.priletro.domain.resources.models.HomeModuleType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.HomeConfigurationRepository
import com.priletro.room.clearDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.jsonapi.JsonApi

/** The home page of a locality comes from the API; when the API fails, from the configuration bundled with the app. */
@RunWith(RobolectricTestRunner::class)
class HomeConfigurationTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        clearDatabase()
        // the application starts the app's Koin graph; without it, the data module alone
        val application = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(application)
                modules(dataModule)
            }
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun theHomeOfALocalityAndTheBundledOneWhenTheApiFails() = runBlocking(Dispatchers.IO) {
        val repository = get<HomeConfigurationRepository>(HomeConfigurationRepository::class.java)

        val home = (repository.getHomeConfiguration("L35238", null, null) as Success).value
        assertEquals(listOf("L35238"), home.locationIds)
        assertEquals(listOf("Restaurants", "Coiffeurs"), home.modules!!.map { it.title })
        assertEquals("Restaurants", home.modules!!.first().search!!.what)

        server.stop()
        val bundled = (repository.getHomeConfiguration("L35238", null, null) as Success).value
        assertEquals(listOf(HomeModuleType.SHORTCUTS, HomeModuleType.RESPONSE_LIST), bundled.modules!!.map { it.type })
        assertEquals(listOf("L35238"), bundled.locationIds)
    }
}
