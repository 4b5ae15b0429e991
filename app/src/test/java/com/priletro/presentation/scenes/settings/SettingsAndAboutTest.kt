package com.priletro.presentation.scenes.settings

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.priletro.datasource.ServerSettings
import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.settings.about.AboutFragment
import com.priletro.stat.controller.StatEngine
import com.priletro.stat.controller.impl.PianoStatEngine
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.PropertyName
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.jsonapi.JsonApi

/**
 * The home's settings button opens About and settings; About's settings entry opens the privacy settings, whose
 * statistics switch stores the choice and sends its tag. The consent
 * choice shows on the first start, and again from About's consent entry.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAndAboutTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theHomeSettingsButtonOpensAboutThenTheSettings() {
        val main = MainTabs.openTab(R.id.home)
        MainTabs.clickTag(main, "hp_settings_button")
        val intent = MainTabs.nextStarted()
        assertEquals(SettingsActivity::class.java.name, intent.component?.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val navHost = settings.supportFragmentManager.findFragmentById(R.id.entryPoint) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is AboutFragment)
        MainTabs.waitForTexts(settings, "À propos et paramètres", "Mentions légales", "Paramètres de confidentialité")

        settings.findViewById<View>(R.id.settings)!!.performClick()
        MainTabs.waitForTexts(settings, "Paramètres", "Statistiques")
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is SettingsFragment)

        // the statistics switch turned off: the choice is stored, its tag reaches the Piano engine
        val engine = KoinJavaComponent.get<StatEngine>(StatEngine::class.java) as PianoStatEngine
        val tags = CopyOnWriteArrayList<String>()
        PianoAnalytics.getInstance().setEventProcessorCallback { events ->
            events.forEach { e -> e.properties.filter { it.name == PropertyName.CLICK }.forEach { tags += it.value.toString() } }
        }
        val switch = settings.findViewById<SwitchMaterial>(R.id.statisticSwitch)!!
        waitUntil { switch.isChecked && engine.isStatisticSendable == true }
        switch.performClick()
        val useCase = KoinJavaComponent.get<SettingsUseCase>(SettingsUseCase::class.java)
        assertFalse(runBlocking { useCase.isStatisticSendable().first() })
        waitUntil { tags.contains("settings_audience_optout_c") }
    }

    private fun waitUntil(test: () -> Boolean) {
        repeat(200) {
            MainTabs.idle()
            if (test()) return
            Thread.sleep(25)
        }
        throw AssertionError("not reached")
    }

    @Test
    fun theConsentChoiceShowsOnTheFirstStartThenFromAbout() {
        val main = MainTabs.openTab(R.id.home)
        // the onboarding asked for the choice: refused
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Vos choix de confidentialité", first.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        MainTabs.clickTag(main, "hp_settings_button")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, MainTabs.nextStarted()).setup().get()
        MainTabs.waitForTexts(settings, "Gestion des cookies")
        settings.findViewById<View>(R.id.consent)!!.performClick()
        MainTabs.idle()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(again !== first && again.isShowing)
        assertEquals("Vos choix de confidentialité", again.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun aSitePageAfterTheStatisticsAreTurnedOffCarriesTheOptOut() {
        val main = MainTabs.openTab(R.id.home)
        MainTabs.clickTag(main, "hp_settings_button")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, MainTabs.nextStarted()).setup().get()
        MainTabs.waitForTexts(settings, "Paramètres de confidentialité")
        settings.findViewById<View>(R.id.settings)!!.performClick()
        MainTabs.waitForTexts(settings, "Statistiques")
        val switch = settings.findViewById<SwitchMaterial>(R.id.statisticSwitch)!!
        waitUntil { switch.isChecked }
        switch.performClick()

        // the technical data stay on: a page of the site opened in the web view says the audience opted out
        val navHost = settings.supportFragmentManager.findFragmentById(R.id.entryPoint) as NavHostFragment
        navHost.navController.navigate(R.id.webViewFragment, bundleOf("url" to "https://www.evromex.fr/infoslegales/"))
        val loaded = { settings.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } }
        waitUntil { loaded() != null }
        assertTrue(loaded(), loaded()!!.contains("audience=optout"))
    }
}
