package com.priletro.domain

import com.priletro.datasource.ServerSettings
import com.priletro.di.dataModule
import com.priletro.domain.resources.exceptions.GetDetailedSheetException
import com.priletro.domain.resources.models.DetailedSheetMainInfoModule
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.LeaveReviewModule
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.room.clearDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** A card of a results list opens its detailed sheet, loaded from the JSON API's stand-in through the app's own use cases. */
@RunWith(RobolectricTestRunner::class)
class DetailedSheetTest {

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
    fun theSheetOfACardLoadsAndAnUnknownOneFails() = runBlocking(Dispatchers.IO) {
        val search = get<SearchUseCase>(SearchUseCase::class.java)
        val sheets = get<DetailedSheetUseCase>(DetailedSheetUseCase::class.java)
        val card = (search.get(SearchData(what = "restaurant", whereString = "Rennes")) as Success).value.items.first()

        search.searchByCodeEtab(card.code, SelectionType.DIRECT_SELECTION, card.activitiesCodes.first())

        val sheet = (sheets.currentDetailedSheet.value as Success).value
        assertEquals(listOf("Infos", "Horaires", "Produits et prestations", "Informations pratiques", "Avis", "Rendez-vous"), sheet.sections.map { it.title })
        val modules = sheet.sections.flatMap { it.modules }
        assertEquals("Brasserie du Port", modules.filterIsInstance<DetailedSheetMainInfoModule>().single().proName)
        assertEquals(2, modules.filterIsInstance<LeaveReviewModule>().single().reviewsSummary.reviewsCount)

        search.searchByCodeEtab("00000000", SelectionType.DIRECT_SELECTION, "")
        assertTrue((sheets.currentDetailedSheet.value as Failure).reason is GetDetailedSheetException)
        search.clearDetailedSheet()
        assertNull(sheets.currentDetailedSheet.value)
    }
}
