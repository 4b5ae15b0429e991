package fr.evromex.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.evromex.R;

public class FontUtils {

    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_ITALIC = 2;
    public static final int STYLE_LIGHT = 3;

    /**
     * These stay null until init is called. Any use before that, including manageTypeface, yields
     * null typefaces.
     */
    public static Typeface ITALIC;
    public static Typeface LIGHT;
    public static Typeface REGULAR;
    public static Typeface BOLD;
    public static Typeface ARIAL_BOLD;

    /**
     * To be called at application initialization.
     * Initialize the app typefaces.
     *
     * @param context Context used to init precalculated typeface
     */
    public static void init(Context context) {
        ITALIC = Typeface.createFromAsset(context.getAssets(), "fonts/DiLo_Standard/Dilo_45_Light.otf");
        LIGHT = Typeface.createFromAsset(context.getAssets(), "fonts/DiLo_Standard/Dilo_45_Light.otf");
        REGULAR = Typeface.createFromAsset(context.getAssets(), "fonts/DiLo_Standard/Dilo_55_Roman.otf");
        BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/DiLo_Standard/Dilo_65_Bold.otf");
        ARIAL_BOLD = Typeface.createFromAsset(context.getAssets(), "fonts/Arial/arialbd.ttf");
    }

    /**
     * Manage typeface from xml configuration.
     * This function find out the typeface to set on a view based on xml attribute value.
     *
     * @param context Current context
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
     * @param defStyleRes A resource identifier of a style resource that supplies default values for the view, used only if defStyleAttr is 0 or can not be found in the theme. Can be 0 to not look for defaults.
     * @param defaultTypeface Typeface already used by the view, will be kept as is if not pjFont custom styles
     * @return the typeface to apply on the view
     */
    public static Typeface manageTypeface(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Typeface defaultTypeface) {
        Typeface tf = null;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pjFont, defStyleAttr, defStyleRes);

            // -1 when the attribute is unset. Any value outside the four styles also leaves tf
            // null and falls back to the checks below.
            int textStyle = typedArray.getInt(0, -1);

            // Recycled right after reading, since the TypedArray must not be used after recycle.
            typedArray.recycle();

            switch (textStyle) {
                case STYLE_NORMAL:
                    tf = FontUtils.REGULAR;
                    break;
                case STYLE_BOLD:
                    tf = FontUtils.BOLD;
                    break;
                case STYLE_ITALIC:
                    tf = FontUtils.ITALIC;
                    break;
                case STYLE_LIGHT:
                    tf = FontUtils.LIGHT;
                    break;

            }
        }

        if (tf == null) {

            if (defaultTypeface == null) {
                tf = FontUtils.REGULAR;
            } else if (defaultTypeface.isBold()) {
                tf = FontUtils.BOLD;
            } else if (defaultTypeface.isItalic()) {
                tf = FontUtils.ITALIC;
            } else {
                tf = FontUtils.REGULAR;
            }

        }

        // Falls back to defaultTypeface only when the chosen static typeface is still null, which
        // happens before init.
        return tf != null ? tf : defaultTypeface;
    }
}
