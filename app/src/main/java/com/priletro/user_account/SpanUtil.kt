/*
 * Builds one text from two pairs of plain and clickable strings, each clickable part forwarding
 * taps to its own OnSpanCLick. Pairs are joined with single spaces, so "Read", "terms", "and",
 * "privacy" gives "Read terms and privacy", with only "terms" and "privacy" clickable.
 */
package com.priletro.user_account

import android.text.style.ClickableSpan
import android.view.View
import com.priletro.presentation.utils.SpanBuilder

private const val SPACE = " "

fun toSpannableText(
    spanCLick0: OnSpanCLick,
    spanCLick1: OnSpanCLick,
    normalText0: String,
    clickableText0: String,
    normalText1: String,
    clickableText1: String
): CharSequence {
    val mainSpanClick = object : ClickableSpan() {
      override fun onClick(view: View) {
        spanCLick0.onClick()
      }
    }
    val altSpanClick = object : ClickableSpan() {
      override fun onClick(view: View) {
        spanCLick1.onClick()
      }
    }
    // Only clickableText0 sits between pushSpan and popSpan, so the leading text and space stay
    // plain.
    val mainSpanText = SpanBuilder()
        .append(normalText0)
        .append(SPACE)
        .pushSpan(mainSpanClick)
        .append(clickableText0)
        .popSpan()
        .build()
    val altSpanText = SpanBuilder()
        .append(normalText1)
        .append(SPACE)
        .pushSpan(altSpanClick)
        .append(clickableText1)
        .popSpan()
        .build()

    return SpanBuilder()
        .append(mainSpanText)
        .append(SPACE)
        .append(altSpanText)
        .build()
}
