package com.priletro.presentation.scenes.detailedSheet

import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.databinding.DetailedSheetNetworkErrorBinding
import com.priletro.presentation.databinding.ModuleLabelItemBinding
import com.priletro.presentation.databinding.SectionLabelComposeItemBinding
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem
import com.priletro.presentation.scenes.detailedSheet.adapters.ModuleLabel
import com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError
import com.priletro.presentation.scenes.detailedSheet.adapters.SectionLabel
import com.priletro.presentation.scenes.detailedSheet.bindingadapters.DetailedSheetBindingAdapters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The detailed sheet's rows are created the way the sheet's layout binds its list (items through
 * DetailedSheetBindingAdapters.setItems): each row layout inflates through the presentation
 * module's DataBinderMapperImpl, gets its item and the sheet's click listener.
 */
@RunWith(RobolectricTestRunner::class)
class DetailedSheetRowsTest {

    @After
    fun tearDown() {
        stopKoin()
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
}
