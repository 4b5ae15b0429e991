/*
 * Data binding adapters that connect layout attributes on the account screens to view behaviour.
 * Editor actions and button clicks are forwarded to the listener interfaces in this package. A
 * button click can first hide the soft keyboard or show a snackbar before calling its listener. A
 * text input's error and a text view's two clickable spans are set from bound values.
 */
package com.priletro.user_account.account.scenes.account

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.priletro.user_account.OnSpanCLick
import com.priletro.user_account.R
import com.priletro.user_account.toSpannableText

object AccountBindingAdapters {

    @BindingAdapter("onEditorEnterAction")
    @JvmStatic
    fun EditText.onEditorEnterAction(listener: OnKeyboardActionListener?) {
        // A null listener clears any earlier editor action listener, so a rebinding to null stops
        // forwarding.
        if (listener == null) {
            setOnEditorActionListener(null)
        } else {
            // Because && binds tighter than ||, the null check on event only guards the Enter-key
            // test. GO, SEND and DONE match even without an event. For example, IME_ACTION_NEXT
            // with a null event yields false: the listener is not called and the default handling
            // runs.
            setOnEditorActionListener { _, actionId, event ->
                when (
                    actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.action == KeyEvent.ACTION_DOWN) {
                    false -> false
                    else -> {
                        // Returning true marks the action as consumed, so the IME does not also
                        // apply its own default behaviour.
                        listener.onKeyboardAction()
                        true
                    }
                }
            }
        }
    }

    @BindingAdapter("closeKeyboardOnClick")
    @JvmStatic
    fun Button.closeKeyboard(listener: OnKeyboardActionListener?) {
        // The keyboard is hidden on every click, even when listener is null, and it is hidden
        // before the listener runs.
        setOnClickListener {
            (context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
            listener?.onKeyboardAction()
        }
    }


    @BindingAdapter("verificationClick")
    @JvmStatic
    fun Button.verificationClick(listener: VerificationClickListener?) {
        // The snackbar is shown on each click before the listener is called; its action button
        // only dismisses it.
        setOnClickListener {
            val bar = Snackbar.make(it, R.string.activation_mail_sent, Snackbar.LENGTH_LONG)
            bar.setAction(R.string.activation_action_send) {
                bar.dismiss()
            }
            bar.show()

            listener?.onClick()
        }

    }

    @BindingAdapter("error")
    @JvmStatic
    fun TextInputLayout.error(errorText: String?) {
        // Setting null removes the error text from the layout.
        error = errorText
    }


    @BindingAdapter(value = ["accountCgu", "serviceCgu"], requireAll = false)
    @JvmStatic
    fun TextView.accountPersonalData(
        spanCLick0: OnSpanCLick,
        spanCLick1: OnSpanCLick,
    ) {
        // Without LinkMovementMethod, taps on the clickable spans set below would not reach their
        // handlers.
        movementMethod = LinkMovementMethod.getInstance()

        val html0 = context.getString(R.string.account_cgu0)
        val html1 = context.getString(R.string.account_cgu1)
        val html2 = context.getString(R.string.account_cgu2)
        val html3 = context.getString(R.string.account_cgu3)

        // The four strings are passed in order as plain, clickable, plain and clickable text,
        // together with both click handlers.
        text = toSpannableText(
            spanCLick0, spanCLick1,
            normalText0 = html0,
            clickableText0 = html1,
            normalText1 = html2,
            clickableText1 = html3
        )
    }


}
