package com.priletro.app

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.GeolocDialogFragment
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.presentation.scenes.onboarding.OnBoardingActivity
import com.priletro.presentation.scenes.onboarding.OnBoardingFragment
import com.priletro.presentation.scenes.splashscreen.SplashScreenActivity
import com.priletro.presentation.scenes.splashscreen.SplashScreenFragment
import com.priletro.presentation.scenes.update.UpdateActivity
import com.priletro.presentation.scenes.update.UpdateScreenFragment
import com.urbanairship.automation.InAppAutomation
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import tree.launch.Launch

/** The app started from its launcher: the first start goes from the splash to the onboarding, a later one to the main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(FORCE_UPDATE_SETTING)
    }

    @Test
    fun firstStartShowsSplashThenOnboardingAndALaterStartGoesToTheMainScreen() {
        assertTrue(app is PriletroApplication)

        val splash = launch()
        assertTrue(navHost(splash, R.id.entryPoint).childFragmentManager.fragments.single() is SplashScreenFragment)
        val onBoardingIntent = nextStarted()
        assertEquals(OnBoardingActivity::class.java.name, onBoardingIntent.component?.className)
        assertTrue(splash.isFinishing)

        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, onBoardingIntent).setup().get()
        assertTrue(navHost(onBoarding, R.id.entryPoint).childFragmentManager.fragments.single() is OnBoardingFragment)
        assertEquals(3, onBoarding.findViewById<ViewPager2>(R.id.onboardingViewPager)!!.adapter?.itemCount)
        Launch.show(onBoarding, "app-start")
        onBoarding.findViewById<View>(R.id.on_boarding_cancel)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)

        launch()
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun withTheLocationOffTheOnboardingAsksToTurnItOnThenGoesToTheMainScreen() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        launch()
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted()).setup().get()
        assertTrue(InAppAutomation.shared().isPaused)
        onBoarding.findViewById<View>(R.id.on_boarding_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = navHost(onBoarding, R.id.entryPoint).childFragmentManager.fragments.last() as GeolocDialogFragment
        assertTrue(texts(dialog.requireView()).containsAll(listOf("Votre localisation est désactivée", "Activer la localisation", "Plus tard")))
        dialog.requireView().findViewById<View>(R.id.activate)!!.performClick()
        val settings = nextStarted()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)

        // back from the settings: the main screen, where the CRM messages are no longer paused
        shadowOf(onBoarding).receiveResult(settings, Activity.RESULT_CANCELED, null)
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // frames by the clock, as the home's shimmers would otherwise keep the main thread busy
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        assertFalse(InAppAutomation.shared().isPaused)
    }

    @Test
    fun aForcedUpdateShowsTheUpdateScreenWhoseButtonOpensTheStore() {
        System.setProperty(FORCE_UPDATE_SETTING, "true")
        launch()
        val updateIntent = nextStarted()
        assertEquals(UpdateActivity::class.java.name, updateIntent.component?.className)

        val update = Robolectric.buildActivity(UpdateActivity::class.java, updateIntent).setup().get()
        assertTrue(navHost(update, R.id.entryPoint).childFragmentManager.fragments.single() is UpdateScreenFragment)
        assertTrue(Launch.texts(update).containsAll(listOf("Mise à jour nécessaire", "Mettre à jour")))
        update.findViewById<View>(R.id.btn_primary)!!.performClick()
        val store = nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), store.data)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the activity that the launcher starts. */
    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        assertEquals(SplashScreenActivity::class.java, activityClass)
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    private fun navHost(activity: Activity, id: Int) =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentById(id) as NavHostFragment

    /** The next activity the app starts; the splash waits for its configuration on background threads. */
    private fun nextStarted(): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no activity started")
    }

    private companion object {
        /** The Remote Config stand-in's setting of the key force_update. */
        const val FORCE_UPDATE_SETTING = "firebase.remoteconfig.force_update"
    }
}
