package com.lorveria

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import com.lorveria.device.SPTDeviceState
import com.lorveria.geodata.places.SPTPlaceCallbackConfig
import com.lorveria.locServices.LocationService
import com.lorveria.network.ApiUrls
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.jsonapi.JsonApi
import stubs.lorveria.LorveriaApi

/**
 * The main screen starts the SDK (LocationTrackerViewModel.initTracker): the device data reach the server and its answer
 * is kept. Once the user accepted the consent choice, the device's locations reach the server. A home callback set
 * again with one hour bound changed replaces the stored one.
 */
@RunWith(RobolectricTestRunner::class)
class LorveRiaInitTest {
    private lateinit var api: LorveriaApi.Handle
    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        api = LorveriaApi.start(0)
        ApiUrls.setBaseUrl(api.url())
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        // the SDK keeps one manager and one location service per process: start from none, as a new process does
        ProximityManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        LocationService::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        stopKoin()
        api.stop()
        server.stop()
    }

    @Test
    fun initPostsTheDeviceDataAndKeepsTheServerAnswer() {
        val app = RuntimeEnvironment.getApplication()

        MainTabs.openTab(R.id.home)

        waitUntil { SPTDeviceState(app).getLastPostDeviceTime() > 0 }
        val device = api.requests().first { it.path.matches(Regex("v5/devices/[^/]+")) }
        val params = JSONObject(device.body)
        assertEquals("Android", params.getString("os"))
        assertEquals("serverBased", params.getString("managerMode"))
        assertTrue(params.getString("sdkVersion").startsWith("2.5.30"))
    }

    @Test
    fun aConsentedStartSendsTheLocations() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

        MainTabs.openTab(R.id.home)
        // the first start's consent choice: accepted
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val here = Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 48.1113
            longitude = -1.68
            accuracy = 20f
        }
        waitUntil {
            here.time = System.currentTimeMillis()
            here.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            shadowOf(locations).simulateLocation(here)
            api.requests().any { it.path == "stream/0.1/locations" }
        }
        val sent = JSONObject(api.requests().first { it.path == "stream/0.1/locations" }.body).getJSONArray("locations").getJSONObject(0)
        assertEquals(48.1113, sent.getDouble("latitude"), 0.0001)
    }

    @Test
    fun aHomeCallbackWithOneChangedHourBoundTakesItsNewWindow() {
        val app = kitStartedOnTheHome()

        // the same home entry, minimum gap and start hour: only the end of the window moves, from 20h to 22h
        LorveRia.setEnterHomeCallback(app, SPTPlaceCallbackConfig(20, 8, 2))
        LorveRia.setEnterHomeCallback(app, SPTPlaceCallbackConfig(22, 8, 2))

        val stored = JSONArray(app.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE)
            .getString("PlaceCallbackHelperfilteredConfiguration", "[]"))
        assertEquals(1, stored.length())
        assertEquals(22, stored.getJSONObject(0).getInt("afterHourOfTheDay"))
    }

    @Test
    fun disablingAllPlaceCallbacksTurnsThemOff() {
        val app = kitStartedOnTheHome()
        LorveRia.setEnterHomeCallback(app, SPTPlaceCallbackConfig(20, 8, 2))

        LorveRia.disableAllPlaceCallbacks(app)

        // the place callbacks' start flag: a new location reaches them only while it is set
        assertFalse(app.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE)
            .getBoolean("PlaceCallbackHelpershouldStart", true))
    }

    /** The app started on its home, once its start has initialized the kit. */
    private fun kitStartedOnTheHome(): android.app.Application {
        val app = RuntimeEnvironment.getApplication()
        MainTabs.openTab(R.id.home)
        waitUntil { !ProximityKitFacade.isNotInitialized(app) }
        return app
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
