package com.priletro.transac

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R as PresentationR
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import com.priletro.transac.databinding.ProfessionalChoiceFragmentBinding
import com.priletro.transac.databinding.SummaryViewBinding
import com.priletro.transac.presentation.scenes.TransacActivity
import com.priletro.transac.presentation.scenes.professional.CalendarChoicesBottomSheet
import com.priletro.transac.presentation.scenes.summary.ConfirmationFragment
import com.priletro.transac.presentation.scenes.summary.SummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.jsonapi.JsonApi

/**
 * From the launcher to the sheet of the hair salon "Coiffure Lices" (bookable on the JSON API's stand-in): its
 * appointment button opens the booking, an intervention, the first professional's first free hour, the summary
 * with the salon's fields, then the confirmation; a form with a required field left empty is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreensTest {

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
    fun aSlotIsBookedFromTheSheet() {
        val transac = openSummary()
        fill(transac, phone = "0600000000")
        summaryBinding(transac).confirmAction.performClick()
        val confirmation = waitForFragment(transac) { it is ConfirmationFragment }
        assertTrue(MainTabs.waitForTexts(transac, "Coupe homme", "Coiffure Lices").isNotEmpty())
        assertTrue(confirmation.isResumed)
    }

    @Test
    fun theFormIsNotSentWithARequiredFieldEmpty() {
        val transac = openSummary()
        fill(transac, phone = "")
        summaryBinding(transac).confirmAction.performClick()
        repeat(20) { MainTabs.idle() }
        assertTrue(current(transac) is SummaryFragment)
    }

    /** Launcher → main → the salon's sheet → its appointment button → an intervention, a professional, an hour → the summary. */
    private fun openSummary(): TransacActivity {
        val main = MainTabs.openTab(PresentationR.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(PresentationR.id.container) as NavHostFragment
        navHost.navController.navigate(PresentationR.id.map, bundleOf("codeEtab" to "56617707"))
        MainTabs.waitForTexts(main, "Coiffure Lices", "Prendre rendez-vous")
        MainTabs.clickText(main, "Prendre rendez-vous")

        val intent = MainTabs.nextStarted()
        assertEquals(TransacActivity::class.java.name, intent.component!!.className)
        val transac = Robolectric.buildActivity(TransacActivity::class.java, intent).setup().get()
        MainTabs.waitForTexts(transac, "Coupe", "Coupe homme", "25,00 €")
        MainTabs.clickTag(transac, "prestation_button")

        // the first professional is chosen, then its first free day: the hours of that day are in a bottom sheet
        val professional = waitForFragment(transac) { DataBindingUtil.getBinding<ProfessionalChoiceFragmentBinding>(it.requireView()) != null }
        val binding = DataBindingUtil.getBinding<ProfessionalChoiceFragmentBinding>(professional.requireView())!!
        waitUntil { binding.viewModel!!.selectedChoice.value == "Julie" }
        waitUntil { binding.viewModel!!.days.value.orEmpty().isNotEmpty() }
        binding.scheduleSelection.editText!!.performClick()
        val hours = waitForFragment(transac) { it is CalendarChoicesBottomSheet }
        val hour = waitUntilFound { hours.view?.let { firstHour(it) } }
        hour.performClick()
        waitUntil { binding.next.isEnabled && current(transac) === professional }
        binding.next.performClick()
        waitForFragment(transac) { it is SummaryFragment }
        return transac
    }

    private fun fill(transac: TransacActivity, phone: String) {
        val values = mapOf("Nom*" to "Demo", "Prenom*" to "Dana", "Telephone*" to phone, "E-mail*" to "demo@example.org")
        val container = summaryBinding(transac).customFieldsContainer
        waitUntil { container.childCount == values.size }
        (0 until container.childCount).map { container.getChildAt(it) as TextInputLayout }.forEach {
            it.editText!!.setText(values.getValue(it.hint.toString()))
        }
        MainTabs.idle()
    }

    private fun summaryBinding(transac: TransacActivity) =
        DataBindingUtil.getBinding<SummaryViewBinding>(current(transac)!!.requireView())!!

    private fun current(transac: TransacActivity): Fragment? =
        (transac.supportFragmentManager.findFragmentById(R.id.transac_entry_point) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    private fun waitForFragment(transac: TransacActivity, test: (Fragment) -> Boolean): Fragment =
        waitUntilFound { current(transac)?.takeIf { it.view != null && test(it) } }

    private fun waitUntil(test: () -> Boolean) = waitUntilFound { if (test()) true else null }

    private fun <T> waitUntilFound(find: () -> T?): T {
        repeat(200) {
            MainTabs.idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not found")
    }

    private fun firstHour(view: View): MaterialButton? = when {
        view is MaterialButton && view.id == R.id.calendarHours -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstHour(view.getChildAt(it)) }
        else -> null
    }
}
