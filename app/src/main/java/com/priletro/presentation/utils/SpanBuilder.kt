package com.priletro.presentation.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.ArrayDeque
import java.util.Deque

/* SpanBuilder allows you to concatenate several Spans or CharSequence et Span. You need to push
 * a span before the text, then pop a span. Avoid mixing pushes order and pop order because it makes
 * the code hard to read and to understand.
 *
 */
class SpanBuilder {

    private val builder: SpannableStringBuilder = SpannableStringBuilder()
    private val stack: Deque<Span> = ArrayDeque()

    fun append(string: String): SpanBuilder {
        builder.append(string)
        return this
    }

    fun append(charSequence: CharSequence): SpanBuilder {
        builder.append(charSequence)
        return this
    }

    /**
     * The span starts at the current text length, so it covers only text appended after this push.
     */
    fun pushSpan(span: Any): SpanBuilder {
        stack.addLast(
            Span(
                start = builder.length,
                span = span
            )
        )
        return this
    }

    /**
     * Closes the latest pushed span over the text appended since its push; throws
     * NoSuchElementException if none is open.
     */
    fun popSpan(): SpanBuilder {
        with(stack.removeLast()) {
            builder.setSpan(
                span,
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    /**
     * Closes every span still open so it runs to the end of the text, then returns the builder
     * itself.
     */
    fun build(): CharSequence {
        while (!stack.isEmpty()) {
            popSpan()
        }
        return builder
    }

    private class Span(
        val start: Int,
        val span: Any
    )
}
