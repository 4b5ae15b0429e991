package com.priletro.transac

import com.priletro.datasource.ServerSettings
import com.priletro.di.dataModule
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.room.clearDatabase
import com.priletro.transac.di.InjectFeature
import com.priletro.transac.domain.exceptions.ConfirmAppointmentException
import com.priletro.transac.domain.models.CalendarSummary
import com.priletro.transac.domain.models.UserCustomField
import com.priletro.transac.domain.usecases.CategoriesUseCase
import com.priletro.transac.domain.usecases.ProfessionalChoicesUseCase
import com.priletro.transac.domain.usecases.SlotsUseCase
import com.priletro.transac.domain.usecases.SummaryUseCase
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.jsonapi.JsonApi

/**
 * Booking at the hair salon of a results list through the booking feature's use cases (the app's Koin graph)
 * against the JSON API's stand-in: a category's intervention, a professional, a slot, the summary's fields.
 */
@RunWith(RobolectricTestRunner::class)
class BookingTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        clearDatabase()
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(RuntimeEnvironment.getApplication())
                modules(dataModule + InjectFeature.transacModule)
            }
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    /** Opens the salon's booking, chooses "Coupe homme" with the first professional and the first free slot. */
    private suspend fun chooseSlot(): Date {
        val card = (get<SearchUseCase>(SearchUseCase::class.java).get(SearchData(what = "coiffeur", whereString = "Rennes")) as Success)
            .value.items.first()
        get<ResponseListUseCase>(ResponseListUseCase::class.java).saveCodeEtab(card.code)
        val categories = get<CategoriesUseCase>(CategoriesUseCase::class.java)
        categories.resetData()
        categories.saveProInfo("Coiffure Lices", "3 place des Lices")
        val category = (categories.getCategories().first() as Success).value.single { it.label == "Coupe" }
        categories.setCategory(category.id!!)
        categories.saveIntervention(category.interventions!!.single { it.label == "Coupe homme" })
        val professionals = get<ProfessionalChoicesUseCase>(ProfessionalChoicesUseCase::class.java)
        val professional = (professionals.getProfessionalChoices() as Success).value.professionals!!.first()
        assertEquals("Julie", professional.label)
        professionals.saveSelectedChoice(professional)
        val slots = get<SlotsUseCase>(SlotsUseCase::class.java)
        val slot = (slots.getAvailableSlot(0, Date()).value as Success).value.items.first { it.available }.availabilities!!.first().slot
        slots.saveSelectedCalendar(CalendarSummary(slot, 0))
        return slot
    }

    private suspend fun summaryFields(phone: String): List<UserCustomField> {
        val values = mapOf("lastname" to "Demo", "firstname" to "Dana", "phone" to phone, "mail" to "demo@example.org")
        val fields = (get<SummaryUseCase>(SummaryUseCase::class.java).getCustomFields() as Success).value
        assertTrue(fields.all { it.toRequired() })
        return fields.map { it.copy(value = values[it.name]) }
    }

    @Test
    fun aChosenSlotIsBookedAndNoLongerOffered() = runBlocking(Dispatchers.IO) {
        val slot = chooseSlot()
        val summary = get<SummaryUseCase>(SummaryUseCase::class.java)
        assertEquals("Coupe homme", summary.userChoices.intervention?.label)
        assertEquals("25,00 €", summary.userChoices.intervention?.price)

        assertTrue(summary.confirmAppointment(summaryFields(phone = "0600000000")) is Success)

        assertEquals("Dana Demo", summary.userChoices.userName)
        val again = (get<SlotsUseCase>(SlotsUseCase::class.java).getAvailableSlot(0, Date()).value as Success).value
        assertFalse(again.items.flatMap { it.availabilities.orEmpty() }.any { it.slot == slot })
    }

    @Test
    fun aRequiredFieldLeftEmptyIsRefused() = runBlocking(Dispatchers.IO) {
        chooseSlot()
        val result = get<SummaryUseCase>(SummaryUseCase::class.java).confirmAppointment(summaryFields(phone = ""))
        assertTrue((result as Failure).reason is ConfirmAppointmentException)
    }
}
