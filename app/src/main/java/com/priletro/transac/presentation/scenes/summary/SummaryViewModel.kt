/*
 * Backs the booking summary screen: it builds a SummaryUiModel from the choices held by
 * SummaryUseCase, loads the custom form fields on creation and keeps `confirm` true only while
 * every required field is filled and valid. Click callbacks from the view rerun per-type
 * validation, write dropdown choices back into the LiveData lists and push navigation events such
 * as bottom sheets, back-stack pops, a calendar insert intent and the error dialog through
 * `_navigation`. The view must call setCustomViews before the checkbox, radio and date handlers
 * can report anything. Names validated in onMandatoryCheck are kept in `firstname`/`lastname` and
 * written into the summary when the user confirms, after which the fields are sent to
 * confirmAppointment.
 */
package com.priletro.transac.presentation.scenes.summary

import android.content.Intent
import android.provider.CalendarContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.presentation.utils.FinishActivity
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.PopBackStack
import com.priletro.presentation.utils.PopBackStackInclusive
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.launch
import com.priletro.presentation.utils.toRoute
import com.priletro.stat.tag.technical.ErrorPopinDisplay
import com.priletro.stat.tag.transac.TransacConfirmationAddToCalendarClick
import com.priletro.stat.tag.transac.TransacConfirmationErrorBookingAnotherSlotClick
import com.priletro.stat.tag.transac.TransacConfirmationErrorDisplay
import com.priletro.stat.tag.transac.TransacProfessionalChoiceErrorDisplay
import com.priletro.stat.tag.transac.TransacSummaryConfirmClick
import com.priletro.stat.tag.transac.TransacSummaryDisplay
import com.priletro.stat.tag.transac.TransacSummaryUpdateClick
import com.priletro.transac.domain.exceptions.ConfirmAppointmentException
import com.priletro.transac.domain.models.CalendarSummary
import com.priletro.transac.domain.models.UserChoice
import com.priletro.transac.domain.resources.StringResources
import com.priletro.transac.domain.usecases.SlotsUseCase
import com.priletro.transac.domain.usecases.SummaryUseCase
import com.priletro.transac.presentation.models.CheckBoxModel
import com.priletro.transac.presentation.models.CustomFieldUiModel
import com.priletro.transac.presentation.models.DateFieldModel
import com.priletro.transac.presentation.models.DropdownFieldModel
import com.priletro.transac.presentation.models.MultiDropdownFieldModel
import com.priletro.transac.presentation.models.RadioButtonModel
import com.priletro.transac.presentation.models.SummaryUiModel
import com.priletro.transac.presentation.models.TextFieldModel
import com.priletro.transac.presentation.models.Type
import com.priletro.transac.presentation.models.toModel
import com.priletro.transac.presentation.models.toUiModel
import com.priletro.transac.presentation.scenes.summary.customviews.isNotValidEmail
import com.priletro.transac.presentation.scenes.summary.customviews.isNotValidName
import com.priletro.transac.presentation.scenes.summary.customviews.isNotValidPhone
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SummaryViewModel(
    private val useCase: SummaryUseCase,
    private val slotsUseCase: SlotsUseCase,
    private val resourceUtils: StringResources.SummaryString,
    private val errorResources: StringResources.CustomViewsErrorMessage
) : ViewModel() {

    /**
     * Field models from getCustomFields; updateConfirmState counts over this list and
     * onConfirmationClick maps it with toModel for the request.
     */
    private val _customFields = MutableLiveData<List<CustomFieldUiModel>>()
    /**
     * Filled only by setCustomViews; the checkbox, radio and date error handlers read their
     * required models from here, so they do nothing until the view has supplied it.
     */
    private val _customFieldsWithViews = MutableLiveData<List<CustomFieldUiModel>>()
    val customFields: LiveData<List<CustomFieldUiModel>>
        get() = _customFields

    /**
     * One-shot navigation events, pushed with toRoute and exposed read-only to the view.
     */
    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    /**
     * Set only by onMandatoryCheck from a valid required name field, with the first letter
     * capitalized; combined into clientFullName on confirmation.
     */
    private var firstname = ""
    private var lastname = ""

    val isLoading = MutableLiveData(false)
    /**
     * Starts unset, so onConfirmationClick sends nothing until updateConfirmState has run;
     * onErrorTextfieldView also forces it to false whenever it sets an error.
     */
    val confirm = MutableLiveData<Boolean>()
    val textFields = MutableLiveData<List<TextFieldModel>>()
    val checkBoxes = MutableLiveData<List<CheckBoxModel>>()
    val radioButtons = MutableLiveData<List<RadioButtonModel>>()
    val dateFields = MutableLiveData<List<DateFieldModel>>()
    val dropdownFields = MutableLiveData<List<DropdownFieldModel>>()
    /**
     * A single model rather than a list: the multi-level dropdown flow works on one field at a
     * time.
     */
    val multiDropdownFields = MutableLiveData<MultiDropdownFieldModel>()
    /**
     * Options for the plain dropdown bottom sheet, replaced on each onDropdownClick.
     */
    val dropdownChoices = MutableLiveData<List<String>>()
    val firstMultiDropDownChoices = MutableLiveData<List<String>>()
    /**
     * Second-level options, taken from doubleChoices for the first-level value picked in
     * onFirstChoiceClick.
     */
    val secondDropdownChoices = MutableLiveData<List<String>>()

    val showErrorView = MutableLiveData(false)
    /**
     * Property initializers run in declaration order, so this summary is built before the init
     * block loads the custom fields; refreshSummary rebuilds it from the current user choices.
     */
    var summary = MutableLiveData(getSummaryData())

    init {
        initCustomFields()
        TransacSummaryDisplay().send()
    }

    fun refreshSummary() {
        summary.value = getSummaryData()
    }

    private fun getSummaryData(): SummaryUiModel {
        val userChoices = useCase.userChoices
        // Missing choices become nulls, except the two dates, which fall back to the current time;
        // for example a 45-minute intervention gives endDate = startDate + 45 × 60 × 1000 =
        // startDate + 2,700,000 ms, and the discount is hidden only for the one partner code
        // compared below.
        return SummaryUiModel(
            interventionLabel = userChoices.intervention?.label,
            interventionDurationMinutes = userChoices.intervention?.length,
            date = userChoices.calendar?.toDateModel(),
            professionalName = userChoices.professional?.label,
            clientFullName = userChoices.userName,
            proName = userChoices.proName,
            proAddress = userChoices.proAddress,
            interventionPrice = userChoices.intervention?.price.orEmpty(),
            interventionDiscount = userChoices.maxDiscount(),
            interventionReducedPrice = userChoices.intervention?.reducedPrice.orEmpty(),
            displayDiscount = userChoices.intervention?.partnerCode != "CLICRDV",
            startDate = userChoices.calendar?.availableDate?.time ?: Date().time,
            // End of the slot: start plus the intervention length in minutes (one hour by default)
            endDate = (userChoices.calendar?.availableDate?.time ?: Date().time) +
                    (userChoices.intervention?.length ?: 60) * SIXTY * THOUSAND
        )
    }

    private fun initCustomFields() {
        // The loading flag wraps the request; on failure the field list stays unset and the
        // technical error dialog is shown instead.
        launch {
            isLoading.value = true
            when (val result = useCase.getCustomFields()) {
                is Success -> {
                    _customFields.value =
                        result.value.map { it.toUiModel() }
                    // Runs once the fields are set, so confirm reflects them right away; with no
                    // required fields, 0 required equals 0 filled and confirm becomes true.
                    updateConfirmState()
                }
                else -> onDialogError()
            }
            isLoading.value = false
        }
    }

    /**
     * Builds a calendar insert intent from the current summary and does nothing if the summary is
     * null, although the click tag is still sent.
     */
    fun onAddEventToCalendarClick() {
        summary.value?.let {
            val title = resourceUtils.meetWith(it.proName)
            val location = it.proAddress.orEmpty()
            val description = resourceUtils.calendarDescription(it.interventionLabel.orEmpty())
            val startTime: Long = it.startDate
            val endTime: Long = it.endDate
            _navigation.toRoute(Intent(Intent.ACTION_INSERT).apply {
                data = CalendarContract.Events.CONTENT_URI
                putExtra(CalendarContract.Events.TITLE, title)
                putExtra(CalendarContract.Events.DESCRIPTION, description)
                putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                // The reminder extra is one day before the start, that is startTime − 86,400,000
                // ms.
                putExtra(
                    CalendarContract.ACTION_EVENT_REMINDER,
                    startTime - TimeUnit.DAYS.toMillis(1)
                )
            })
        }
        TransacConfirmationAddToCalendarClick().send()
    }


    /**
     * Requires availableDate to be non-null, since the `!!` throws otherwise; the date is
     * formatted in full and the time in short form with the French locale, and the time separator
     * ':' becomes 'h', so "14:30" turns into "14h30".
     */
    private fun CalendarSummary.toDateModel(): String {
        val dateString = DateFormat.getDateInstance(
            DateFormat.FULL,
            Locale.FRANCE
        ).format(availableDate!!)
        val timeString =
            DateFormat.getTimeInstance(
                DateFormat.SHORT,
                Locale.FRANCE
            ).format(this.availableDate)
                .replace(TIME_OLD_SEPARATOR, TIME_NEW_SEPARATOR)
        return resourceUtils.selectedDateChoice(dateString, timeString)
    }

    /**
     * Keeps the larger of the two discounts, with 0 when a side is missing: an intervention
     * discount of 10 and a calendar discount of 20 give 20.
     */
    private fun UserChoice.maxDiscount(): Int {
        return max(intervention?.discount ?: ZERO, calendar?.discount ?: ZERO)
    }

    /**
     * Changes the error in place on the first entry equal to `model`, then reassigns the same list
     * so observers are notified; a non-null error forces confirm to false, while clearing an error
     * leaves confirm unchanged.
     */
    private fun onErrorTextfieldView(model: TextFieldModel, error: String?) {
        textFields.apply {
            val currentList = value
            currentList?.firstOrNull { it == model }?.errorValue = error
            value = currentList
            if (error != null)
                confirm.value = false
        }
    }

    /**
     * For each required checkbox in the view list, matching entries in `checkBoxes` get the
     * additional-field error when that model is unchecked, or have it cleared otherwise; confirm
     * is recomputed after each model. The cast throws if a CHECKBOX-typed model is not a
     * CheckBoxModel.
     */
    private fun handleCheckBoxeErrors() {
        _customFieldsWithViews.value
            ?.filter { it.required && it.type == Type.CHECKBOX }
            ?.forEach { model ->
                val checkBox = model as CheckBoxModel
                checkBoxes.apply {
                    val currentList = value
                    currentList?.filter { model == it }?.forEach {
                        it.errorValue =
                            if (!checkBox.value)
                                errorResources.errorAdditionalField() else null
                    }
                    value = currentList
                }
                updateConfirmState()
            }
    }

    /**
     * Same pattern as handleCheckBoxeErrors, for required radio buttons whose value is false.
     */
    private fun handleRadioErrors() {
        _customFieldsWithViews.value
            ?.filter { it.required && it.type == Type.RADIOBUTTON }
            ?.forEach { model ->
                val radioButton = model as RadioButtonModel
                radioButtons.apply {
                    val currentList = value
                    currentList?.filter { model == it }?.forEach {
                        it.errorValue =
                            if (!radioButton.value)
                                errorResources.errorAdditionalField() else null
                    }
                    value = currentList
                }
                updateConfirmState()
            }
    }

    /**
     * Same pattern as handleCheckBoxeErrors, here flagging required date fields whose value is
     * still null.
     */
    private fun handleDateErrors() {
        _customFieldsWithViews.value
            ?.filter { it.required && it.type == Type.DATE }
            ?.forEach { model ->
                val dateField = model as DateFieldModel
                dateFields.apply {
                    val currentList = value
                    currentList?.filter { model == it }?.forEach {
                        it.errorValue =
                            if (dateField.value == null)
                                errorResources.errorAdditionalField() else null
                    }
                    value = currentList
                }
                updateConfirmState()
            }
    }


    /**
     * Counts the required fields and how many of them are filled, then sets confirm to whether the
     * counts match; for example 3 required with 2 filled gives false. A text field counts as
     * filled only when it is not in error and not empty, and types outside the branches below are
     * ignored.
     */
    private fun updateConfirmState() {
        var requiredCount = 0
        var filledCount = 0
        customFields.value?.forEach { model ->
            when (model.type) {
                Type.TEXTFIELD -> {
                    (model as TextFieldModel).let {
                        if (it.required) {
                            requiredCount++
                            if (!it.onError() && it.value.isNotEmpty()) filledCount++
                        }
                    }
                }
                Type.CHECKBOX -> {
                    (model as CheckBoxModel).let {
                        if (it.required) {
                            requiredCount++
                            if (it.value) filledCount++
                        }
                    }
                }
                Type.RADIOBUTTON -> {
                    (model as RadioButtonModel).let {
                        if (it.required) {
                            requiredCount++
                            if (it.value) filledCount++
                        }
                    }
                }
                Type.DATE -> {
                    (model as DateFieldModel).let {
                        if (it.required) {
                            requiredCount++
                            if (it.value != null) filledCount++
                        }
                    }
                }
                Type.DROPDOWN -> {
                    (model as DropdownFieldModel).let {
                        if (it.required) {
                            requiredCount++
                            if (it.value != null) filledCount++
                        }
                    }
                }
                Type.DROPDOWN_MULTI -> {
                    (model as MultiDropdownFieldModel).let {
                        if (it.required) {
                            requiredCount++
                            if (it.value != null) filledCount++
                        }
                    }
                }
                else -> {}
            }
        }
        confirm.value = requiredCount == filledCount
    }

    /**
     * Must be called before the checkbox, radio and date handlers can flag anything.
     */
    fun setCustomViews(views: List<CustomFieldUiModel>) {
        _customFieldsWithViews.value = views
    }

    /**
     * Typing clears the field's error but leaves confirm as it is until the next recompute.
     */
    fun onTextChanged(model: TextFieldModel) =
        onErrorTextfieldView(model, null)

    fun toBackStack() = _navigation.toRoute(PopBackStack())

    /**
     * Drops the selected slot before popping back to the category screen, so that the slot has to
     * be picked again.
     */
    fun onUpdateClick() {
        TransacSummaryUpdateClick().send()
        slotsUseCase.deleteSelectedCalendar()
        _navigation.toRoute(
            PopBackStackInclusive(
                com.priletro.transac.R.id.beautyCategoryFragment,
                false
            )
        )
    }

    fun onCollectClick() =
        _navigation.toRoute(resourceUtils.getCollectDataLink())

    fun onCheckBoxClick() = handleCheckBoxeErrors()

    fun onRadioClick() = handleRadioErrors()

    fun onDateFieldClick() = handleDateErrors()

    /**
     * Flags only the dropdowns whose name matches the clicked one, using copies, then opens the
     * choices sheet; onChoiceClick depends on this flag to know which field receives the choice.
     */
    fun onDropdownClick(model: DropdownFieldModel) =
        with(dropdownFields) {
            val currentList = value
            value = currentList?.map {
                it.copy(isClicked = it.name == model.name)
            }
            dropdownChoices.value = model.choices.orEmpty()
            _navigation.toRoute(
                SummaryFragmentDirections
                    .actionSummaryFragmentToDropdownChoicesBottomSheet()
            )
        }

    /**
     * Writes the choice into every flagged dropdown; it does not recompute confirm.
     */
    fun onChoiceClick(choice: String) = with(dropdownFields) {
        val currentList = value
        value = currentList?.map {
            when (it.isClicked) {
                true -> it.copy(value = choice)
                else -> it
            }
        }
    }

    /**
     * Sets the clicked flag on the passed model and publishes that same instance; the first-level
     * options are the keys of doubleChoices, with empty keys removed.
     */
    fun onMultiDropdownClick(model: MultiDropdownFieldModel) =
        with(multiDropdownFields) {
            value = model.apply {
                isClicked = name == model.name
            }
            firstMultiDropDownChoices.value =
                model.doubleChoices.keys.toList().filter { it.isNotEmpty() }
            _navigation.toRoute(
                SummaryFragmentDirections
                    .actionSummaryFragmentToMultiFirstDropdownChoicesBottomSheet()
            )
        }

    fun onSecondChoiceMultiDropdownClick() =
        _navigation.toRoute(
            SummaryFragmentDirections
                .actionSummaryFragmentToMultiSecondDropdownChoicesBottomSheet()
        )

    /**
     * When the field is flagged, loads the second-level options for the chosen key, or an empty
     * list if it has none, and resets the second value to the default from resources; the sheet is
     * popped in either case.
     */
    fun onFirstChoiceClick(choice: String) {
        multiDropdownFields.apply {
            if (value?.isClicked == true) {
                secondDropdownChoices.value = value?.doubleChoices?.get(choice).orEmpty()
                value = value?.copy(value = choice, secondChoiceValue = resourceUtils.getEmptyDropDownDefaultValue())
            } else value = value
            _navigation.toRoute(PopBackStack())
        }
    }

    /**
     * Stores the second-level choice only on a flagged field, then closes the sheet.
     */
    fun onSecondChoiceClick(choice: String) {
        multiDropdownFields.apply {
            value = if (value?.isClicked == true)
                value?.copy(secondChoiceValue = choice)
            else
                value
            _navigation.toRoute(PopBackStack())
        }
    }

    /**
     * The client name is written into the summary even when confirm is not true, but the request
     * is sent only when it is. On failure the professional-choice error tag is always sent; a
     * ConfirmAppointmentException shows the in-screen error view, and any other reason opens the
     * technical error dialog.
     */
    fun onConfirmationClick() {
        summary.apply {
            value =
                value?.copy(clientFullName = "$firstname $lastname")
        }
        if (confirm.value == true)
            launch {
                val fields = customFields.value?.map { it.toModel() }.orEmpty()
                when (val result = useCase.confirmAppointment(fields)) {
                    is Success -> {
                        TransacSummaryConfirmClick().send()
                        _navigation.toRoute(
                            SummaryFragmentDirections
                                .actionSummaryFragmentToConfirmationFragment()
                        )
                    }
                    is Failure -> {
                        TransacProfessionalChoiceErrorDisplay().send()
                        when (result.reason) {
                            is ConfirmAppointmentException -> {
                                TransacConfirmationErrorDisplay().send()
                                showErrorView.value = true
                            }
                            else -> onDialogError()
                        }
                    }
                }
            }
    }

    /**
     * Only required fields are checked, and the branch is chosen by field type. An invalid value
     * sets the matching error, which also forces confirm to false. A valid value does not clear an
     * earlier error, but a valid name is stored with its first letter titlecased, so "marie"
     * becomes "Marie". Confirm is recomputed at the end.
     */
    fun onMandatoryCheck(field: TextFieldModel) {
        if (field.required) {
            when {
                field.isTypePhone() ->
                    if (field.isNotValidPhone())
                        onErrorTextfieldView(field, errorResources.errorPhone())
                field.isTypeMail() ->
                    if (field.isNotValidEmail())
                        onErrorTextfieldView(
                            field,
                            errorResources.errorMail()
                        )
                field.isTypeLastName() ->
                    if (field.isNotValidName())
                        onErrorTextfieldView(
                            field,
                            errorResources.errorLastName()
                        )
                    else
                        lastname = field.value.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                        }
                field.isTypeFirstName() ->
                    if (field.isNotValidName()
                    ) onErrorTextfieldView(
                        field,
                        errorResources.errorFirstName()
                    )
                    else
                        firstname = field.value.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                        }
            }
            updateConfirmState()
        }
    }

    /**
     * Sends the tag, then goes to the professional choices screen to pick another slot.
     */
    fun onBookingAnotherSlot() {
        TransacConfirmationErrorBookingAnotherSlotClick().send()
        _navigation.toRoute(
            SummaryFragmentDirections
                .actionSummaryFragmentToProfessionalChoicesFragment()
        )
    }

    fun onCrossClick() =
        _navigation.toRoute(FinishActivity())

    /**
     * Shared by a failed custom-field load and by confirmation failures that are not a
     * ConfirmAppointmentException.
     */
    private fun onDialogError() {
        ErrorPopinDisplay.send()
        _navigation.toRoute(
            SummaryFragmentDirections
                .actionSummaryFragmentToTransacTechnicalErrorDialogFragment()
        )
    }

    /**
     * SIXTY and THOUSAND turn intervention minutes into milliseconds in getSummaryData, ZERO is
     * the default discount in maxDiscount, and the two separators rewrite the time in toDateModel.
     */
    companion object {
        const val SIXTY = 60
        const val THOUSAND = 1000
        const val ZERO = 0
        const val EMPTY_VALUE = ""
        const val TWENTY_FOUR = 24
        const val TIME_OLD_SEPARATOR = ':'
        const val TIME_NEW_SEPARATOR = 'h'
    }
}
