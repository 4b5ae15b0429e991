package com.priletro.presentation.scenes.detailedSheet

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.databinding.DetailedSheetNetworkErrorBinding
import com.priletro.presentation.databinding.ModuleLabelItemBinding
import com.priletro.presentation.databinding.SectionLabelComposeItemBinding
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem
import com.priletro.presentation.scenes.detailedSheet.adapters.ModuleLabel
import com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError
import com.priletro.presentation.scenes.detailedSheet.adapters.SectionLabel
import com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.jsonapi.JsonApi

/**
 * The detailed sheet's rows are created the way the sheet's layout binds its list (items through
 * DetailedSheetBindingAdapters.setItems): each row layout inflates through the presentation
 * module's DataBinderMapperImpl, gets its item and the sheet's click listener. From the launcher to a
 * sheet on the JSON API's stand-in: its payment types show as labelled logos, its reviews one "see all" row
 * in their count's plural, its menu its meals at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class DetailedSheetRowsTest {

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
    fun rowsInflateThroughTheMapperAndForwardClicksToTheSheet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        activity.setContentView(list)
        val clicked = mutableListOf<DetailedSheetItem>()
        val items = listOf(SectionLabel("Horaires"), ModuleLabel("Paiements"), NetworkError)

        DetailedSheetBindingAdapters.setItems(list, items, { clicked += it }, false, null)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)

        val section = DataBindingUtil.getBinding<SectionLabelComposeItemBinding>(list.getChildAt(0))
        assertNotNull(section)
        assertEquals(SectionLabel("Horaires"), section!!.item)
        val label = DataBindingUtil.getBinding<ModuleLabelItemBinding>(list.getChildAt(1))
        assertEquals(ModuleLabel("Paiements"), label!!.item)
        val error = DataBindingUtil.getBinding<DetailedSheetNetworkErrorBinding>(list.getChildAt(2))
        assertNotNull(error)

        // the row's click listener is the sheet's: a retry on the error row reaches it
        error!!.clickListener!!.onClick(NetworkError)
        assertEquals(listOf<DetailedSheetItem>(NetworkError), clicked)
    }

    @Test
    fun thePaymentsRowShowsEachTypesLogoWithItsLabel() {
        val rows = sheetRows("09200170", "Brasserie du Port")
        assertTrue(rows.toString(), listOf("Carte bancaire", "Visa", "Titres restaurant") in rows)
    }

    @Test
    fun theReviewsHaveOneSeeAllRowInTheirCountsPlural() {
        val rows = sheetRows("09200170", "Brasserie du Port")
        assertEquals(listOf("VOIR LES AVIS"), rows.flatten().filter { it.startsWith("VOIR ") && it.endsWith("AVIS") })
    }

    @Test
    fun theMenuShowsItsMealsAtOnce() {
        val rows = sheetRows("09200170", "Brasserie du Port")
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Plat", "Plateau de fruits de mer", "34.00 €")) })
    }

    /** Opens the business's sheet from the map and scrolls through its rows: each row's texts and labels. */
    private fun sheetRows(codeEtab: String, name: String): Collection<List<String>> {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to codeEtab))
        MainTabs.waitForTexts(main, name, "INFOS")
        val list = main.findViewById<ViewGroup>(R.id.detailed_sheet_container)!!.getChildAt(0) as RecyclerView
        val rows = sortedMapOf<Int, List<String>>()
        repeat(60) {
            MainTabs.waitForTexts(main)
            list.children.forEach { rows[list.getChildAdapterPosition(it)] = labels(it) }
            if (!list.canScrollVertically(1)) return rows.values
            list.scrollBy(0, 600)
        }
        return rows.values
    }

    /** The texts and content descriptions of the view's Compose nodes that show (not a copy only measured, not clipped away). */
    private fun labels(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.all().filter { it.layoutInfo.isPlaced && !it.boundsInWindow.isEmpty }.flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        is ViewGroup -> view.children.flatMap { labels(it) }.toList()
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
}
