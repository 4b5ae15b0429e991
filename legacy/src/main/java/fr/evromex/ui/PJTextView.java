/*
 * TextView that applies a FontUtils typeface, can render an HTML string attribute, and can shrink
 * its text to fit its width. Auto-sizing is on when minTextSize is above 0. Then changes of text,
 * typeface, text size or width call autoSizeText, which asks FontSizeCalculator for a size and
 * applies it in pixels. Errors go through a ViewErrorHelper, which is also told of text and text
 * size changes.
 */
package fr.evromex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ui.util.FontSizeCalculator;
import fr.evromex.ui.util.ViewErrorHelper;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.HtmlHelper;

/**
 * TextView with custom font texts, html text and automatic text size reduction
 * <p/>
 * - a minimum text size greater than 0 enables the automatic text size reduction
 * - an html text attribute is displayed as formatted html
 * - internal error management
 */
public class PJTextView extends AppCompatTextView {

    /**
     * In pixels; 0, the default, turns auto-sizing off.
     */
    private int minTextSize;
    
    /**
     * Null until initAttributes assigns it after the superclass constructor, so overrides that run
     * before then check for null.
     */
    @NonNull
    private ViewErrorHelper errorHelper;

    public PJTextView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public PJTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public PJTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // typeface
        setTypeface(FontUtils.manageTypeface(context, attrs, defStyle, defStyleRes, getTypeface()));

        // Init
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PJTextView, defStyle, defStyleRes);
            // Read before the HTML text is applied, so setHtmlText below already auto-sizes with
            // the configured minimum.
            minTextSize = a.getDimensionPixelSize(R.styleable.PJTextView_a0_pjtv_minTextSize, minTextSize);

            String htmlText = a.getString(R.styleable.PJTextView_a1_pjtv_htmlText);
            a.recycle();

            // text html
            if(htmlText != null) {
                // This setText runs before errorHelper exists, which is why setText checks it for
                // null.
                setHtmlText(htmlText);
            }
        }

        // error internal management
        errorHelper = ViewErrorHelper.create(this);
        errorHelper.loadFromAttributes(attrs, defStyle);
    }

    public void setHtmlText(String text) {
        // une chaine vide est affichée telle quelle
        setText(!TextUtils.isEmpty(text) ? HtmlHelper.fromHtml(text) : text);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a change to a positive width triggers a resize; a height change alone does not.
        if (minTextSize > 0) {
            // Checking if we really needs to resize.
            if (w > 0 && w != oldw) {
                autoSizeText();
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (minTextSize > 0) {
            autoSizeText();
        }
        // error internal management
        if (errorHelper != null) {
            errorHelper.onTextChanged(text);
        }
    }
    
    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        if (minTextSize > 0) {
            autoSizeText();
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        final float oldTextSize = getTextSize();
        super.setTextSize(unit, size);
        float newTextSize = getTextSize();
        // This check stops the loop: autoSizeText ends in setTextSize, which calls autoSizeText
        // again only when the size in pixels changed. Example: at 20 px the calculator returns 16,
        // so the size changes and autoSizeText runs again; once it returns 16 while the text is
        // already at 16 px, nothing changes and the loop ends.
        if (minTextSize > 0 && oldTextSize != newTextSize) {
            autoSizeText();
        }
        // error internal management
        if (errorHelper != null) {
            errorHelper.onTextSizeChanged();
        }
    }

    public int getMinTextSize() {
        return minTextSize;
    }

    private void autoSizeText() {
        if (minTextSize > 0) {
            CharSequence text = getText();
            int width = getWidth();

            // With empty text or a view not yet laid out (width 0), the size is left as it is.
            if (text.length() > 0 && width > 0) {
                FontSizeCalculator sizeCalculator = FontSizeCalculator.createFromView(this, text);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeCalculator.getFontSize());
            }
        }
    }

    @Override
    public boolean isSingleLine() {
    	// Single-line is judged by maxLines alone, so a view limited to one line through maxLines
    	// reports true.
    	return getMaxLines() == 1;
    }

    /* ********************************
     * ERROR
     * ******************************** */
    
    @Override
    public void setError(CharSequence error) {
        // The platform error is shown only when the helper's setError returns true.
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
            // The extra slots give mergeDrawableStates room to append STATE_ERROR.
            drawableState = super.onCreateDrawableState(extraSpace + errorHelper.getExtraDrawableSpace());
            mergeDrawableStates(drawableState, ViewErrorHelper.STATE_ERROR);
        } else {
            drawableState = super.onCreateDrawableState(extraSpace);
        }
        return drawableState;
    }
    
}
