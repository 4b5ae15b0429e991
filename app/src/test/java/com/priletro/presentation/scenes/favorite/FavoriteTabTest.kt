package com.priletro.presentation.scenes.favorite

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.presentation.R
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

/** The favorites tab shows the establishment added (as its sheet adds it) until its heart removes it; then the empty page. */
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
        val favorite = LocalFavorite(
            id = null, remoteId = null, codeEtab = "09200170", activityCode = "R100", localityCode = "L35238",
            designationLabel = null, activityLabel = "Restaurants", cityLabel = "Rennes", title = "Brasserie du Port",
            thumbLR = null, address = "12 quai Duguay-Trouin", reviewData = null, location = null, saveDate = 1L,
        )
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<FavoriteUseCase>().toggleFavorite(favorite) }

        val main = MainTabs.openTab(R.id.favorite)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is FavoriteFragment)
        MainTabs.waitForTexts(main, "Mes favoris", "Brasserie du Port", "Restaurants", "12 quai Duguay-Trouin")

        val heart = composeNodes(main.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Retirer des favoris") == true }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        val texts = MainTabs.waitForTexts(main, "Aucun favori pour le moment", "RECHERCHER UN PROFESSIONNEL")
        assertFalse(texts.contains("Brasserie du Port"))
    }

    /** The merged semantics nodes of the window's Compose views. */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.rootSemanticsNode.let { listOf(it) + it.descendants() }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }
}
