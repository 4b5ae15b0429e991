package com.priletro.presentation.utils.view

import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

/**
 * Text field bindings of the city search.
 */
object EditTextBindingAdapters {

    fun interface OnIconCLick {
        fun onClick()
    }

    /**
     * Sets the text only when it differs, so the cursor does not jump while the user types.
     */
    @JvmStatic
    @BindingAdapter("bindText")
    fun bindEditText(editText: EditText, text: String?) {
        if (editText.text?.toString() != text.orEmpty()) {
            editText.setText(text)
            editText.setSelection(editText.text?.length ?: 0)
        }
    }

    /**
     * The end icon (clear) shows only when there is text to clear.
     */
    @JvmStatic
    @BindingAdapter(value = ["onEndIconClick", "isEmpty"], requireAll = true)
    fun setIconListeners(layout: TextInputLayout, listener: OnIconCLick?, isEmpty: Boolean) {
        layout.isEndIconVisible = !isEmpty
        layout.setEndIconOnClickListener { listener?.onClick() }
    }

    /**
     * Gives the field the focus when it is shown (the picture description editor).
     */
    @JvmStatic
    @BindingAdapter("changeFocus")
    fun changeFocus(editText: EditText, hasFocus: Boolean) {
        if (hasFocus) editText.requestFocus()
    }
}
