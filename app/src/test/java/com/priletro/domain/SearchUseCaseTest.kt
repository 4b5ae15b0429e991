package com.priletro.domain

import com.priletro.datasource.ServerSettings
import com.priletro.di.dataModule
import com.priletro.domain.resources.exceptions.NoInternetException
import com.priletro.domain.resources.exceptions.NoResultFound
import com.priletro.domain.resources.exceptions.SearchAmbiguityException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.FavoriteRepository
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.room.clearDatabase
import com.priletro.domain.screens.responselist.ResponseListUseCase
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

/** Searches through the app's own search use case, as its data module builds it, against the JSON API's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchUseCaseTest {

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

    private val search get() = get<SearchUseCase>(SearchUseCase::class.java)

    private fun Result<ResponseList, *>.list() = when (this) {
        is Success -> value
        is Failure -> throw AssertionError(reason)
    }

    @Test
    fun aSearchReturnsTheResultsOfTheWhatAndWhereAsked() = runBlocking(Dispatchers.IO) {
        val result = search.get(SearchData(label = "restaurant", what = "restaurant", whereString = "Rennes"))

        val list = result.list()
        assertEquals(listOf("Brasserie du Port", "Creperie Sainte-Anne"), list.items.map { it.name })
        assertEquals("Rennes", list.where)
        assertEquals(listOf("09200170", "04581941"), search.getCurrentResponseData())
        // the screens read the same answer from the response list use case
        assertSame(result, get<ResponseListUseCase>(ResponseListUseCase::class.java).getCurrentResponseList().value)
    }

    @Test
    fun aFavoriteSavedThroughTheRepositoryIsReadBackAndMarksItsCard() = runBlocking(Dispatchers.IO) {
        val card = search.get(SearchData(what = "coiffeur", whereString = "Rennes")).list().items.single()
        assertEquals(false, card.isFavorite)

        get<FavoriteRepository>(FavoriteRepository::class.java).save(card.favorite)

        assertEquals("Coiffure Lices", get<FavoriteRepository>(FavoriteRepository::class.java).getFavoriteByEtab("56617707")?.title)
        assertTrue(search.get(SearchData(what = "coiffeur", whereString = "Rennes")).list().items.single().isFavorite)
    }

    @Test
    fun aWhereNamingSeveralPlacesAsksForOneAndTheChoiceIsSearched() = runBlocking(Dispatchers.IO) {
        val ambiguity = search.get(SearchData(what = "restaurant", whereString = "Paris")) as Failure
        val places = (ambiguity.reason as SearchAmbiguityException).items.single().items
        assertEquals(listOf("L75106", "L75111"), places.map { it.placeCode })

        val list = search.searchByPlaceCode("L75106").list()
        assertEquals("Paris 6e Arrondissement", list.where)
        assertTrue(list.items.isNotEmpty())
    }

    @Test
    fun nothingFoundIsNoResultFoundAndAnUnreachableServerIsNoInternet() = runBlocking(Dispatchers.IO) {
        val none = search.get(SearchData(what = "coiffeur", whereString = "Lyon")) as Failure
        assertTrue(none.reason is NoResultFound)

        server.stop()
        val offline = search.get(SearchData(what = "coiffeur", whereString = "Rennes")) as Failure
        assertSame(NoInternetException, offline.reason)
    }
}
