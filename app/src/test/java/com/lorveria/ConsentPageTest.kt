package com.lorveria

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.preference.PreferenceManager
import android.webkit.WebView
import com.lorveria.cmp.view.CmpManager2
import com.lorveria.cmp.view.CmpWebViewActivity
import com.lorveria.network.ApiUrls
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.lorveria.LorveriaApi

/**
 * With the SDK as CMP (on demand), startCmp opens the consent page the server configured; accepting on the
 * page stores the consents and sends them to the server.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentPageTest {
    private lateinit var api: LorveriaApi.Handle

    @Before
    fun setUp() {
        api = LorveriaApi.start(0)
        ApiUrls.setBaseUrl(api.url())
        // the SDK keeps one manager per process: start from none, as a new process does
        ProximityManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        stopKoin()
        api.stop()
    }

    @Test
    fun acceptingOnTheConsentPageStoresAndSendsTheConsents() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val opened = startTheConsentPage(host, events)
        val page = Robolectric.buildActivity(CmpWebViewActivity::class.java, opened).setup().get()
        val webView = page.findViewById<WebView>(R.id.cmp_webview)
        assertEquals(api.url() + "cmp/", shadowOf(webView).lastLoadDataWithBaseURL.baseUrl)

        // the page's Accept button: mobileInterface.onAccept(consents list, IAB string, vendor ids)
        val consents = """{"purposes":[{"spt_id":1,"storage_key":"SPTConsent_GeoData","consent":true}],""" +
            """"vendors":[{"spt_id":435,"storage_key":"SPTConsent_Vendor_435","consent":true}]}"""
        val bridge = shadowOf(webView).getJavascriptInterface("mobileInterface")
        bridge.javaClass.getMethod("onAccept", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, consents, "", "435")

        // the record sent after the choice (the page's display already sent one without consents)
        val accepted = { r: LorveriaApi.Request -> r.path.contains("/consent_records") && r.body.contains("SPTConsent_GeoData") }
        waitUntil { api.requests().any(accepted) }
        assertTrue(page.isFinishing)
        assertTrue(events.contains("display") && events.contains("changed"))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(host).getBoolean("SPTConsent_GeoData", false))
        assertTrue(LorveRia.isConsentGivenForCustomVendor(host, "SPTConsent_Vendor_435"))
        val record = JSONObject(api.requests().last(accepted).body)
        assertEquals(1, record.getJSONObject("consents_list").getJSONArray("purposes").length())
    }

    @Test
    fun theConsentPageIsNotReloadedWhenTheUserComesBack() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = startTheConsentPage(host, mutableListOf())
        val page = Robolectric.buildActivity(CmpWebViewActivity::class.java, opened).setup()
        val webView = page.get().findViewById<WebView>(R.id.cmp_webview)
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL

        // the user switches briefly to another app, then comes back to the page with the choices made on it
        page.pause().stop().restart().start().resume()

        assertSame(loaded, shadowOf(webView).lastLoadDataWithBaseURL)
    }

    @Test
    fun theIabAnswersReadTheirOwnSectionsOfTheStringAcceptedOnThePage() {
        // the consent session is one per process too: an earlier case's page, never closed, would still count as shown
        CmpManager2::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = startTheConsentPage(host, mutableListOf())
        val page = Robolectric.buildActivity(CmpWebViewActivity::class.java, opened).setup().get()
        // a TCF v2 string: special feature 1 opted in, purpose 1 consented, purpose 7 by legitimate interest,
        // vendor 10 consented, vendor 12 by legitimate interest
        val tcString = "CO5rKAAO5rKAAAKABBFRBkCIAIAAAAIAAAqIAGABAAMAAgAA"
        val consents = """{"purposes":[{"spt_id":1,"storage_key":"SPTConsent_GeoData","consent":true}],"vendors":[]}"""
        val bridge = shadowOf(page.findViewById<WebView>(R.id.cmp_webview)).getJavascriptInterface("mobileInterface")
        bridge.javaClass.getMethod("onAccept", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, consents, tcString, "10")
        waitUntil { LorveRia.iabConsents.getIABConsentString(host) == tcString }

        val iab = LorveRia.iabConsents
        assertTrue(iab.isLegitimateInterestGivenForIABVendor(host, 12))
        assertFalse(iab.isLegitimateInterestGivenForIABVendor(host, 10))
        assertTrue(iab.isConsentGivenForIABVendor(host, 10))
        assertFalse(iab.isConsentGivenForIABVendor(host, 12))
        assertTrue(iab.isLegitimateInterestGivenForIABPurpose(host, 7))
        assertFalse(iab.isLegitimateInterestGivenForIABPurpose(host, 1))
        assertTrue(iab.isIABSpecialFeatureOptedIn(host, 1))
    }

    /** The SDK started on [host] (its events in [events]), then its consent page asked for: the intent that opens it. */
    private fun startTheConsentPage(host: Activity, events: MutableList<String>): Intent {
        LorveRia.init(host, LorveRia.LocationRequestMode.onDemand, LorveRia.CmpMode.onDemand, "key", "secret",
            object : LorveRia.CMPEventsHandler {
                override fun onCMPDisplay() { events += "display" }
                override fun onCMPCompletion(hasErrorOccured: Boolean, sptError: Error?) { events += "completion" }
                override fun onCMPSettingsDisplay() {}
                override fun onCMPSettingsClose() {}
                override fun onCMPConsentsChanged() { events += "changed" }
            })
        waitUntil { api.requests().any { it.path.endsWith("/consents") } && !events.isEmpty() }

        assertTrue(LorveRia.startCmp(host))
        return generateSequence { shadowOf(host).nextStartedActivity }
            .first { it.component?.className == CmpWebViewActivity::class.java.name }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theConsentSettingsOfALaterStartShowTheConsentsAccepted() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = Robolectric.buildActivity(CmpWebViewActivity::class.java, startTheConsentPage(host, mutableListOf())).setup().get()
        val consents = """{"purposes":[{"spt_id":1,"storage_key":"SPTConsent_GeoData","consent":true}],"vendors":[]}"""
        val bridge = shadowOf(page.findViewById<WebView>(R.id.cmp_webview)).getJavascriptInterface("mobileInterface")
        bridge.javaClass.getMethod("onAccept", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, consents, "", "")
        waitUntil { api.requests().any { it.path.contains("/consent_records") && it.body.contains("SPTConsent_GeoData") } }

        // a later start, in a new process: the consent given goes with the device data, and the server's consent page
        // configuration (without consents list) is asked again
        ProximityManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val restarted = System.currentTimeMillis()
        LorveRia.init(host, LorveRia.LocationRequestMode.onDemand, LorveRia.CmpMode.onDemand, "key", "secret")
        val prefs = host.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE)
        waitUntil { api.requests().count { it.path.endsWith("/consents") } == 2 && prefs.getLong("SPTCmpConfigResponseTime", 0) >= restarted }

        assertTrue(LorveRia.openCMPSettings(host))
        val settingsPage = generateSequence { shadowOf(host).nextStartedActivity }
            .first { it.component?.className == CmpWebViewActivity::class.java.name }
        val settings = Robolectric.buildActivity(CmpWebViewActivity::class.java, settingsPage).setup().get()
        val webView = settings.findViewById<WebView>(R.id.cmp_webview)
        shadowOf(webView).webViewClient.onPageFinished(webView, api.url() + "cmp/")
        settings.onBackPressed()
        assertEquals("javascript:setupSettings($consents)", shadowOf(webView).lastLoadedUrl)
    }
}
