package com.priletro.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.databinding.DetailedSheetViewBinding
import com.priletro.presentation.databinding.SearchResultViewBinding
import com.priletro.presentation.databinding.SearchSortDialogBinding
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetFragment
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.localmap.LocalMapFragment
import com.priletro.presentation.scenes.localmap.listresponse.SearchSortDialog
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.presentation.scenes.onboarding.OnBoardingActivity
import com.priletro.presentation.scenes.settings.SettingsActivity
import com.priletro.room.clearDatabase
import com.priletro.user_account.UserAccountActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.jsonapi.JsonApi
import tree.launch.Launch
import tree.launch.Reach

/** The app on a 360 x 740 dp phone, from its launcher, by touch: each control touched is shown, whole, and reached. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        clearDatabase()
        MainTabs.pauseFrames()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun fromTheLauncherEachWayInIsReachedByTouch() {
        // the first start, the location off: the splash, the onboarding's pages, its location dialog
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val splash = Launch.launcher()
        MainTabs.idle()
        Reach.check(splash.findViewById(R.id.animationView))
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, MainTabs.nextStarted()).setup().get()
        look(onBoarding, "walk-onboarding")
        checkText(onBoarding.findViewById(R.id.onboarding_title), "Trouvez les bonnes adresses près de chez vous")
        Reach.tap(onBoarding.findViewById(R.id.onboarding_next))
        // the pager slides to its next page (the first page's title stays in the window till it has left)
        val pager = onBoarding.findViewById<ViewPager2>(R.id.onboardingViewPager)!!
        repeat(100) { if (it < 12 || pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) MainTabs.idle() }
        assertEquals(1, pager.currentItem)
        look(onBoarding, "walk-onboarding2")
        checkText(onBoarding.findViewById(R.id.onboarding_title), "Échangez avec les professionnels")
        Reach.tap(onBoarding.findViewById(R.id.on_boarding_cancel))
        repeat(4) { MainTabs.idle() }
        val gpsDialog = (onBoarding as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.entryPoint)!!
            .childFragmentManager.fragments.last() as DialogFragment
        val dialogView = gpsDialog.dialog!!.window!!.decorView
        picture(dialogView, "walk-dialog")
        checkText(dialogView.findViewById(R.id.title), "Votre localisation est désactivée")
        checkText(dialogView.findViewById(R.id.activate), "Activer la localisation")
        Reach.tap(dialogView.findViewById(R.id.laterAction))

        // the main screen: each bottom tab
        val main = Robolectric.buildActivity(MainActivity::class.java, MainTabs.nextStarted()).setup().get()
        repeat(20) { MainTabs.idle() }
        look(main, "walk-home")
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        listOf(R.id.discovery, R.id.favorite, R.id.messaging).forEach { tab ->
            Reach.tap(tabs.findViewById(tab))
            repeat(10) { MainTabs.idle() }
            look(main, "walk-tab-" + main.resources.getResourceEntryName(tab))
            assertTrue(navHost.navController.currentDestination!!.hierarchy.any { it.id == tab })
        }
        // the account tab: its sign-in button opens the sign-in page (its first opening redirects there by itself)
        shadowOf(app).clearNextStartedActivities()
        Reach.tap(tabs.findViewById(R.id.account_graph))
        val account = Robolectric.buildActivity(UserAccountActivity::class.java, MainTabs.nextStarted()).setup().get()
        MainTabs.waitForTexts(account, "Mon compte", "Se connecter")
        look(account, "walk-account")
        checkText(account.findViewById(com.priletro.user_account.R.id.connectionTitle), "Mon compte")
        shadowOf(app).clearNextStartedActivities()
        Reach.tap(account.findViewById(com.priletro.user_account.R.id.connectionSignIn))
        val signIn = MainTabs.nextStarted()
        assertEquals(Intent.ACTION_VIEW, signIn.action)
        assertTrue(signIn.dataString!!.startsWith(server.url() + "authorize?"))

        // the home's place button: the town search
        Reach.tap(tabs.findViewById(R.id.home))
        repeat(10) { MainTabs.idle() }
        touch(main, "hp_add_place_button")
        repeat(10) { MainTabs.idle() }
        assertEquals(R.id.citySearchFragment, navHost.navController.currentDestination?.id)
        look(main, "walk-city")
        Reach.check(main.findViewById(R.id.whereFieldText))
        checkText(main.findViewById(R.id.cityUseGPSAction), "Utiliser ma position")
        main.onBackPressedDispatcher.onBackPressed()
        repeat(10) { MainTabs.idle() }

        // the home's settings button: about, then the privacy settings
        shadowOf(app).clearNextStartedActivities()
        touch(main, "hp_settings_button")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, MainTabs.nextStarted()).setup().get()
        MainTabs.waitForTexts(settings, "À propos et paramètres", "Mentions légales", "Paramètres de confidentialité")
        look(settings, "walk-about")
        checkText(settings.findViewById(R.id.faq), "Aide")
        Reach.tap(settings.findViewById(R.id.settings))
        MainTabs.waitForTexts(settings, "Paramètres", "Statistiques")
        look(settings, "walk-settings")
        checkText(settings.findViewById(R.id.statisticTitle), "Statistiques")
        Reach.check(settings.findViewById(R.id.statisticSwitch))

        // the home's search bar: the form, a what and a where picked among its suggestions, the results list
        touch(main, "hp_search_field")
        repeat(10) { MainTabs.idle() }
        assertEquals(R.id.searchFormFragment, navHost.navController.currentDestination?.id)
        MainTabs.typeText(main, "searchWhatFieldText", "restaurant")
        MainTabs.typeText(main, "searchWhereFieldText", "ren")
        MainTabs.waitForTexts(main, "Rennes (35000)")
        look(main, "walk-form")
        touch(main, "search_where_auto_completion_item")
        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port")
        assertEquals(R.id.map, navHost.navController.currentDestination?.id)
        look(main, "walk-results")
        val map = navHost.childFragmentManager.primaryNavigationFragment as LocalMapFragment
        val results = DataBindingUtil.getBinding<SearchResultViewBinding>(map.requireView().findViewById<ViewGroup>(R.id.searchResponseFragment)!!.getChildAt(0))!!
        checkText(results.responseList.root.findViewById(R.id.searchResultsCount), "2 résultats")

        // the sort dialog: its choices, one picked
        Reach.tap(results.toggleSortingMode)
        repeat(10) { MainTabs.idle() }
        val sort = map.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SearchSortDialog>().single()
        picture(sort.dialog!!.window!!.decorView, "walk-sort")
        val choices = DataBindingUtil.getBinding<SearchSortDialogBinding>(sort.requireView())!!.choices
        val radios = (0 until choices.childCount).map { choices.getChildAt(it).findViewById<RadioButton>(R.id.radio_button)!! }
        radios.forEach { Reach.check(it) }
        Reach.tap(radios.first { it.text == "Par note" })
        repeat(10) { MainTabs.idle() }
        assertEquals("Trier par : Par note", results.toggleSortingMode.contentDescription)
        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port")

        // a card of the results: the business's sheet, its title card; its back arrow: the results again
        val list = results.responseList.responseListRecycler
        val name = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.name) }.first { it.text == "Brasserie du Port" }
        Reach.tap(name)
        MainTabs.waitForTexts(main, "APPELER")
        look(main, "walk-sheet")
        val sheet = DataBindingUtil.getBinding<DetailedSheetViewBinding>((navHost.childFragmentManager.primaryNavigationFragment as DetailedSheetFragment).requireView())!!
        Reach.check(sheet.header)
        Reach.tap(sheet.backButton)
        MainTabs.waitForTexts(main, "2 résultats", "Brasserie du Port")
        look(main, "walk-results-again")
        assertEquals(R.id.map, navHost.navController.currentDestination?.id)
        val mapAgain = navHost.childFragmentManager.primaryNavigationFragment as LocalMapFragment
        checkText(mapAgain.requireView().findViewById(R.id.searchResultsCount), "2 résultats")
    }

    /** Fails unless the text view shows this text, whole, on the screen. */
    private fun checkText(view: View?, text: String) {
        Reach.check(view!!)
        assertEquals(text, (view as TextView).text.toString())
    }

    /** Touches the Compose node: shown, not empty, inside the window, then a touch at its centre through the window. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun touch(activity: Activity, tag: String) {
        val which = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.TestTag) == tag }
        var found: Pair<View, SemanticsNode>? = null
        repeat(200) {
            if (found == null) {
                MainTabs.idle()
                MainTabs.composeViews(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
                found = MainTabs.composeViews(activity.window.decorView).firstNotNullOfOrNull { root ->
                    with(MainTabs) { root.semanticsOwner.unmergedRootSemanticsNode.all() }.firstOrNull(which)?.let { root.view to it }
                }
                if (found == null) Thread.sleep(25)
            }
        }
        val (view, node) = found ?: throw AssertionError("no such node")
        val window = view.rootView
        val bounds = node.boundsInWindow
        assertTrue("$node is $bounds", bounds.width > 0 && bounds.height > 0)
        assertTrue("$node at $bounds is off the window ${window.width} x ${window.height}",
            bounds.left >= 0 && bounds.top >= 0 && bounds.right <= window.width && bounds.bottom <= window.height)
        val x = bounds.center.x
        val y = bounds.center.y
        val down = SystemClock.uptimeMillis()
        MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        MainTabs.idle()
    }

    private fun picture(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target", "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Saves the screen as target/NAME.png. */
    private fun look(activity: Activity, name: String) {
        MainTabs.idle()
        Launch.show(activity, name)
    }
}
