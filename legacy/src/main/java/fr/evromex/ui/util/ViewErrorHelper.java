/*
 * Gives a TextView an error mode. An error flag is reported through needMergeStateDrawable so it
 * can be merged as STATE_ERROR, and saved normal and error text, size and color let the view
 * switch between the two looks. onTextChanged and onTextSizeChanged record normal values only
 * while no error text is shown, so the values to restore stay current.
 */
package fr.evromex.ui.util;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.evromex.R;

public final class ViewErrorHelper {

    /**
     * State array used as extra drawableState when text is on error.
     */
    public static final int[] STATE_ERROR = new int[]{R.attr.state_error};

    @NonNull
    private TextView textView;

    private CharSequence normalText;
    private float normalTextSize;
    private ColorStateList normalTextColor;
    private CharSequence errorText;
    private float errorTextSize;
    private ColorStateList errorTextColor;

    /**
     * Starts true and is cleared only by the veh_disabled attribute; it decides whether setError
     * swaps in the error text.
     */
    private boolean enabled;

    private boolean error;

    private ViewErrorHelper(@NonNull TextView view) {
        textView = view;
        enabled = true;
    }

    public static ViewErrorHelper create(@NonNull TextView view) {
        return new ViewErrorHelper(view);
    }

    /**
     * Only attributes present in attrs or the default style are visited; any that are absent keep
     * the field defaults of null, 0 and false, with enabled staying true.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = textView.getContext().obtainStyledAttributes(
                attrs, R.styleable.ViewErrorHelper, defStyleAttr, 0);

        if (a != null) {
            try {
                int attrsLength = a.getIndexCount();
                for (int i = 0; i < attrsLength; ++i) {
                    int attrIndex = a.getIndex(i);
                    switch (attrIndex) {
                        case R.styleable.ViewErrorHelper_a0_veh_textSize:
                            // Sizes are kept in pixels so that setError can apply them with
                            // COMPLEX_UNIT_PX.
                            normalTextSize = a.getDimensionPixelSize(attrIndex, 5);
                            break;
                        case R.styleable.ViewErrorHelper_a1_veh_textColor:
                            normalTextColor = a.getColorStateList(attrIndex);
                            break;
                        case R.styleable.ViewErrorHelper_a2_veh_text:
                            normalText = a.getText(attrIndex);
                            break;
                        case R.styleable.ViewErrorHelper_a3_veh_error:
                            error = a.getBoolean(attrIndex, false);
                            break;
                        case R.styleable.ViewErrorHelper_a4_veh_errorTextColor:
                            errorTextColor = a.getColorStateList(attrIndex);
                            break;
                        case R.styleable.ViewErrorHelper_a5_veh_errorTextSize:
                            errorTextSize = a.getDimensionPixelSize(attrIndex, 15);
                            break;
                        case R.styleable.ViewErrorHelper_a6_veh_disabled:
                            // The attribute expresses "disabled", so its value is inverted into
                            // enabled.
                            enabled = !a.getBoolean(attrIndex, false);
                            break;
                        default:
                            break;
                    }
                }
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Updates the stored normal size only while no error text is set.
     */
    public void onTextSizeChanged() {
        if (errorText == null) {
            normalTextSize = textView.getTextSize();
        }
    }

    public void onTextChanged(@NonNull CharSequence text) {

        // Text equal to the current error text is not saved as normal text, so showing the error
        // never overwrites the text that will be restored.
        if (errorText == null || !errorText.equals(text)) {
            normalText = text;
        }
    }

    public boolean setError(CharSequence error) {
        // A non-null message turns error on; null clears it only if it was on, restoring normal
        // text, color and size in that order.
        boolean hasError = error != null;
        if (hasError) {
            // this.error changes before the drawable state is refreshed, so needMergeStateDrawable
            // returns the new error value during the refresh.
            this.error = true;
            textView.refreshDrawableState();
            if (!enabled) {
                // errorText is set before the size and text change, so if those changes reach
                // onTextSizeChanged and onTextChanged, the saved normal values are left alone.
                errorText = error;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTextSize);
                textView.setTextColor(errorTextColor);

                textView.setText(errorText);
            }
        } else {
            if (this.error) {
                // errorText is cleared first, so the restored text and size count as normal values
                // again.
                errorText = null;
                this.error = false;
                textView.refreshDrawableState();
                textView.setText(normalText);
                textView.setTextColor(normalTextColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            }
        }
        // Both branches end here with error equal to whether a message was given.
        this.error = hasError;
        return enabled;
    }

    public int getExtraDrawableSpace() {
        // Matches the single state held in STATE_ERROR.
        return 1;
    }

    public boolean needMergeStateDrawable() {
        return error;
    }
}
