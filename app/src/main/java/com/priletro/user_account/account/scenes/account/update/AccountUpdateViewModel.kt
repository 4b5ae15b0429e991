/*
 * Runs an account-edit form whose state is a list of fields built from the current user that the
 * connection use case holds. initState fills each field from that user and attaches its
 * validators. onFormInputEntered swaps in a rebuilt field and marks it updated when its value
 * differs from the stored user. onUpdateUser copies the updated values into the user, sends it,
 * and on failure rebuilds the form with the error message as dialog text. Every change is
 * published through the single state flow that the UI observes.
 */
package com.priletro.user_account.account.scenes.account.update

import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.presentation.utils.launch
import com.priletro.stargate.models.formatDate
import com.priletro.user_account.AccountStringResources
import com.priletro.user_account.account.scenes.AccountUpdateValidationClick
import com.priletro.user_account.domain.models.Civility
import com.priletro.user_account.domain.usecase.ConnectionUseCase
import com.priletro.utils.DateFormatterAdapter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sets the order of fields in the form; ZipCode is not in this list, so its branches run only for
 * a ZipCode passed in from outside.
 */
private val defaultList = listOf(
    Field.Gender(),
    Field.UserName(),
    Field.LastName(),
    Field.FirstName(),
    Field.BirthDate(),
    Field.Phone(),
)

class AccountUpdateViewModel(
    private val connectUseCase: ConnectionUseCase,
    private val stringResources: AccountStringResources.ConnectionStrings
) : ViewModel() {

    // Built from the stored user at construction, replaced whole by resetState and one field at a
    // time by onFormInputEntered.
    private val _viewState : MutableStateFlow<ViewState.Content> = MutableStateFlow(initState())
    val viewState: StateFlow<ViewState.Content> = _viewState.asStateFlow()

    private fun initState(dialog: String? = null): ViewState.Content {
        val fields = defaultList.map { field ->
            val currentUser = connectUseCase.getCurrentUser()
            when (field) {
                is Field.UserName -> {
                    val value = currentUser?.pseudo ?: ""
                    field.copy(
                        value = value,
                        description = stringResources.pseudo,
                        supporting = stringResources.pseudoDescription,
                        hasError = { input -> validateUsername(input) || currentUser?.isUsernameRefused == true }
                    ).let {
                        // During moderation the field becomes read-only and shows the pending
                        // newUsername instead of pseudo; otherwise a refused name keeps it
                        // editable with the error text.
                        if (currentUser?.isUsernameInModeration == true) {
                            it.copy(type = FieldType.TEXT_READ, value = currentUser.newUsername ?: "", supporting = stringResources.moderationStatus)
                        } else if (currentUser?.isUsernameRefused == true) {
                            it.copy(supporting = stringResources.userNameError, type = FieldType.TEXT)
                        } else {
                            it
                        }
                    }
                }
                is Field.BirthDate -> {
                    val value = currentUser?.birthDate?.let {
                        // Parses only the first ten characters, such as "1990-05-12" from
                        // "1990-05-12T00:00:00Z", and keeps epoch milliseconds as a string, the
                        // form that validateBirthdate and onFormInputEntered parse.
                        val date = DateFormatterAdapter().parse(it.substring(0, 10))
                        date.time.toString()
                    } ?: ""
                    field.copy(
                        value = value,
                        description = stringResources.birthDate,
                        hasError = { input -> validateBirthdate(input) },
                        supporting = stringResources.birthDateSupporting,
                    )
                }
                is Field.Phone -> {
                    val value = currentUser?.mobileNumber ?: ""
                    field.copy(
                        value = value,
                        description = stringResources.phone,
                        hasError = { input -> validatePhone(input) },
                        supporting = stringResources.phoneDescription,
                    )
                }
                is Field.FirstName -> {
                    val value = currentUser?.firstName ?: ""
                    field.copy(
                        value = value,
                        description = stringResources.firstName,
                    )
                }
                is Field.Gender -> {
                    val value = currentUser?.civility?.value ?: ""
                    field.copy(
                        value = value,
                        description = stringResources.civility
                    )
                }
                is Field.LastName -> {
                    val value = currentUser?.lastName ?: ""
                    field.copy(
                        value = value,
                        description = stringResources.lastName,
                    )
                }
                is Field.ZipCode -> {
                    val value = currentUser?.postalCode ?: ""
                    field.copy(
                        value = value,
                        description = stringResources.postalCode,
                    )
                }
            }
        }
        return ViewState.Content(
            fields = fields,
            title = stringResources.updateFormTitle,
            dialogError = dialog,
        )
    }

    // Rebuilds the edited field with fresh validators and sets isUpdated by comparing newValue
    // with the stored user; any exception is printed and the state stays unchanged.
    fun onFormInputEntered(field: Field, newValue: String) {
        val fields = _viewState.value.fields.toMutableList()
        val currentUser = connectUseCase.getCurrentUser()
        try {
            // Throws when no field is equal to the given one, which the catch below absorbs.
            val index = indexOf(fields, field)
            val newField = when (field) {
                is Field.BirthDate -> {
                    // newValue must be epoch milliseconds, or toLong throws; only the date part is
                    // compared with the first ten characters of the stored birthDate, so a change
                    // of time within the same day is not marked updated.
                    val birthDate = formatDate(Date(newValue.toLong()), SAVE_DATE_FORMAT)
                    Field.BirthDate(
                        value = newValue,
                        description = stringResources.birthDate,
                        isUpdated = birthDate != currentUser?.birthDate?.substring(0, 10),
                        hasError = { input -> validateBirthdate(input) },
                        supporting = stringResources.birthDateSupporting
                    )
                }
                is Field.FirstName -> {
                    Field.FirstName(
                        value = newValue,
                        description = stringResources.firstName,
                        isUpdated = newValue != currentUser?.firstName,
                    )
                }
                is Field.Gender -> {
                    Field.Gender(
                        value = newValue,
                        description = stringResources.civility,
                        isUpdated = newValue != currentUser?.civility?.value,
                    )
                }
                is Field.LastName -> {
                    Field.LastName(
                        value = newValue,
                        description = stringResources.lastName,
                        isUpdated = newValue != currentUser?.lastName,
                    )
                }
                is Field.Phone -> {
                    Field.Phone(
                        value = newValue,
                        description = stringResources.phone,
                        isUpdated = newValue != currentUser?.mobileNumber,
                        hasError = { input -> validatePhone(input) },
                        supporting = stringResources.phoneDescription,
                    )
                }
                is Field.UserName -> {
                    // Unlike initState, the error check here uses only the regex, and type is not
                    // passed, so it takes the constructor's default even after moderation.
                    Field.UserName(
                        value = newValue,
                        description = stringResources.pseudo,
                        isUpdated = newValue != currentUser?.pseudo,
                        hasError = { input -> validateUsername(input) },
                        supporting = stringResources.pseudoDescription,
                    )
                }
                is Field.ZipCode -> {
                    // isUpdated is not passed, so this field depends on the constructor default to
                    // be picked up by onUpdateUser.
                    Field.ZipCode(
                        value = newValue,
                        description = stringResources.postalCode,
                    )
                }
            }
            fields[index] = newField
            // The title is set again along with the fields; dialogError is kept from the previous
            // state.
            _viewState.value = _viewState.value.copy(
                fields = fields,
                title = stringResources.updateFormTitle
            )
        } catch (e: Exception) {
            println(e)
        }
    }

    // Does nothing when there is no current user; action runs only after the server accepts the
    // update.
    fun onUpdateUser(action: () -> Unit) {
        // Unchanged fields are skipped, so only edited properties overwrite the copy of the user.
        val fields = _viewState.value.fields.filter { it.isUpdated }
        val user = connectUseCase.getCurrentUser()
        user?.let { user ->
            var updatedUser = user
            fields.forEach { field ->
                updatedUser = when (field) {
                    is Field.BirthDate -> {
                        // Turns the millisecond value back into the yyyy-MM-dd date and appends
                        // midnight UTC, giving for example "1990-05-12T00:00:00Z", the shape whose
                        // first ten characters initState parses.
                        updatedUser.copy(birthDate = formatDate(Date(field.value.toLong()), SAVE_DATE_FORMAT) + "T00:00:00Z")
                    }
                    is Field.FirstName -> {
                        updatedUser.copy(firstName = field.value)
                    }
                    is Field.Gender -> {
                        updatedUser.copy(civility = Civility.from(field.value))
                    }
                    is Field.LastName -> {
                        updatedUser.copy(lastName = field.value)
                    }
                    is Field.UserName -> {
                        updatedUser.copy(pseudo = field.value)
                    }
                    is Field.Phone -> {
                        updatedUser.copy(mobileNumber = field.value)
                    }
                    is Field.ZipCode -> {
                        updatedUser.copy(postalCode = field.value)
                    }
                }
            }
            // Sends the update through the launch helper, so the result is handled after this
            // method has returned.
            launch {
                when (val result = connectUseCase.updateUser(updatedUser)) {
                    is Failure -> {
                        // Rebuilds the form from the stored user, dropping the edits, and shows
                        // the failure message as dialogError.
                        resetState(result.reason.message)
                    }
                    is Success -> {
                        AccountUpdateValidationClick.send()
                        // The stored user changes only after success, so later comparisons in
                        // onFormInputEntered use the new values.
                        connectUseCase.setUpdatedUser(updatedUser)
                        action()
                    }
                }
            }
        }
    }

    private fun indexOf(fields: List<Field>, field: Field): Int {
        // first throws NoSuchElementException when nothing matches; otherwise the position of that
        // element is returned.
        return fields.indexOf(fields.first { it == field })
    }

    fun resetState(dialog: String?) {
        this._viewState.value = initState(dialog = dialog)
    }

    // Returns true when the input is not a valid username
    private fun validateUsername(input: String): Boolean {
        // Accepts 2 to 20 characters from the class: "ab" passes, "a" fails.
        val regex = """^[a-zA-Z\d` '-_&.@!?²#°]{2,20}$""".toRegex()
        return !regex.matches(input)
    }

    // Returns true when the date is missing the minimum age
    private fun validateBirthdate(input: String): Boolean {
        // Input that is not a number gives null, which counts as no error.
        val birthdate = input.toLongOrNull()?.let { Date(it) }
        return birthdate?.let {
            val today = Calendar.getInstance()
            today.time = Date()
            // Moves today back MIN_AGE years; a birth date after that point, meaning younger than
            // MIN_AGE, is an error.
            today.add(Calendar.YEAR, -MIN_AGE)
            birthdate.after(today.time)
        } ?: false
    }

    // Returns true when the input is not a valid mobile number
    private fun validatePhone(input: String): Boolean {
        // The empty string is allowed; otherwise 0 or a listed prefix after + or 00, then 6 or 7
        // and eight digits: "0612345678" and "+33712345678" pass.
        val regex = """^$|^(0|((\+|00)(33|262|269|377|508|590|594|596|681|687|689)))[67]\d{8}$""".toRegex()
        return !regex.matches(input)
    }
    companion object {
        /**
         * Minimum age in years checked by validateBirthdate.
         */
        const val MIN_AGE = 15
        /**
         * Pattern for the date part that is compared with and written to the stored birthDate.
         */
        const val SAVE_DATE_FORMAT = "yyyy-MM-dd"
    }
}
