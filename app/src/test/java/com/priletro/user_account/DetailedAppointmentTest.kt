package com.priletro.user_account

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import com.priletro.user_content.SignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.jsonapi.JsonApi

/**
 * The signed-in user opens an upcoming appointment from their appointments: its details, then its call button
 * hands the professional's number to the dialer, its itinerary button the professional's place to the maps.
 */
@RunWith(RobolectricTestRunner::class)
class DetailedAppointmentTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun openAnAppointmentsDetails() {
        MainTabs.openTab(R.id.account_graph)
        val account = SignIn.signIn()
        MainTabs.clickTag(account, "appointments")
        MainTabs.waitForTexts(account, "À venir", "Coiffure Lices, Coiffeurs")

        MainTabs.clickText(account, "Coiffure Lices, Coiffeurs")
        val shown = MainTabs.waitForTexts(account, "Mon rendez-vous", "Avec Coiffure Lices", "Pour vous")
        // its date as the account formats it, not the served text
        assertTrue(shown.any { it.startsWith("Le ") && it.contains("10h30") })
        val phone = shown.first { it.matches(Regex("0\\d{9}")) }
        MainTabs.clickTag(account, "call")
        val dial = MainTabs.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$phone", dial.dataString)
    }

    @Test
    fun anAppointmentsItineraryOpensTheMaps() {
        MainTabs.openTab(R.id.account_graph)
        val account = SignIn.signIn()
        MainTabs.clickTag(account, "appointments")
        MainTabs.waitForTexts(account, "Coiffure Lices, Coiffeurs")
        MainTabs.clickText(account, "Coiffure Lices, Coiffeurs")
        MainTabs.waitForTexts(account, "Avec Coiffure Lices", "3 place des Lices, Rennes (35000)")

        // a maps app installed: the first-commit route handler offers it in a chooser
        val geo = Intent(Intent.ACTION_VIEW, Uri.parse("geo:48.1127,-1.6835?q=48.1127,-1.6835"))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(geo,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "maps.app"; name = "maps.app.Map" } })
        MainTabs.clickTag(account, "route")
        val maps = MainTabs.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("geo:48.1127,-1.6835?q=48.1127,-1.6835", maps.dataString)
    }
}
