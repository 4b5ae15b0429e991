package com.priletro.presentation.scenes.locality

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.presentation.scenes.onboarding.OnBoardingActivity
import com.priletro.room.clearDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.jsonapi.JsonApi

/** First start: the onboarding's last page opens the city search, a typed town is completed by the JSON API and the picked one becomes the current city. */
@RunWith(RobolectricTestRunner::class)
class CitySearchTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        clearDatabase()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun theOnboardingCitySearchSavesThePickedTownAsCurrentCity() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup()
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted()).setup().get()
        repeat(3) {
            onBoarding.findViewById<View>(R.id.onboarding_next)!!.performClick()
            idle()
        }
        val citySearch = (onBoarding as AppCompatActivity).supportFragmentManager
            .findFragmentById(R.id.entryPoint)!!.childFragmentManager.fragments.single()
        assertEquals(CitySearchFragment::class.java, citySearch.javaClass)

        onBoarding.findViewById<EditText>(R.id.whereFieldText)!!.setText("ren")
        val list = onBoarding.findViewById<RecyclerView>(R.id.autoCompleteList)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        val current = runBlocking(Dispatchers.IO) { get<CityRepository>(CityRepository::class.java).getSelectedCity() }
        assertEquals("L35238" to "Rennes (35000)", current?.id to current?.label)
    }

    @Test
    fun theTownIsChangedFromTheHome() {
        val main = MainTabs.openTab(R.id.home)
        MainTabs.clickTag(main, "hp_add_place_button")
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertEquals(R.id.citySearchFragment, navHost.navController.currentDestination?.id)

        main.findViewById<EditText>(R.id.whereFieldText)!!.setText("lyon")
        val list = main.findViewById<RecyclerView>(R.id.autoCompleteList)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // back on the home, now the home of Lyon
        waitFor { navHost.childFragmentManager.primaryNavigationFragment is com.priletro.presentation.scenes.home.HomeFragment }
        MainTabs.waitForTexts(main, "Lyon (69002)")
        val current = runBlocking(Dispatchers.IO) { get<CityRepository>(CityRepository::class.java).getSelectedCity() }
        assertEquals("L69123", current?.id)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun nextStarted(): Intent {
        repeat(200) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no activity started")
    }
}
