package com.priletro.transac.presentation.scenes.summary.customviews

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.findFragment
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputLayout
import com.priletro.transac.R
import com.priletro.transac.presentation.models.CheckBoxModel
import com.priletro.transac.presentation.models.CustomFieldUiModel
import com.priletro.transac.presentation.models.DateFieldModel
import com.priletro.transac.presentation.models.DropdownFieldModel
import com.priletro.transac.presentation.models.MultiDropdownFieldModel
import com.priletro.transac.presentation.models.RadioButtonModel
import com.priletro.transac.presentation.models.TextFieldModel
import com.priletro.transac.presentation.models.Type
import com.priletro.transac.presentation.scenes.summary.SummaryFragment
import com.priletro.transac.presentation.scenes.summary.SummaryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class CustomFormHelper(val viewModel: SummaryViewModel) {

    fun toCustomViews(root: LinearLayout, customFields: List<CustomFieldUiModel>?): List<CustomFieldUiModel> {
        customFields?.forEach {
            when (it.type) {
                Type.TEXTFIELD -> toTextFieldViews(root, it)
                Type.CHECKBOX -> toCheckBoxViews(root, it)
                Type.RADIOBUTTON -> toRadioButtonViews(root, it)
                Type.DATE -> toDateViews(root, it)
                Type.DROPDOWN -> toDropdownViews(root, it)
                Type.DROPDOWN_MULTI -> toMultiDropdownViews(root, it)
                else -> Timber.d("The type ${it.type} is not implemented")
            }
        }

        // Views are appended to root in list order. Unknown types are only logged and get no view,
        // but they stay in the returned list. A null list builds nothing and returns an empty
        // list.
        return customFields ?: listOf()
    }

    private fun toTextFieldViews(root: LinearLayout, model: CustomFieldUiModel) {
        val fieldModel = model as TextFieldModel
        // The views are kept on the models so the view model can reach them later.
        val editTextView = inflateTextInput(root).withModel(fieldModel).apply {
            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    fieldModel.value = s.toString()
                    // The mandatory check runs only after the new text is stored, so it sees the
                    // current value.
                    viewModel.onMandatoryCheck(model)
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // TextView calls every onTextChanged before any afterTextChanged. So when
            // onTextChanged reaches the view model, fieldModel.value still holds the previous
            // text.
            editText?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { viewModel.onTextChanged(model) }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            // This is called after both watchers are attached, so filling in the initial value
            // also stores it and fires both view model callbacks once.
            editText?.setText(fieldModel.value)
        }

        fieldModel.view = editTextView
        root.addView(editTextView)
    }

    private fun toCheckBoxViews(root: LinearLayout, model: CustomFieldUiModel) {
        val checkBoxView = CustomCheckBoxView(root.context)
            .withModel(model as CheckBoxModel).apply {
                doAfterCheckChanged {
                    model.value = it
                    viewModel.onCheckBoxClick()
                }

                // The initial checked state is applied after the listener is registered.
                findViewById<MaterialCheckBox>(R.id.checkbox)!!.isChecked = model.value
            }

        model.view = checkBoxView
        root.addView(checkBoxView)
    }

    private fun toRadioButtonViews(root: LinearLayout, model: CustomFieldUiModel) {
        val radioButtonView = CustomRadioButtonView(root.context)
            .withModel(model as RadioButtonModel).apply {
                doAfterCheckChanged {
                    model.value = it
                    viewModel.onRadioClick()
                }

                findViewById<MaterialRadioButton>(R.id.radiobutton)!!.isChecked = model.value
            }

        model.view = radioButtonView
        root.addView(radioButtonView)
    }

    private fun toDropdownViews(root: LinearLayout, model: CustomFieldUiModel) {
        val fieldModel = model as DropdownFieldModel
        val editTextView = inflateDropDownInput(root).apply {
            hint = fieldModel.label
            // A click only notifies the view model. The text itself is filled in elsewhere, and
            // the watcher below copies it into the model.
            editText?.setOnClickListener { viewModel.onDropdownClick(model) }

            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    fieldModel.value = editText?.text.toString()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // The watcher is already attached here, so setting the initial value writes it back
            // into fieldModel.value as a string.
            editText?.setText(fieldModel.value)
        }

        fieldModel.view = editTextView
        root.addView(editTextView)
    }

    private fun toMultiDropdownViews(root: LinearLayout, model: CustomFieldUiModel) {
        val fieldModel = model as MultiDropdownFieldModel
        inflateMultiDropDownInput(root).apply {
            val firstChoice = findViewById<TextInputLayout>(R.id.textfield_multi_first_field)!!
            firstChoice.apply {
                editText?.setOnClickListener { viewModel.onMultiDropdownClick(model) }

                editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fieldModel.value = editText?.text.toString()
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })

                editText?.setText(fieldModel.value)
                fieldModel.view = this
            }

            val secondChoice = findViewById<TextInputLayout>(R.id.textfield_multi_second_field)!!
            secondChoice.apply {
                editText?.setOnClickListener { viewModel.onSecondChoiceMultiDropdownClick() }

                editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        fieldModel.secondChoiceValue = editText?.text.toString()
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })

                editText?.setText(fieldModel.secondChoiceValue)
                fieldModel.secondView = this
            }

            // The second field is only usable when the first value offers non-empty choices
            secondChoice?.apply {
                // The lookup is keyed by the first field's current value. For example, ["", "x"]
                // enables the field, while ["", ""] or a missing key disables it. This runs once
                // when the views are built; the watchers here do not re-run it.
                val doubleChoices = fieldModel.doubleChoices[fieldModel.value]
                isEnabled = !doubleChoices?.filter { it.isNotEmpty() }.isNullOrEmpty()
            }

            root.addView(this)
        }
    }

    private fun toDateViews(root: LinearLayout, model: CustomFieldUiModel) {
        val fieldModel = model as DateFieldModel
        val editTextView = inflateDateInput(root).apply {
            hint = fieldModel.label
            // The date shows with French month names in the form day, abbreviated month,
            // four-digit year.
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.FRENCH)

            editText?.setOnClickListener {
                val datepicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(model.label)
                    .setSelection(model.value?.time ?: MaterialDatePicker.todayInUtcMilliseconds())
                    .build()
                    .apply {
                        addOnPositiveButtonClickListener {
                            model.value = Date(it)
                            // `it` is the selection in epoch milliseconds, which SimpleDateFormat
                            // accepts as a Number.
                            editText!!.setText(formatter.format(it))
                            viewModel.onDateFieldClick()
                        }
                    }

                // findFragment throws if root is not inside a SummaryFragment's view hierarchy.
                val parentFragmentManager = root.findFragment<SummaryFragment>().parentFragmentManager
                datepicker.show(parentFragmentManager, null)
            }

            // A null date leaves the field empty.
            fieldModel.value?.let {
                editText?.setText(formatter.format(it))
            }
        }

        fieldModel.view = editTextView
        root.addView(editTextView)
    }

    /**
     * attachToRoot is false so that root's layout params apply. Callers add the view themselves
     * with addView.
     */
    private fun inflateTextInput(root: ViewGroup): TextInputLayout =
        LayoutInflater.from(root.context)
            .inflate(R.layout.custom_textfield_activated, root, false) as TextInputLayout

    private fun inflateDateInput(root: ViewGroup): TextInputLayout =
        LayoutInflater.from(root.context)
            .inflate(R.layout.custom_textfield_calendar, root, false) as TextInputLayout

    private fun inflateDropDownInput(root: ViewGroup): TextInputLayout =
        LayoutInflater.from(root.context)
            .inflate(R.layout.custom_textfield_dropdown, root, false) as TextInputLayout

    private fun inflateMultiDropDownInput(root: ViewGroup): ConstraintLayout =
        LayoutInflater.from(root.context)
            .inflate(R.layout.custom_textfield_multi_dropdown, root, false) as ConstraintLayout

}

fun String.removeSpaces(): String =
    this.replace(" ", "")

/**
 * When a regex is set, an empty value always fails. Spaces are stripped before matching, so "06 12
 * 34" is tested as "061234".
 */
fun TextFieldModel.isNotValidPhone(): Boolean =
    if (this.regex.isBlank()) {
        !this.isTypePhone()
    } else {
        (this.isTypePhone() && !this.value.removeSpaces().matches(Regex(this.regex))) ||
            this.value.isEmpty()
    }


fun TextFieldModel.isNotValidEmail(): Boolean =
    if (this.regex.isBlank()) {
        !this.isTypeMail()
    } else {
        (this.isTypeMail() && !this.value.removeSpaces().matches(Regex(this.regex))) ||
            this.value.isEmpty()
    }

/**
 * Only required fields are length-checked, and both bounds are inclusive. With min 2 and max 5,
 * "ab" and "abcde" pass but "a" fails.
 */
fun TextFieldModel.isNotValidField(): Boolean =
    when (this.required) {
        true -> {
            val minLength = this.minLength
            val maxLength = this.maxLength
            val valueLength = this.value.length
            (minLength > valueLength || valueLength > maxLength)
        }
        false -> false
    }

/**
 * The length rule is checked first, and a value that fails it is invalid whatever the pattern
 * says. Spaces are removed before matching, so inner spaces never decide the result.
 */
fun TextFieldModel.isNotValidName(): Boolean =
    if (!this.isNotValidField()) {
        !this.value.removeSpaces()
            .contains("^[a-zA-ZÀ-Ÿ-.]+((['-][a-zA-ZÀ-Ÿ-. ])?[a-zA-ZÀ-Ÿ-.]*)*$".toRegex())
    } else true

fun TextInputLayout.withModel(model: TextFieldModel): TextInputLayout {
    counterMaxLength = model.maxLength
    // A trailing "*" in the hint marks the field as required.
    hint = if (model.required) model.label + "*" else model.label
    editText?.apply {
        inputType = when {
            model.isTypePhone() -> InputType.TYPE_CLASS_PHONE
            model.isTypeInteger() -> InputType.TYPE_CLASS_NUMBER
            model.isTypeMail() -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }
        // Only the simple text type is limited to one line.
        isSingleLine = model.isTypeSimple()
    }
    return this
}

/**
 * A null list gives an empty list. The cast assumes each type tag matches its model subclass; a
 * mismatch throws ClassCastException.
 */
fun List<CustomFieldUiModel>?.getTextFields() =
    this?.filter { it.type == Type.TEXTFIELD }?.map { it as TextFieldModel } ?: emptyList()

fun List<CustomFieldUiModel>?.getRadioButtons() =
    this?.filter { it.type == Type.RADIOBUTTON }?.map { it as RadioButtonModel } ?: emptyList()

fun List<CustomFieldUiModel>?.getCheckBoxes() =
    this?.filter { it.type == Type.CHECKBOX }?.map { it as CheckBoxModel } ?: emptyList()

fun List<CustomFieldUiModel>?.getDateFields() =
    this?.filter { it.type == Type.DATE }?.map { it as DateFieldModel } ?: emptyList()

fun List<CustomFieldUiModel>?.getDropdownFields() =
    this?.filter { it.type == Type.DROPDOWN }?.map { it as DropdownFieldModel } ?: emptyList()

/**
 * Returns just the first multi-select dropdown, or null when the list is null or holds none.
 */
fun List<CustomFieldUiModel>?.getMultiDropdownFields() =
    this?.filter { it.type == Type.DROPDOWN_MULTI }
        ?.map { it as MultiDropdownFieldModel }
        ?.firstOrNull()
