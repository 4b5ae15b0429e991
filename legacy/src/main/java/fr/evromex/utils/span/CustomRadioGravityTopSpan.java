/*
 * Span that raises text by a fraction of the font's ascent. Since ascent is negative, an ascent of
 * -20 with a ratio of 0.5 adds -10 to baselineShift, drawing the text 10 pixels higher.
 */
package fr.evromex.utils.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomRadioGravityTopSpan extends MetricAffectingSpan{

    double ascentRatio = 0.5;

    public CustomRadioGravityTopSpan(double pAscentRatio) {
        ascentRatio = pAscentRatio;
    }

    @Override
    public void updateDrawState(TextPaint p) {
        // The same shift is applied when drawing and when measuring, so the layout matches what is
        // drawn.
        p.baselineShift += (int) (p.ascent() * ascentRatio);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.baselineShift += (int) (p.ascent() * ascentRatio);
    }
}
