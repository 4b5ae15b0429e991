/*
 * Drives a booking screen where the user picks a professional, then a month, a day and a morning
 * or afternoon hour, and then continues to a summary. Loading the professionals selects the first
 * one, which clears the calendar and requests slot page zero; loadPage asks for later pages, which
 * are merged in by month. The selected day's morning and afternoon hours are cached and shown
 * through displayedHours, which follows the morning and afternoon flags that updateHeader sets.
 * Screen state lives in LiveData fields, and navigation is sent as one-off events on a shared
 * flow. On continue, the chosen day, month, year and hour text is parsed back into a Date with the
 * French locale and saved along with its discount.
 */
package com.priletro.transac.presentation.scenes.professional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.presentation.utils.Back
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.PopBackStack
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.launch
import com.priletro.presentation.utils.toRoute
import com.priletro.stat.context.BeautyConfigurator
import com.priletro.stat.tag.transac.TransacBookingDisplay
import com.priletro.stat.tag.transac.TransacProfessionalChoiceClick
import com.priletro.stat.tag.transac.TransacProfessionalChoiceErrorDisplay
import com.priletro.stat.tag.transac.TransacProfessionalRetryClick
import com.priletro.stat.tag.transac.TransacScheduleChoiceClick
import com.priletro.transac.domain.exceptions.NoResultFound
import com.priletro.transac.domain.models.CalendarSummary
import com.priletro.transac.domain.models.DailyAvailability
import com.priletro.transac.domain.resources.StringResources
import com.priletro.transac.domain.usecases.ProfessionalChoicesUseCase
import com.priletro.transac.domain.usecases.SlotsUseCase
import com.priletro.transac.presentation.models.CalendarUIModel
import com.priletro.transac.presentation.models.DayUIModel
import com.priletro.transac.presentation.models.HourUIModel
import com.priletro.transac.presentation.models.ProfessionalUiModel
import com.priletro.transac.presentation.models.toDomainModel
import com.priletro.transac.presentation.models.toUiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

class ProfessionalChoicesViewModel(
    private val useCase: ProfessionalChoicesUseCase,
    private val slotsUseCase: SlotsUseCase,
    private val resourceUtils: StringResources.SummaryString
) : ViewModel() {

    /**
     * Navigation targets are sent as events on this flow instead of being held as state.
     */
    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    private val _choices = MutableLiveData<List<ProfessionalUiModel>>()
    val choices: LiveData<List<ProfessionalUiModel>>
        get() = _choices

    private val _slots = MutableLiveData<List<CalendarUIModel>>()
    val slots: LiveData<List<CalendarUIModel>>
        get() = _slots

    private val _days = MutableLiveData<List<DayUIModel>>()
    val days: LiveData<List<DayUIModel>>
        get() = _days

    /**
     * Holds the hour list of whichever half-day is checked, or null when neither is checked; it is
     * filled by the sources added in displayHours.
     */
    val displayedHours = MediatorLiveData<List<HourUIModel>?>()
    private val _isProfessionalError = MutableLiveData(false)
    val isProfessionalError: LiveData<Boolean>
        get() = _isProfessionalError

    private val _isCalendarError = MutableLiveData(false)
    val isCalendarError: LiveData<Boolean>
        get() = _isCalendarError

    private val _isChoiceEnabled = MutableLiveData(false)
    val isChoiceEnabled: LiveData<Boolean>
        get() = _isChoiceEnabled

    private val _selectedChoice = MutableLiveData(EMPTY_VALUE)
    val selectedChoice: LiveData<String>
        get() = _selectedChoice

    private val _selectedHour = MutableLiveData(EMPTY_VALUE)
    val selectedHour: LiveData<String>
        get() = _selectedHour

    private val _isMorningChecked = MutableLiveData(true)
    val isMorningChecked: LiveData<Boolean>
        get() = _isMorningChecked

    private val _isAfternoonChecked = MutableLiveData(false)
    val isAfternoonChecked: LiveData<Boolean>
        get() = _isAfternoonChecked

    private val _isPagingAvailable = MutableLiveData(false)
    val isPagingAvailable: LiveData<Boolean>
        get() = _isPagingAvailable

    private val _firstAvailable = MutableLiveData<DayUIModel>()
    val firstAvailable: LiveData<DayUIModel>
        get() = _firstAvailable

    private val _lastAvailable = MutableLiveData<DayUIModel>()
    val lastAvailable: LiveData<DayUIModel>
        get() = _lastAvailable

    private val _isCalendarLoading = MutableLiveData(true)
    val isCalendarLoading: LiveData<Boolean>
        get() = _isCalendarLoading

    /**
     * True while displayedHours is null, meaning no half-day is checked, so the closest earlier
     * and later availabilities are shown instead of hours.
     */
    val closestAvailabilitiesVisible = displayedHours.map {
        it == null
    }

    private val currentSelectedDay = MutableLiveData<DayUIModel>()
    private val currentSelectedMonth = MutableLiveData<CalendarUIModel>()
    /**
     * Discount of the chosen hour; it is reset to 0 whenever the day or the first page changes,
     * and it is saved with the summary.
     */
    val selectedDiscount = MutableLiveData<Int?>(0)
    private val _currentSelectedDayIndex = MutableLiveData(0)
    val currentSelectedDayIndex: LiveData<Int>
        get() = _currentSelectedDayIndex

    private val _currentSelectedMonthIndex = MutableLiveData(0)
    val currentSelectedMonthIndex: LiveData<Int>
        get() = _currentSelectedMonthIndex

    /**
     * Holds the nearest earlier and nearest later days that have slots, whichever of the two
     * exist, filled by updateClosestAvailabilities.
     */
    val availabilities = MutableLiveData<List<DayUIModel>>(emptyList())
    val isMorningClickable = MutableLiveData(false)
    val isAfternoonClickable = MutableLiveData(false)

    /**
     * Continue is enabled as soon as the selected hour text is not empty.
     */
    val isEnabled = selectedHour.map {
        it.isNotEmpty()
    }

    val isProUnavailable = MutableLiveData(false)

    /**
     * Takes the first morning hour of the nearest earlier day if it has any morning slots, and
     * otherwise its first afternoon hour.
     */
    val closestFirstHourAvailable = firstAvailable.map {
        if (it?.morningAvailables.isNullOrEmpty().not()) {
            _firstAvailable.value?.morningAvailables?.first()?.availableHour
        } else {
            it?.afternoonAvailables?.first()?.availableHour
        }
    }

    /**
     * Same rule as closestFirstHourAvailable, applied to the nearest later day.
     */
    val closestNextHourAvailable = lastAvailable.map {
        if (it?.morningAvailables.isNullOrEmpty().not()) {
            _lastAvailable.value?.morningAvailables?.first()?.availableHour
        } else {
            it?.afternoonAvailables?.first()?.availableHour
        }
    }

    /**
     * Cached hour lists of the selected day. displayHours reads them when a half-day flag changes,
     * so they must be assigned before updateHeader sets the flags.
     */
    private var hoursAfternoon: List<HourUIModel>? = null
    private var hoursMorning: List<HourUIModel>? = null
    /**
     * Index of the last slot page requested. It is 0 for a fresh load and is raised by loadPage.
     */
    var currentPage = 0

    init {
        displayHours()
    }

    /**
     * State is reset and professionals are reloaded only when the slots use case holds no saved
     * calendar; when one is saved, the current state is kept.
     */
    fun initData() {
        slotsUseCase.getSelectedCalendar()?.let {
        } ?: run {
            _isCalendarLoading.value = true
            _slots.value = emptyList()
            _days.value = emptyList()
            _selectedHour.value = EMPTY_VALUE
            initListChoices()
            TransacBookingDisplay().send()
            _currentSelectedDayIndex.value = 0
            _currentSelectedMonthIndex.value = 0
        }
    }

    /**
     * Each flag change recomputes the list. Checking a half-day shows its cached hours, and
     * clearing it shows null only when the other half is also unchecked. Example: morning true and
     * afternoon false gives hoursMorning; both false gives null.
     */
    private fun displayHours() {
        displayedHours.addSource(isAfternoonChecked) { afternoonChecked ->
            if (afternoonChecked) {
                displayedHours.value = hoursAfternoon
            } else if (isMorningChecked.value == false) {
                displayedHours.value = null
            }
        }

        displayedHours.addSource(isMorningChecked) { morningChecked ->
            if (morningChecked) {
                displayedHours.value = hoursMorning
            } else if (isAfternoonChecked.value == false) {
                displayedHours.value = null
            }
        }
    }

    /**
     * Starts over from page zero, emptying the months and days so loadSlots treats the next result
     * as a fresh first page.
     */
    private fun getInitialSlots() {
        currentPage = 0
        _isCalendarLoading.value = true
        _slots.value = emptyList()
        _days.value = emptyList()

        loadSlots()
    }

    /**
     * Requests page currentPage of slots, built from today's date. Days without availabilities are
     * dropped and months that end up empty are removed.
     */
    private fun loadSlots() {
        launch {
            val result = slotsUseCase.getAvailableSlot(currentPage, Date()).value
            when (result) {
                is Success -> {
                    isProUnavailable.value = false
                    _isCalendarError.value = false
                    val calendars =
                        result.value.items.toCalendarUIModel().filter { it.availabilities.isNotEmpty() }
                    // Checked by equality against the months already held. On page zero the list
                    // was just emptied, so any non-empty result counts as new. Example: held []
                    // and page [Jan] gives true, while a page holding only months already present
                    // gives false.
                    val bringsNewMonths = _slots.value?.containsAll(calendars) == false
                    if (currentPage > 0) {
                        // A later page is merged only when it adds months not already held;
                        // otherwise the months held are kept.
                        if (bringsNewMonths) {
                            _slots.value = mergeSlots(calendars)
                        }
                    } else {
                        _slots.value = calendars
                    }

                    // Only the first page selects its first day; a later page keeps the day and
                    // hour already chosen.
                    if (currentPage == 0 && _slots.value.isNullOrEmpty().not()) {
                        _days.value = _slots.value?.get(0)?.availabilities
                        hoursAfternoon = _days.value?.get(0)?.afternoonAvailables
                        hoursMorning = _days.value?.get(0)?.morningAvailables
                        currentSelectedDay.value = _days.value?.get(0)
                        currentSelectedMonth.value = _slots.value?.get(0)
                        selectedDiscount.value = 0
                        updateHeader()
                        setSelectedHour(EMPTY_VALUE)
                    }
                    _isCalendarLoading.value = false

                    // More pages may exist while the last page still brought new months
                    _isPagingAvailable.value = bringsNewMonths
                }
                is Failure -> {
                    // Only NoResultFound marks the professional as unavailable; any other failure
                    // clears that flag.
                    if (result.reason is NoResultFound)
                        isProUnavailable.value = true
                    else isProUnavailable.value = false
                    // A failed first page shows the calendar error; a failed later page only stops
                    // paging and keeps the months already loaded.
                    if (currentPage == 0)
                        _isCalendarError.value = true
                    _isCalendarLoading.value = false
                    _isPagingAvailable.value = false
                }
            }
        }
    }

    // Appends a new page; a month split across both pages is joined into one entry
    private fun mergeSlots(page: List<CalendarUIModel>): List<CalendarUIModel>? {
        val lastCurrentMonth = _slots.value?.lastOrNull()
        val originalSlots = _slots.value

        return lastCurrentMonth?.let { last ->
            if (last.month == page.firstOrNull()?.month) {
                // The joined month keeps the year and selected state of the month already held.
                val newCalendarUIModel = CalendarUIModel(
                    last.month,
                    last.year,
                    last.availabilities + page.first().availabilities,
                    last.isSelected
                )

                originalSlots?.let { originalList ->
                    originalList.subList(0, originalList.size - 1) + newCalendarUIModel + page.subList(
                        1,
                        page.size
                    )
                }
            } else {
                _slots.value?.plus(page)
            }
        } ?: _slots.value?.plus(page)
    }

    /**
     * Requests the next page. loadSlots decides whether it is merged and whether paging stays
     * available.
     */
    fun loadPage() {
        currentPage++
        loadSlots()
    }

    /**
     * Picks the checked half-day and which halves can be clicked from the cached hour lists.
     * Morning is preferred when both have hours, afternoon is checked when only it has hours, and
     * everything is cleared when neither does.
     */
    private fun updateHeader() {
        val morningAvailability: Boolean = hoursMorning.isNullOrEmpty().not()
        val afternoonAvailability: Boolean = hoursAfternoon.isNullOrEmpty().not()

        if (morningAvailability && afternoonAvailability) {
            _isMorningChecked.value = true
            isMorningClickable.value = true
            isAfternoonClickable.value = true
            _isAfternoonChecked.value = false
        } else if (morningAvailability && afternoonAvailability.not()) {
            _isMorningChecked.value = true
            isMorningClickable.value = true
            isAfternoonClickable.value = false
            _isAfternoonChecked.value = false
        } else if (morningAvailability.not() && afternoonAvailability) {
            _isMorningChecked.value = false
            isMorningClickable.value = false
            isAfternoonClickable.value = true
            _isAfternoonChecked.value = true
        } else {
            _isMorningChecked.value = false
            isMorningClickable.value = false
            isAfternoonClickable.value = false
            _isAfternoonChecked.value = false
        }
    }

    fun onEndIconClick() {
        _navigation.toRoute(ProfessionalChoicesFragmentDirections.actionTransacBeautyFragmentToChoicesModalBottomSheetFragment())
        TransacProfessionalChoiceClick().send()
    }

    fun onTechnicalErrorClick() {
        _navigation.toRoute(Back())
        TransacProfessionalRetryClick().send()
    }

    /**
     * When the selected day has no hours at all, the nearest earlier and later days with slots are
     * computed before the schedule sheet opens. With no days loaded, the sheet is not opened.
     */
    fun onScheduleIconClick() {
        if (hoursMorning.isNullOrEmpty() && hoursAfternoon.isNullOrEmpty()) {
            if (_days.value.isNullOrEmpty()) return
            updateClosestAvailabilities()
        }
        _navigation.toRoute(ProfessionalChoicesFragmentDirections.actionTransacBeautyFragmentToChoicesScheduleModalBottomSheetFragment())
    }

    /**
     * Searches across all loaded months as one list of days. Example: days [A with slots, B empty,
     * C selected and empty, D empty, E with slots] give A as the nearest earlier day, searching
     * backwards, and E as the nearest later day.
     */
    private fun updateClosestAvailabilities() {
        val allDayUIModels: List<DayUIModel>? = _slots.value?.flatMap { it.availabilities }
        allDayUIModels?.let { dayUIModels ->
            val selectedIndex = dayUIModels.indexOfFirst { it == currentSelectedDay.value }
            _firstAvailable.value =
                if (selectedIndex != 0) dayUIModels.subList(
                    0,
                    selectedIndex
                ).reversed().firstOrNull { dayUIModel ->
                    dayUIModel.haveAvailableSlots()
                } else null
            _lastAvailable.value =
                if (selectedIndex < dayUIModels.size) dayUIModels.subList(
                    selectedIndex + 1,
                    dayUIModels.size
                ).firstOrNull { dayUIModel ->
                    dayUIModel.haveAvailableSlots()
                } else null
            availabilities.value = listOfNotNull(_firstAvailable.value, _lastAvailable.value)
        }
    }

    /**
     * A day counts as available when either its morning or its afternoon list is non-empty.
     */
    private fun DayUIModel.haveAvailableSlots(): Boolean {
        return (this.morningAvailables.isNullOrEmpty().not() || this.afternoonAvailables.isNullOrEmpty()
            .not())
    }

    /**
     * Jumps to the nearest earlier day and preselects its first hour, so continue becomes enabled.
     */
    fun onFirstClicked() {
        setSelectedDayAndMonth(_firstAvailable.value)
        setSelectedHour(hour = closestFirstHourAvailable.value)
    }

    fun onLastClicked() {
        setSelectedDayAndMonth(_lastAvailable.value)
        setSelectedHour(hour = closestNextHourAvailable.value)
    }

    /**
     * Finds the month that holds the day and switches the day list, month and both indices to it.
     * It then selects the day, which clears the hour, so the caller sets the hour afterwards.
     */
    private fun setSelectedDayAndMonth(day: DayUIModel?) {
        val allMonthUIModels: List<CalendarUIModel>? = _slots.value
        val selectedMonthUIModel: CalendarUIModel? = allMonthUIModels
            ?.firstOrNull { calendarUIModel ->
                calendarUIModel.availabilities.indexOfFirst { it == day } >= 0
            }
        _days.value = selectedMonthUIModel?.availabilities
        selectedMonthUIModel?.let { currentSelectedMonth.value = it }
        _currentSelectedMonthIndex.value = allMonthUIModels?.indexOfFirst { it == selectedMonthUIModel }
        _currentSelectedDayIndex.value = selectedMonthUIModel?.availabilities?.indexOfFirst { it == day }
        setSelectedDayAvailabilities(day)
    }

    /**
     * The saved calendar is deleted before leaving, so the next initData call resets the screen.
     */
    fun onBackClicked() {
        slotsUseCase.deleteSelectedCalendar()
        _navigation.toRoute(PopBackStack())
    }

    /**
     * Joins the selected fields into text that matches the parse pattern, for example "lun. 05
     * Janvier YYYY 09H30". If parsing fails, for example when no hour is chosen, nothing is saved
     * and no navigation happens.
     */
    fun onContinueClicked() {
        val dayOfWeek = currentSelectedDay.value?.dayOfWeek.orEmpty()
        val dayOfMonth = currentSelectedDay.value?.dayOfMonth.orEmpty()
        val month = currentSelectedMonth.value?.month.orEmpty()
        val year = currentSelectedMonth.value?.year.orEmpty()
        val hour = selectedHour.value.orEmpty()
        val formattedDate = formatStringToDate("$dayOfWeek $dayOfMonth $month $year $hour")

        formattedDate?.let {
            val calendarSummary = CalendarSummary(
                it,
                selectedDiscount.value ?: 0
            )
            slotsUseCase.saveSelectedCalendar(calendarSummary)

            // The indices are re-synced to the chosen day and month before leaving, so the screen
            // shows the same selection when it is shown again.
            _currentSelectedDayIndex.value = days.value?.indexOfFirst { dayUIModel ->
                dayUIModel == currentSelectedDay.value
            }
            _currentSelectedMonthIndex.value = slots.value?.indexOfFirst { calendarUIModel ->
                calendarUIModel == currentSelectedMonth.value
            }

            _navigation.toRoute(ProfessionalChoicesFragmentDirections.actionTransacBeautyFragmentToSummaryFragment())
        }
    }

    /**
     * Clears the professional label and loads the list. When the preference option is forced,
     * choosing is disabled.
     */
    private fun initListChoices() {
        setSelectedChoice(EMPTY_VALUE)
        launch {
            when (val data = useCase.getProfessionalChoices()) {
                is Success -> {
                    _isProfessionalError.value = false
                    _choices.value = data.value.professionals?.map { it.toUiModel() }
                    setSelectedOption(data.value.isPrefOptionForced)
                    // The first professional is selected automatically, which starts the first
                    // slot page. With no professional, the calendar error is shown.
                    _choices.value?.firstOrNull()?.let {
                        onChoiceSelected(it)
                        _isCalendarError.value = false
                    } ?: run { _isCalendarError.value = true }
                }
                else -> {
                    // A failed professional load shows the professional error, leaves the choice
                    // enabled and sends the error display tag.
                    _isProfessionalError.value = true
                    setSelectedOption(false)
                    TransacProfessionalChoiceErrorDisplay().send()
                }
            }
        }
    }

    private fun setSelectedOption(optionForced: Boolean) {
        _isChoiceEnabled.value = !optionForced
    }

    /**
     * Null falls back to the default choice string, while an empty string is stored as is.
     */
    private fun setSelectedChoice(professional: String?) {
        _selectedChoice.value = professional ?: resourceUtils.getCollectDefaultChoice()
    }

    /**
     * Same fallback as setSelectedChoice. Passing EMPTY_VALUE clears the hour and disables
     * continue.
     */
    private fun setSelectedHour(hour: String?) {
        _selectedHour.value = hour ?: resourceUtils.getCollectDefaultChoice()
    }

    fun onChoiceClick(choice: ProfessionalUiModel) {
        onChoiceSelected(choice)
        _navigation.toRoute(PopBackStack())
    }

    /**
     * Saves the choice and reloads slots from page zero, which also resets the day and hour.
     */
    private fun onChoiceSelected(choice: ProfessionalUiModel) {
        setSelectedChoice(choice.label)
        useCase.saveSelectedChoice(choice.toDomainModel())
        getInitialSlots()
    }

    /**
     * Passes the hour's discount as text to the stat configurator before sending the click tag.
     * The discount is stored with the hour and then the sheet closes.
     */
    fun onHourClick(choice: HourUIModel) {
        BeautyConfigurator.configure(choice.discount.toString())
        TransacScheduleChoiceClick().send()
        setSelectedHour(choice.availableHour)
        selectedDiscount.value = choice.discount
        _navigation.toRoute(PopBackStack())
    }

    /**
     * Switching month selects its first day, at index 0, and clears the hour.
     */
    fun onMonthClick(choice: CalendarUIModel) {
        _days.value = choice.availabilities
        _currentSelectedDayIndex.value = 0
        currentSelectedMonth.value = choice
        val selectedDay = _days.value?.get(0)
        setSelectedDayAvailabilities(selectedDay!!)
    }

    fun onDayClick(day: DayUIModel) {
        setSelectedDayAvailabilities(day)
    }

    /**
     * Selecting a day clears the hour and discount, caches the day's hour lists and then
     * recomputes the half-day flags. The order matters, because the flag change pushes the new
     * lists into displayedHours. A null day changes nothing.
     */
    private fun setSelectedDayAvailabilities(day: DayUIModel?) {
        day?.let {
            setSelectedHour(EMPTY_VALUE)
            selectedDiscount.value = 0
            currentSelectedDay.value = day
            hoursMorning = day.morningAvailables
            hoursAfternoon = day.afternoonAvailables
            updateHeader()
        }
    }

    /**
     * Ignored unless the morning has hours; checking it unchecks the afternoon.
     */
    fun changeToMorning() {
        if (isMorningClickable.value == true) {
            _isMorningChecked.value = true
            _isAfternoonChecked.value = false
        }
    }

    /**
     * Ignored unless the afternoon has hours; checking it unchecks the morning.
     */
    fun changeToAfternoon() {
        if (isAfternoonClickable.value == true) {
            _isMorningChecked.value = false
            _isAfternoonChecked.value = true
        }
    }

    // Groups days by month; each day's slots are split into morning and afternoon
    private fun List<DailyAvailability>.toCalendarUIModel(): List<CalendarUIModel> {
        return groupBy { formatDate(it.day, MONTH_FORMAT) }.let { months ->
            months.map { entry ->
                CalendarUIModel(
                    month = entry.key.substringBefore(" ")
                        .replaceFirstChar { char ->
                            if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
                        },
                    year = entry.key.substringAfter(" "),
                    availabilities = entry.value.map {
                        // Slots are split by their local hour: below 14 goes to morning and 14 or
                        // later goes to afternoon. For example, 13:45 is morning and 14:00 is
                        // afternoon. A day with no availabilities gets two empty lists.
                        val hours = it.availabilities?.groupBy { slot ->
                            slot.slot.hours >= AFTERNOON_HOUR
                        }
                        DayUIModel(
                            dayOfWeek = formatDate(it.day, DAY_OF_WEEK_FORMAT),
                            dayOfMonth = formatDate(it.day, DAY_OF_MONTH_FORMAT),
                            morningAvailables = hours?.get(false)?.map { availability ->
                                HourUIModel(
                                    formatDate(
                                        availability.slot,
                                        TIME_FORMAT
                                    ),
                                    availability.discount ?: 0
                                )
                            } ?: emptyList(),
                            afternoonAvailables = hours?.get(true)?.map { availability ->
                                HourUIModel(
                                    formatDate(
                                        availability.slot,
                                        TIME_FORMAT
                                    ),
                                    availability.discount ?: 0
                                )
                            } ?: emptyList(),
                            isAvailable = it.available,
                            isSelected = entry.value.indexOf(it) == 0
                        )
                    },
                    isSelected = months.keys.indexOf(entry.key) == 0
                )
            }
        }
    }

    private fun formatDate(date: Date, format: String): String {
        // A new formatter is built on every call with the French locale, so day and month names
        // are in French.
        return SimpleDateFormat(format, Locale.FRANCE).format(date)
    }

    /**
     * Returns null rather than throwing when the text does not match the pattern.
     */
    private fun formatStringToDate(date: String): Date? {
        val formatter = SimpleDateFormat("EEE dd MMMM yyyy HH'H'mm", Locale.FRANCE)
        return try {
            formatter.parse(date)
        } catch (e: Throwable) {
            Timber.d("FormattedStringToDate: $e")
            null
        }
    }

    companion object {
        /**
         * Hour of day, 0 to 23, from which a slot counts as afternoon.
         */
        const val AFTERNOON_HOUR = 14
        const val MONTH_FORMAT = "MMMM yyyy"
        const val DAY_OF_MONTH_FORMAT = "dd"
        const val DAY_OF_WEEK_FORMAT = "EEE"
        /**
         * The quoted H is a literal, so 9:30 is formatted as "09H30". The same shape is expected
         * by the pattern in formatStringToDate.
         */
        const val TIME_FORMAT = "HH'H'mm"
        const val EMPTY_VALUE = ""
    }
}
