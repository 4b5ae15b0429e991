package com.priletro.stargate

import android.content.Context
import com.priletro.datasource.ServerDataSource
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.pref.SharedPreferenceRepositoryImpl
import com.priletro.stargate.apis.SearchApi
import com.priletro.stargate.datasources.DetailedSheetDataSourceImpl
import com.priletro.stargate.implementation.ApiClientImpl
import com.priletro.stargate.models.OuOrcAnnuaire
import com.priletro.stargate.models.QuiQuoiOrcAnnuaire
import com.priletro.stargate.models.RequeteOrcAnnuaire
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.jsonapi.JsonApi

/**
 * The app's API client, on the base URL of its server setting, against the JSON API's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StargateApiTest {

    private lateinit var server: JsonApi.Handle
    private lateinit var client: ApiClientImpl

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        val context = RuntimeEnvironment.getApplication()
        val preferences = SharedPreferenceRepositoryImpl(
            context.getSharedPreferences("test", Context.MODE_PRIVATE),
            context.getSharedPreferences("legacy", Context.MODE_PRIVATE),
        )
        client = ApiClientImpl(ServerDataSource(preferences), OkHttpClient())
    }

    @After
    fun tearDown() {
        // the application started the app's Koin graph; the next test's application starts it again
        stopKoin()
        server.stop()
    }

    @Test
    fun searchReturnsTheResultsOfTheWhatAndWhereAsked() = runBlocking {
        val api = client.createService(SearchApi::class.java)
        val request = RequeteOrcAnnuaire(offset = 0, limit = 20, quoiQui = QuiQuoiOrcAnnuaire(terme = "coiffeur"), ou = OuOrcAnnuaire(nom = "Rennes"))

        val results = api.search(request).body()!!
        val names = results.list!!.first().bloc!!.map { it.name }
        assertEquals(listOf("Coiffure Lices"), names)
        assertEquals("Rennes", results.list!!.first().bloc!!.first().place!!.first().address!!.city)

        // nothing of the kind there: the API answers 404
        assertEquals(404, api.search(request.copy(ou = OuOrcAnnuaire(nom = "Lyon"))).code())
    }

    @Test
    fun aDetailedSheetLoadsAndAnUnknownOneFails() = runBlocking {
        val dataSource = DetailedSheetDataSourceImpl(client)

        val body = when (val sheet = dataSource.getDetailedSheet("09200170")) {
            is Success -> sheet.value.body
            is Failure -> throw AssertionError(sheet.reason)
        }
        assertEquals("Brasserie du Port", body.bloc!!.name)
        assertTrue(body.contenuFD!!.contenuFDMenu!!.isNotEmpty())

        val missing = dataSource.getDetailedSheet("00000000")
        assertEquals(404, (missing as Failure<*>).httpCode)
    }
}
