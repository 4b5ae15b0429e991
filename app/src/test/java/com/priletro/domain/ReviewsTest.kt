package com.priletro.domain

import com.priletro.datasource.ServerSettings
import com.priletro.di.dataModule
import com.priletro.domain.resources.exceptions.InvalidCodeEtab
import com.priletro.domain.resources.exceptions.TechnicalError
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.reviews.GetReviewsUseCase
import com.priletro.room.clearDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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

/** The reviews of an establishment, a page at a time, through the app's reviews use case and the JSON API's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {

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
    fun theReviewsOfAnEstablishmentNewestFirstAndTheErrorCases() = runBlocking(Dispatchers.IO) {
        val reviews = get<GetReviewsUseCase>(GetReviewsUseCase::class.java)

        val page = (reviews.getReviews("09200170", "date", page = 1) as Success).value
        assertEquals(listOf("Parfait", "Correct"), page.items.map { it.title })
        assertEquals(listOf("Anne", "Marc"), page.items.map { it.user.name })
        assertEquals(2, page.totalElements)

        // a blank code is refused before any call; an unknown establishment is the server's error
        assertSame(InvalidCodeEtab, (reviews.getReviews(" ", "date", page = 1) as Failure).reason)
        assertTrue((reviews.getReviews("00000000", "date", page = 1) as Failure).reason is TechnicalError)
    }
}
