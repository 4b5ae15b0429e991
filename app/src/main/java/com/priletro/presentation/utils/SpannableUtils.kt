/*
 * Builds spanned text with SpanBuilder, joining parts with single spaces. Clicking the span runs
 * the OnSpanCLick callback. toStylishSpannable can also bold and recolor the span and add text
 * after it.
 */
package com.priletro.presentation.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun toSimpleSpannable(spanCLick: OnSpanCLick, txtOne: String, txtTwo: String): CharSequence {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            spanCLick.onClick()
        }
    }
    // The span covers only txtTwo because it is pushed after the space. For example, "Agree" and
    // "terms" give a span from index 6 to 11.
    return SpanBuilder()
        .append(txtOne)
        .append(" ")
        .pushSpan(clickableSpan)
        .append(txtTwo)
        .popSpan()
        .build()
}

fun toStylishSpannable(
    normalText: String,
    clickableText: String,
    spanCLick: OnSpanCLick? = null,
    spanColor: Int? = null,
    otherNormalText: String? = null,
    isStylish: Boolean? = false
): CharSequence {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            spanCLick?.onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Bold text, no underline and spanColor apply only when isStylish is true. Null or
            // false keep the default link drawing.
            isStylish?.let {
                if (it) {
                    ds.typeface = Typeface.DEFAULT_BOLD
                    spanColor?.let {
                        ds.color = spanColor
                    }
                    ds.isUnderlineText = false
                }
            }
        }
    }
    val firstText: CharSequence =
        SpanBuilder().append(normalText)
            .append(" ")
            .pushSpan(clickableSpan)
            .append(clickableText)
            .popSpan()
            .build()

    // The text is rebuilt with a space and otherNormalText appended. SpannableStringBuilder.append
    // copies the span from firstText.
    otherNormalText?.let {
        return SpanBuilder().append(firstText).append(" ").append(it).build()
    }
    return firstText
}
