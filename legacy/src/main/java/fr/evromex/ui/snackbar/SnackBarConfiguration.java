/*
 * Holds the styling for one Snackbar: message, duration, colours, line limit and text sizes, as
 * read by PJSnackbar.make. Instances come only from the nested Builder, which starts from defaults
 * (R.color.yellow background, black text, two lines) and hands every field to the private
 * constructor in build(). The background and action colours are colour resource ids, while the
 * text colour is a resolved ARGB int. Optional values use sentinels, 0 for the action colour and
 * sizes at or below zero, and the has methods test for these.
 */
package fr.evromex.ui.snackbar;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;

import com.evromex.R;

public class SnackBarConfiguration {
    /**
     * Colour resource id; the consumer must resolve it against a Context.
     */
    @ColorRes
    private int backgroundColor;
    /**
     * Already-resolved ARGB colour, applied as is.
     */
    @ColorInt
    private int textColor;
    @NonNull
    private CharSequence message;
    /**
     * Passed straight to Snackbar.make, so it takes LENGTH_SHORT, LENGTH_LONG or
     * LENGTH_INDEFINITE.
     */
    private int duration;
    private int maxLines;
    @ColorRes
    private int actionTextColor;
    /**
     * Size in sp; zero or below means the layout's default size is kept.
     */
    private float textSize;
    private float actionTextSize;

    @NonNull
    public CharSequence getMessage() {
        return message;
    }

    /**
     * The argument order (textSize before maxLines) differs from the field order, so build() must
     * pass its values in exactly this order.
     */
    private SnackBarConfiguration(@NonNull CharSequence message, int duration, int backgroundColor, int textColor, float textSize,
                                  int maxLines, int actionTextColor, float actionTextSize) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.maxLines = maxLines;
        this.message = message;
        this.duration = duration;
        this.actionTextColor = actionTextColor;
        this.textSize = textSize;
        this.actionTextSize = actionTextSize;
    }

    @ColorRes
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @ColorInt
    public int getTextColor() {
        return textColor;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getDuration() {
        return duration;
    }

    @ColorRes
    public int getActionTextColor() {
        return actionTextColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getActionTextSize() {
        return actionTextSize;
    }

    public boolean hasActionTextColor() {
        // Any positive id counts as set, so the builder default of 0 means no action colour is
        // applied.
        return actionTextColor > 0;
    }

    public boolean hasTextSize() {
        // The builder's -1 fails this test, and an explicit 0 is also treated as unset.
        return textSize > 0f;
    }

    public boolean hasActionTextSize() {
        return actionTextSize > 0f;
    }

    /**
     * A mutable builder whose setters return this for chaining. Each build() call creates a new
     * configuration from the current values, so one builder can produce several.
     */
    public static final class Builder {
        private static final int DEFAULT_MAX_LINES = 2;
        private static final int DEFAULT_BACKGROUND_COLOR = R.color.yellow;
        private static final int DEFAULT_TEXT_COLOR = Color.BLACK;

        @ColorRes
        private int backgroundColor = DEFAULT_BACKGROUND_COLOR;
        @ColorInt
        private int textColor = DEFAULT_TEXT_COLOR;
        @NonNull
        private CharSequence message;
        private int duration;
        private int maxLines = DEFAULT_MAX_LINES;
        @ColorRes
        private int actionTextColor = 0;
        /**
         * -1 is the "not set" sentinel that hasTextSize and hasActionTextSize test.
         */
        private float textSize = -1;
        private float actionTextSize = -1;

        public Builder(@NonNull CharSequence message, int duration) {
            this.message = message;
            this.duration = duration;
        }

        public Builder setBackgroundColor(@ColorRes int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder setActionTextColor(@ColorRes int actionTextColor) {
            this.actionTextColor = actionTextColor;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setActionTextSize(float actionTextSize) {
            this.actionTextSize = actionTextSize;
            return this;
        }

        public SnackBarConfiguration build() {
            return new SnackBarConfiguration(message, duration, backgroundColor, textColor, textSize, maxLines,
                    actionTextColor, actionTextSize);
        }
    }
}
