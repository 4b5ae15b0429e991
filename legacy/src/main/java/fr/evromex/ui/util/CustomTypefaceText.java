/*
 * Wraps a SpannableString so that any text comes preloaded with a CustomTypefaceSpan over its full
 * length. Every Spannable and CharSequence call is passed straight to that wrapped string. Callers
 * can add or remove further spans just as on a plain SpannableString, and the typeface span stays
 * underneath them.
 */
package fr.evromex.ui.util;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;

public class CustomTypefaceText implements Spannable, CharSequence {

    /**
     * Holds both the characters and all spans; it is created once in the constructor and never
     * replaced.
     */
    private SpannableString spannable;

    public CustomTypefaceText(@NonNull CharSequence text) {
        spannable = new SpannableString(text);
        // The span runs from 0 to text.length(), so the typeface swap reaches every character,
        // including ranges that later receive other spans.
        spannable.setSpan(new CustomTypefaceSpan(), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
       spannable.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        spannable.removeSpan(what);
    }

    @Override
    public int length() {
        return spannable.length();
    }

    @Override
    public char charAt(int index) {
        return spannable.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return spannable.subSequence(start, end);
    }

    @NonNull
    @Override
    public String toString() {
        return spannable.toString();
    }

    /**
     * Not declared by the interfaces above; it copies chars start to end-1 into dest beginning at
     * destoff, reading from the wrapped string.
     */
    public void getChars(int start, int end, char[] dest, int destoff) {
        spannable.getChars(start, end, dest, destoff);
    }

    @Override
    public int getSpanStart(Object tag) {
        return spannable.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return spannable.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return spannable.getSpanFlags(tag);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return spannable.getSpans(start, end, type);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return spannable.nextSpanTransition(start, limit, type);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CustomTypefaceText && spannable.equals(obj);
    }

    @Override
    public int hashCode() {
        return spannable.hashCode();
    }
}
