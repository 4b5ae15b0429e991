package com.priletro.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.priletro.presentation.R
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.presentation.scenes.onboarding.OnBoardingActivity
import com.priletro.presentation.scenes.onboarding.OnBoardingFragment
import com.priletro.presentation.scenes.splashscreen.SplashScreenActivity
import com.priletro.presentation.scenes.splashscreen.SplashScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tree.launch.Launch

/** The app started from its launcher: the first start goes from the splash to the onboarding, a later one to the main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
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
}
