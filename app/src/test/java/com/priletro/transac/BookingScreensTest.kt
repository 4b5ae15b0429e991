package com.priletro.transac

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R as PresentationR
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.room.clearDatabase
import com.priletro.stat.controller.StatEngine
import com.priletro.stat.controller.impl.PianoStatEngine
import com.priletro.transac.databinding.ProfessionalChoiceFragmentBinding
import com.priletro.transac.databinding.SummaryViewBinding
import com.priletro.transac.presentation.scenes.TransacActivity
import com.priletro.transac.presentation.scenes.professional.CalendarChoicesBottomSheet
import com.priletro.transac.presentation.scenes.summary.ConfirmationFragment
import com.priletro.transac.presentation.scenes.summary.DropdownChoicesBottomSheet
import com.priletro.transac.presentation.scenes.summary.MultiFirstDropdownChoicesBottomSheet
import com.priletro.transac.presentation.scenes.summary.MultiSecondDropdownChoicesBottomSheet
import com.priletro.transac.presentation.scenes.summary.SummaryFragment
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.PropertyName
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.RuntimeEnvironment
import stubs.jsonapi.JsonApi

/**
 * From the launcher to the sheet of the hair salon "Coiffure Lices" (bookable on the JSON API's stand-in): its
 * appointment button opens the booking, an intervention, the first professional's first free hour, the summary
 * with the salon's fields, then the confirmation, its tags sent; a form with a required field left empty is not
 * sent. The stand-in's other bookable businesses are booked the same way, the salon "Institut Belle Vue" with its
 * dropdown fields; the booking link opens the booking at its category.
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

    /** The booking's tags (the summary shown, the confirmation clicked) reach the Piano engine. */
    @Test
    fun aSlotIsBookedFromTheSheet() {
        val main = MainTabs.openTab(PresentationR.id.home)
        val engine = KoinJavaComponent.get<StatEngine>(StatEngine::class.java) as PianoStatEngine
        waitUntil { engine.isStatisticSendable == true }
        val tags = CopyOnWriteArrayList<String>()
        PianoAnalytics.getInstance().setEventProcessorCallback { events ->
            events.forEach { e -> e.properties.filter { it.name == PropertyName.PAGE || it.name == PropertyName.CLICK }.forEach { tags += it.value.toString() } }
        }
        val transac = openSummary(main, "56617707", "Coiffure Lices", "Julie", "Coupe", "Coupe homme", "25,00 €")
        fill(transac, phone = "0600000000")
        summaryBinding(transac).confirmAction.performClick()
        val confirmation = waitForFragment(transac) { it is ConfirmationFragment }
        assertTrue(MainTabs.waitForTexts(transac, "Coupe homme", "Coiffure Lices").isNotEmpty())
        assertTrue(confirmation.isResumed)
        waitUntil { tags.containsAll(listOf("transac_summary_d", "transac_summary_confirm_c")) }
    }

    @Test
    fun theFormIsNotSentWithARequiredFieldEmpty() {
        val transac = openSummary(MainTabs.openTab(PresentationR.id.home), "56617707", "Coiffure Lices", "Julie", "Coupe homme")
        fill(transac, phone = "")
        summaryBinding(transac).confirmAction.performClick()
        repeat(20) { MainTabs.idle() }
        assertTrue(current(transac) is SummaryFragment)
    }

    /**
     * A last name of digits and a phone that fails the form's pattern ("0612") show their errors and the booking isn't
     * sent, nor once the name is mended; the summary (and the professional step, see toSummary) shows no "-0 %" without a discount.
     */
    @Test
    fun aBadFieldShowsItsErrorAndBlocksTheBooking() {
        val transac = openSummary(MainTabs.openTab(PresentationR.id.home), "56617707", "Coiffure Lices", "Julie", "Coupe homme")
        assertFalse(MainTabs.waitForTexts(transac, "Coupe homme").contains("-0 %"))
        fill(transac, mapOf("Nom*" to "12345", "Prenom*" to "Dana", "Telephone*" to "0612", "E-mail*" to "demo@example.org"))
        summaryBinding(transac).confirmAction.performClick()
        repeat(20) { MainTabs.idle() }
        assertTrue(current(transac) is SummaryFragment)
        assertTrue(MainTabs.waitForTexts(transac, "Nom invalide", "Téléphone invalide").isNotEmpty())
        fill(transac, mapOf("Nom*" to "Demo"), count = 4)
        summaryBinding(transac).confirmAction.performClick()
        repeat(20) { MainTabs.idle() }
        assertTrue(current(transac) is SummaryFragment)
        assertFalse(MainTabs.waitForTexts(transac, "Téléphone invalide").contains("Nom invalide"))
    }

    /** The hours step offers the days past its first page of two weeks: the month list loads the next pages. */
    @Test
    fun theDaysPastTheFirstTwoWeeksAreOffered() {
        val transac = openBooking(MainTabs.openTab(PresentationR.id.home), "56617707", "Coiffure Lices", "Coupe homme")
        val professional = waitForFragment(transac) { DataBindingUtil.getBinding<ProfessionalChoiceFragmentBinding>(it.requireView()) != null }
        val viewModel = DataBindingUtil.getBinding<ProfessionalChoiceFragmentBinding>(professional.requireView())!!.viewModel!!
        waitUntil { viewModel.slots.value.orEmpty().sumOf { it.availabilities.size } > 14 }
    }

    /** The businesses whose data had no custom fields: their summary asks for the name fields, then books. */
    @Test
    fun eachBookableBusinessIsBookedToTheConfirmation() {
        val main = MainTabs.openTab(PresentationR.id.home)
        listOf(
            listOf("09200170", "Brasserie du Port", "Salle", "Table 2 personnes"),
            listOf("10000003", "Docteur Martin", "Dr Martin", "Consultation"),
        ).forEach { (codeEtab, name, professional, intervention) ->
            val transac = openSummary(main, codeEtab, name, professional, intervention)
            fill(transac, mapOf("Nom*" to "Demo", "Prenom*" to "Dana", "Telephone*" to "0600000000"))
            summaryBinding(transac).confirmAction.performClick()
            waitForFragment(transac) { it is ConfirmationFragment }
            MainTabs.waitForTexts(transac, intervention, name)
            transac.finish()
        }
    }

    /** The salon's dropdown and its linked dropdowns are chosen in their sheets; its required choice reaches the server. */
    @Test
    fun aSalonWithDropdownFieldsIsBooked() {
        val transac = openSummary(MainTabs.openTab(PresentationR.id.home), "10000007", "Institut Belle Vue", "Sophie", "Soin hydratant")
        val container = summaryBinding(transac).customFieldsContainer
        waitUntil { container.childCount == 5 }
        val skin = container.getChildAt(3) as TextInputLayout
        assertEquals("Type de peau", skin.hint)
        choose(transac, skin.editText!!, "Seche") { it is DropdownChoicesBottomSheet }
        assertEquals("Seche", skin.editText!!.text.toString())

        val zone = container.getChildAt(4)
        val first = zone.findViewById<TextInputLayout>(R.id.textfield_multi_first_field)!!
        val second = zone.findViewById<TextInputLayout>(R.id.textfield_multi_second_field)!!
        assertFalse(second.isEnabled)
        choose(transac, first.editText!!, "Jambes") { it is MultiFirstDropdownChoicesBottomSheet }
        assertTrue(second.isEnabled)
        choose(transac, second.editText!!, "Jambes completes") { it is MultiSecondDropdownChoicesBottomSheet }
        assertEquals("Jambes" to "Jambes completes", first.editText!!.text.toString() to second.editText!!.text.toString())

        fill(transac, mapOf("Nom*" to "Demo", "Prenom*" to "Dana", "Telephone*" to "0600000000"), count = 5)
        summaryBinding(transac).confirmAction.performClick()
        waitForFragment(transac) { it is ConfirmationFragment }
    }

    /** The booking link, as DetailedSheetNavigation.createRouteBeautyTransactional builds it on the salon's sheet, opens the booking at its category. */
    @Test
    fun theBookingLinkOpensAtItsCategory() {
        val transac = openLink(categoryId = "C6", interventionId = null)
        val texts = MainTabs.waitForTexts(transac, "Soins du visage", "Epilation", "Epilation jambes")
        assertFalse(texts.contains("Soin hydratant"))
    }

    /** A link that names an intervention goes on with it chosen: its slot, then the summary of that intervention. */
    @Test
    fun aBookingLinkWithAnInterventionBooksIt() {
        val transac = toSummary(openLink(categoryId = "C6", interventionId = "I6"), "Sophie")
        MainTabs.waitForTexts(transac, "Epilation jambes", "Sophie")
    }

    /** Launcher → main → the salon's sheet, then the booking link that its sheet builds. */
    private fun openLink(categoryId: String?, interventionId: String?): TransacActivity {
        val main = MainTabs.openTab(PresentationR.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(PresentationR.id.container) as NavHostFragment
        navHost.navController.navigate(PresentationR.id.map, bundleOf("codeEtab" to "10000007"))
        MainTabs.waitForTexts(main, "Institut Belle Vue", "Prendre rendez-vous")
        main.startActivity(Intent(Intent.ACTION_VIEW,
            "pj-app://transac/?proName=Institut Belle Vue&proAddress=20 route de la Reine&categoryId=$categoryId&interventionId=$interventionId".toUri()))
        return startedBooking(MainTabs.nextStarted())
    }

    /** A choice of the field's sheet (the field's click opens it): the sheet closes on it. */
    private fun choose(transac: TransacActivity, field: View, choice: String, sheet: (Fragment) -> Boolean) {
        field.performClick()
        val shown = waitForFragment(transac, sheet)
        val list = waitUntilFound { shown.view?.let { findList(it) }?.takeIf { it.childCount > 0 } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).contains(choice) }.performClick()
        waitUntil { current(transac) is SummaryFragment }
    }

    /** The activity the intent resolves to, the booking, started with it. */
    private fun startedBooking(intent: Intent): TransacActivity {
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        assertEquals(TransacActivity::class.java.name, intent.component?.className ?: resolved?.activityInfo?.name)
        return Robolectric.buildActivity(TransacActivity::class.java, intent).setup().get()
    }

    /** Launcher → main → the business's sheet → its appointment button → an intervention, a professional, an hour → the summary. */
    private fun openSummary(main: MainActivity, codeEtab: String, name: String, professionalName: String, vararg interventionTexts: String): TransacActivity =
        toSummary(openBooking(main, codeEtab, name, *interventionTexts), professionalName)

    /** The business's sheet, its appointment button, then the intervention shown first chosen. */
    private fun openBooking(main: MainActivity, codeEtab: String, name: String, vararg interventionTexts: String): TransacActivity {
        val navHost = main.supportFragmentManager.findFragmentById(PresentationR.id.container) as NavHostFragment
        navHost.navController.navigate(PresentationR.id.map, bundleOf("codeEtab" to codeEtab))
        MainTabs.waitForTexts(main, name, "Prendre rendez-vous")
        MainTabs.clickText(main, "Prendre rendez-vous")

        val transac = startedBooking(MainTabs.nextStarted())
        MainTabs.waitForTexts(transac, *interventionTexts)
        MainTabs.clickTag(transac, "prestation_button")
        return transac
    }

    /** From the intervention chosen: the first professional, its first free hour, the summary. */
    private fun toSummary(transac: TransacActivity, professionalName: String): TransacActivity {
        // the first professional is chosen, then its first free day: the hours of that day are in a bottom sheet
        val professional = waitForFragment(transac) { DataBindingUtil.getBinding<ProfessionalChoiceFragmentBinding>(it.requireView()) != null }
        val binding = DataBindingUtil.getBinding<ProfessionalChoiceFragmentBinding>(professional.requireView())!!
        waitUntil { binding.viewModel!!.selectedChoice.value == professionalName }
        waitUntil { binding.viewModel!!.days.value.orEmpty().isNotEmpty() }
        binding.scheduleSelection.editText!!.performClick()
        val hours = waitForFragment(transac) { it is CalendarChoicesBottomSheet }
        val hour = waitUntilFound { hours.view?.let { firstHour(it) } }
        hour.performClick()
        waitUntil { binding.next.isEnabled && current(transac) === professional }
        // no discount: the step shows no "-0 %"
        assertFalse(MainTabs.waitForTexts(transac).contains("-0 %"))
        binding.next.performClick()
        waitForFragment(transac) { it is SummaryFragment }
        return transac
    }

    private fun fill(transac: TransacActivity, phone: String) =
        fill(transac, mapOf("Nom*" to "Demo", "Prenom*" to "Dana", "Telephone*" to phone, "E-mail*" to "demo@example.org"))

    /** The summary's text fields, by their hints; count is the number of fields of the form. */
    private fun fill(transac: TransacActivity, values: Map<String, String>, count: Int = values.size) {
        val container = summaryBinding(transac).customFieldsContainer
        waitUntil { container.childCount == count }
        (0 until container.childCount).mapNotNull { container.getChildAt(it) as? TextInputLayout }.forEach {
            values[it.hint.toString()]?.let { value -> it.editText!!.setText(value) }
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

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun firstHour(view: View): MaterialButton? = when {
        view is MaterialButton && view.id == R.id.calendarHours -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstHour(view.getChildAt(it)) }
        else -> null
    }
}
