/*
 * Picks the largest font size at which a text fits a PJTextView, stepping down one pixel at a time
 * from the view's current size. A single-line view is checked by measuring the text's width with a
 * Paint in the view's typeface. A multi-line view is checked by laying the text out in a detached
 * TextView at the view's width and comparing heights. The size is computed once in the
 * constructor, from width and height read off the view, so the view should already be laid out.
 */
package fr.evromex.ui.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import fr.evromex.ui.PJTextView;

public class FontSizeCalculator {

    @NonNull
    public static FontSizeCalculator createFromView(@NonNull PJTextView textView, @Nullable CharSequence text) {
        // Null text is measured as empty, so neither checker ever receives null.
        if (text == null) {
            text = "";
        }
        // The start size is the view's pixel text size truncated, so 24.7 becomes 24;
        // getMinTextSize sets the floor.
        return new FontSizeCalculator(
                textView.isSingleLine()
                        ? new SingleLineFontSizeChecker(
                        textView.getTypeface(),
                        text,
                        textView.getWidth())
                        : new MultiLineFontSizeChecker(
                        textView,
                        text),
                (int) textView.getTextSize(),
                textView.getMinTextSize());
    }
    private FontSizeCalculator(@NonNull FontSizeChecker checker, int maxSize, int minSize) {
        this.fontSize = findFittingSize(checker, maxSize, minSize);
    }
    private int fontSize;

    /**
     * Example: maxSize 40 and minSize 30 test 40, 39 and so on, stopping at the first size that
     * fits; if nothing fits down to 31 the loop ends at 30 without testing it. A minSize of 0 or
     * less returns maxSize unchecked.
     */
    private static int findFittingSize(@NonNull FontSizeChecker checker, int maxSize, int minSize) {
        int size = maxSize;
        if (minSize > 0) {
            while (
            // We decrease the font size while it is bigger than the min size...
                    size > minSize
                    // ... and the text doesn't fit
                            && !checker.fits(size)) {
                size--;
            }
        }
        return size;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Each implementation builds its measuring objects once and reuses them on every call to fits.
     */
    interface FontSizeChecker {

        boolean fits(int textSize);
    }

    /**
     * Fits when the text's width, rounded up to whole pixels, is no more than the width captured
     * at construction.
     */
    static class SingleLineFontSizeChecker implements FontSizeChecker {

        SingleLineFontSizeChecker(@NonNull Typeface typeface,
                                  @NonNull CharSequence text,
                                  int availableWidth) {
            this.measurer = new TextWidthMeasurer(typeface, text);
            this.maxWidth = availableWidth;
        }

        @NonNull
        private TextWidthMeasurer measurer;
        private int maxWidth;

        @Override
        public boolean fits(int textSize) {
            int measuredWidth = measurer.measureWidth(textSize);
            return (measuredWidth <= maxWidth);
        }
    }

    static class MultiLineFontSizeChecker implements FontSizeChecker {

        MultiLineFontSizeChecker(@NonNull TextView textView,
                                 @Nullable CharSequence text) {
            // A fresh TextView copies only padding, typeface and text, so changing its size while
            // measuring leaves the real view untouched.
            this.textView = new TextView(textView.getContext());
            this.textView.setPadding(
                    textView.getPaddingLeft(),
                    textView.getPaddingTop(),
                    textView.getPaddingRight(),
                    textView.getPaddingBottom());
            this.textView.setTypeface(textView.getTypeface());
            this.textView.setText(text, TextView.BufferType.SPANNABLE);
            this.viewHeight = textView.getHeight();
            this.viewWidth = textView.getWidth();
        }
        @NonNull
        private TextView textView;
        private int viewHeight;
        private int viewWidth;

        @Override
        public boolean fits(int textSize) {
            int measuredHeight = measureHeight(textSize, viewWidth);
            return (measuredHeight <= viewHeight);
        }

        private int measureHeight(int textSize, int viewWidth) {
            final TextView view = textView;

            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // AT_MOST lets the text wrap within the real width, and UNSPECIFIED lets the height
            // grow to the full wrapped text, which fits then compares with the real height.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.AT_MOST);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);

            return view.getMeasuredHeight();
        }
    }

    static class TextWidthMeasurer {
        TextWidthMeasurer(@NonNull Typeface typeface,
                          @NonNull CharSequence text) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTypeface(typeface);
            this.paint = paint;
            this.text = text;
        }
        @NonNull
        private Paint paint;
        @NonNull
        private CharSequence text;

        private int measureWidth(int textSize) {
            final Paint paint = this.paint;

            paint.setTextSize(textSize);
            float measuredWidth = paint.measureText(text, 0, text.length());

            // Adding 0.99 before truncating rounds most fractions up: 100.2 becomes 101, while an
            // exact 100.0 stays 100.
            int roundedWidth = (int) (0.99f + measuredWidth);

            return roundedWidth;
        }
    }
}
