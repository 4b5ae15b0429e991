/*
 * EditText that applies a FontUtils typeface and sends errors through a ViewErrorHelper built from
 * its attributes. setError reaches the platform error only when the helper accepts it, and the
 * helper can add an error state to the drawable state. It also adds setMaxLength, which edits the
 * input filters in place, and keeps the typeface when the input type changes.
 */
package fr.evromex.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import fr.evromex.ui.util.ViewErrorHelper;
import fr.evromex.utils.FontUtils;

/**
 * EditText with custom font texts and internal error management.
 */
public class PJEditText extends AppCompatEditText {
    
    /**
     * Assigned only after the superclass constructor returns, so any override called from that
     * constructor sees null; the null checks below cover that case.
     */
    @Nullable
    private ViewErrorHelper errorHelper;
    
    public PJEditText(Context context) {
        super(context);
        applyAttributes(context, null, 0, 0);
    }
    
    public PJEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0, 0);
    }
    
    public PJEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr, 0);
    }
    
    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // typeface
        setTypeface(FontUtils.manageTypeface(context, attrs, defStyleAttr, defStyleRes, getTypeface()));
        // error internal management
        errorHelper = ViewErrorHelper.create(this);
        errorHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    /* ********************************
     * ERROR
     * ******************************** */

    @Override
    public void setError(CharSequence error) {
        // The platform error is shown only when the helper's setError returns true; otherwise the
        // call stops here.
        if (errorHelper != null && errorHelper.setError(error)) {
            super.setError(error);
        }
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        if (errorHelper != null && errorHelper.setError(error)) {
            super.setError(error, icon);
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState;
        if (errorHelper == null) {
            drawableState = super.onCreateDrawableState(extraSpace);
        } else if (errorHelper.needMergeStateDrawable()) {
            // The extra slots asked for by the helper give mergeDrawableStates room to append
            // STATE_ERROR to the array.
            drawableState = super.onCreateDrawableState(extraSpace + errorHelper.getExtraDrawableSpace());
            mergeDrawableStates(drawableState, ViewErrorHelper.STATE_ERROR);
        } else {
            drawableState = super.onCreateDrawableState(extraSpace);
        }
        return drawableState;
    }

    /* ********************************
     * Amélioration du setMaxLength.
     * ******************************** */
    public void setMaxLength(final int maxLength) {
        // ajout du length filter
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(maxLength);
        // Only the first LengthFilter is replaced, and the other filters keep their order.
        // Example: [caps, LengthFilter(10)] with maxLength 20 becomes [caps, LengthFilter(20)],
        // while [caps] becomes [caps, LengthFilter(20)].
        InputFilter[] filters = getFilters();
        if (filters != null) {
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof InputFilter.LengthFilter) {
                    // The array returned by getFilters is changed, then applied with setFilters
                    // so the editable's own copy of the filters is updated too.
                    filters[i] = filter;
                    setFilters(filters);
                    return;
                }
            }
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = filter;
            setFilters(newFilters);
        } else {
            // With no filters, the length filter becomes the only one.
            setFilters(new InputFilter[]{filter});
        }
    }

    @Override
    public void setInputType(int type) {
        // récupératio et réaplication de la typeface après le changement de type de saisie
        Typeface tmpTypeface = getTypeface();
        // setInputType can switch the typeface, for example to monospace for password types, so
        // the earlier typeface is set back.
        super.setInputType(type);
        setTypeface(tmpTypeface);
    }

}
