package com.priletro.presentation.scenes.favorite

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.presentation.R
import com.priletro.presentation.databinding.DetailedSheetViewBinding
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetFragment
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.jsonapi.JsonApi

/** The heart of a business sheet adds it to the favorites: the favorites tab shows it until its heart removes it; then the empty page. */
@RunWith(RobolectricTestRunner::class)
class FavoriteTabTest {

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
    fun aFavoriteAddedShowsInTheTabAndItsHeartRemovesIt() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port")

        // the sheet's toolbar heart adds the business to the favorites, and shows it is one
        val sheet = navHost.childFragmentManager.primaryNavigationFragment as DetailedSheetFragment
        val toolbar = DataBindingUtil.getBinding<DetailedSheetViewBinding>(sheet.requireView())!!.detailledsheetToolbar
        repeat(200) { if (toolbar.menu.findItem(R.id.menu_action_favorite_add) == null) MainTabs.idle() }
        toolbar.menu.performIdentifierAction(R.id.menu_action_favorite_add, 0)
        repeat(200) { if (toolbar.menu.findItem(R.id.menu_action_favorite_del) == null) { MainTabs.idle(); Thread.sleep(25) } }
        assertTrue(toolbar.menu.findItem(R.id.menu_action_favorite_del) != null)

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.favorite
        MainTabs.idle()
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is FavoriteFragment)
        MainTabs.waitForTexts(main, "Mes favoris", "Brasserie du Port", "Restaurants")

        val heart = composeNodes(main.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Retirer des favoris") == true }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        val texts = MainTabs.waitForTexts(main, "Aucun favori pour le moment", "RECHERCHER UN PROFESSIONNEL")
        assertFalse(texts.contains("Brasserie du Port"))
    }

    @Test
    fun atTheConfigurationsLimitTheHeartShowsTheLimitDialog() {
        val main = MainTabs.openTab(R.id.home)
        // the stand-in's configuration allows 50 favorites: the user has them already
        runBlocking(Dispatchers.IO) {
            val favorites = GlobalContext.get().get<FavoriteUseCase>()
            repeat(50) {
                favorites.toggleFavorite(
                    LocalFavorite(null, null, "F$it", null, null, null, null, "Rennes", "Pro $it", null, null, null, null, it.toLong())
                )
            }
        }
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port")

        val sheet = navHost.childFragmentManager.primaryNavigationFragment as DetailedSheetFragment
        val toolbar = DataBindingUtil.getBinding<DetailedSheetViewBinding>(sheet.requireView())!!.detailledsheetToolbar
        repeat(200) { if (toolbar.menu.findItem(R.id.menu_action_favorite_add) == null) MainTabs.idle() }
        toolbar.menu.performIdentifierAction(R.id.menu_action_favorite_add, 0)
        repeat(200) { if (navHost.childFragmentManager.fragments.none { it is FavoriteMaxItemsDialogFragment }) { MainTabs.idle(); Thread.sleep(25) } }
        assertTrue(navHost.childFragmentManager.fragments.any { it is FavoriteMaxItemsDialogFragment })
        assertTrue(toolbar.menu.findItem(R.id.menu_action_favorite_add) != null)
    }

    /** The merged semantics nodes of the window's Compose views. */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.rootSemanticsNode.let { listOf(it) + it.descendants() }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }
}
