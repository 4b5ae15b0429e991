/*
 * Radio button that, in each constructor, replaces its typeface with the value
 * FontUtils.manageTypeface computes from the attributes, style arguments and current typeface.
 * defStyleRes is always passed as 0, and a view built in code passes null attributes.
 */
package fr.evromex.ui.shared.views;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import fr.evromex.utils.FontUtils;

/**
 * Button radio pour l'appplication
 */
public class PjRadioButton extends AppCompatRadioButton {

    public PjRadioButton(Context context) {
        super(context);
        applyFont(context, null, 0, 0);
    }

    public PjRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs, 0, 0);
    }

    public PjRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is forwarded both to the superclass and to manageTypeface, so both resolve
        // attributes against the same default style.
        applyFont(context, attrs, defStyle, 0);
    }

    /**
     * Applique la bonne police de caractère au bouton radio
     */
    private void applyFont(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // getTypeface() reflects what the superclass constructor applied, which is why this runs
        // after super().
        setTypeface(FontUtils.manageTypeface(context, attrs, defStyle, defStyleRes, getTypeface()));
    }
}
