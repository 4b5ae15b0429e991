/*
 * Replaces whatever typeface a paint carries with one of two fixed fonts from FontUtils. Only the
 * bold choice is kept, and italic is imitated by skewing the glyphs. The same routine runs for
 * both measuring and drawing, so laid-out widths match the painted text.
 */
package fr.evromex.ui.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import fr.evromex.utils.FontUtils;

public class CustomTypefaceSpan extends MetricAffectingSpan {

    /**
     * A negative horizontal skew slants glyphs to the right to fake italic, since the replacement
     * fonts carry no italic style.
     */
    private static final float OBLIQUE_SKEW = -0.25f;

    private Typeface regularTypeface = FontUtils.REGULAR;
    private Typeface boldTypeface = FontUtils.BOLD;

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        applyTypeface(p);
    }

    /**
     * A paint with no typeface gets the regular font. Otherwise the BOLD bit picks bold or regular
     * and the ITALIC bit adds skew, so a BOLD|ITALIC style yields the bold font skewed by -0.25.
     */
    private void applyTypeface(Paint paint) {

        Typeface oldTypeface = paint.getTypeface();
        Typeface newTypeface = null;
        if (oldTypeface == null) {
            newTypeface = regularTypeface;
        } else {
            int oldStyle = oldTypeface.getStyle();
            boolean bold = false;
            boolean italic = false;
            if ((oldStyle & Typeface.BOLD) != 0) {
                bold = true;
            }
            if ((oldStyle & Typeface.ITALIC) != 0) {
                italic = true;
            }

            if (bold != true) {
                newTypeface = regularTypeface;
            } else {
                newTypeface = boldTypeface;
            }
            if (italic) {
                paint.setTextSkewX(OBLIQUE_SKEW);
            }
        }
        paint.setTypeface(newTypeface);
    }
}
