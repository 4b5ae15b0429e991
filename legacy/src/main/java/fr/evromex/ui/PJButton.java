/*
 * Button that applies a typeface resolved by FontUtils from its XML attributes and style, and
 * keeps its enabled flag through instance-state save and restore. onSaveInstanceState wraps the
 * superclass state in a SavedState that carries the flag. onRestoreInstanceState unwraps it,
 * restores the superclass part first and then the flag.
 */
package fr.evromex.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import fr.evromex.utils.FontUtils;

/**
 * Composant explicite et typé du compotant bouton.
 *
 * <p>
 * Celui ci est utilisé comme le composant bouton origine. Il fait juste mention de rendre l'utilisation plus
 * explicite et controlée dans le xml.
 * </p>
 */
public class PJButton extends Button {

    public PJButton(final Context context) {
        super(context);
        applyTypeface(context, null, 0, 0);
    }

    public PJButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs, 0, 0);
    }

    public PJButton(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs, defStyle, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PJButton(final Context context, final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTypeface(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The current typeface is passed along with the attributes and styles, and whatever FontUtils
     * returns replaces it.
     */
    private void applyTypeface(final Context context, final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // typeface
        setTypeface(FontUtils.manageTypeface(context, attrs, defStyleAttr, defStyleRes, getTypeface()));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Force our ancestor class to save its state
        final Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.enabled = isEnabled();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state made by onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setEnabled(ss.enabled);
        requestLayout();
    }

    /**
     * Parcel layout: the superclass state comes first, then enabled, written as a boxed Boolean by
     * writeValue; the Parcel constructor must read them in that same order.
     */
    static class SavedState extends View.BaseSavedState {
        boolean enabled;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // A Boolean needs no class loader to be read back, so null is passed.
            enabled = (Boolean) in.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeValue(enabled);
        }

        @Override
        public String toString() {
            return "PJButton.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " enabled=" + enabled + "}";
        }

        /**
         * Android rebuilds this state from a Parcel through this static CREATOR field.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
