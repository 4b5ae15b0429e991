package fr.evromex.utils.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypeFaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    /**
     * An span for changing font in spannable strings.
     *
     * @param family   The font family for this typeface.  Examples include
     *                 "monospace", "serif", and "sans-serif".
     * @param typeface The typeface for this span.
     */
    public CustomTypeFaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypefaceStyle(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypefaceStyle(paint, typeface);
    }

    private static void applyTypefaceStyle(Paint paint, Typeface tf) {
        Typeface oldTf = paint.getTypeface();
        // These are the style bits the old typeface had but the new one lacks. For example, an old
        // BOLD_ITALIC typeface and a new ITALIC one give fake = BOLD.
        int fake = (oldTf == null ? 0 : oldTf.getStyle()) & ~tf.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // Italic is faked with a horizontal skew when the typeface has no italic style of its
            // own.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
