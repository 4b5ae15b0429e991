/*
 * Reads colors and drawables from the theme of a context and estimates a view's background color.
 * Every color getter takes the same path: it resolves the attribute in the theme, then reads it
 * back through obtainStyledAttributes with a one-entry array. The background estimate branches on
 * API level; from Lollipop on, a RippleDrawable's color is read through reflection.
 */
package fr.evromex.ui.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;

import com.calvevel.R;

import fr.evromex.utils.PJUtils;

import java.lang.reflect.Field;

public class ThemeHelper {

    /**
     * These color attributes come from the app's R class, while the text color attributes below
     * come from the framework.
     */
    private static final int colorPrimaryAttr = R.attr.colorPrimary;
    private static final int colorPrimaryDarkAttr = R.attr.colorPrimaryDark;
    private static final int colorControlNormalAttr = R.attr.colorControlNormal;
    private static final int colorControlHighlightAttr = R.attr.colorControlHighlight;
    private static final int colorAccentAttr = R.attr.colorAccent;

    private static final int textColorAttr = android.R.attr.textColor;
    private static final int textColorPrimaryAttr = android.R.attr.textColorPrimary;
    private static final int textColorSecondaryAttr = android.R.attr.textColorSecondary;

    private final Context context;

    public ThemeHelper(Context context) {
        this.context = context;
    }

    public int getColorPrimary() {
        return getColorForAttr(colorPrimaryAttr);
    }

    public int getColorPrimaryDark() {
        return getColorForAttr(colorPrimaryDarkAttr);
    }

    public int getColorControlNormal() {
        return getColorForAttr(colorControlNormalAttr);
    }

    public int getColorControlHighlight() {
        return getColorForAttr(colorControlHighlightAttr);
    }

    public int getTextColor() {
        return getColorForAttr(textColorAttr);
    }

    public int getTextColorPrimary() {
        return getColorForAttr(textColorPrimaryAttr);
    }

    public int getTextColorSecondary() {
        return getColorForAttr(textColorSecondaryAttr);
    }

    public int getColorAccent() {
        return getColorForAttr(colorAccentAttr);
    }

    private int resolveAttrId(String idName) {
        final int id = context.getResources().getIdentifier(idName, "attr", context.getPackageName());
        final TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(id, typedValue, true);
        return typedValue.data;
    }

    /**
     * The resolved tv.data is passed as the style resource to read attrId from. arr.getColor falls
     * back to -1, which as an ARGB int is opaque white. recycle hands the TypedArray back, so arr
     * must not be used afterwards.
     */
    private int getColorForAttr(int attrId) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(attrId, tv, true);
        TypedArray arr = context.obtainStyledAttributes(tv.data, new int[]{attrId});
        int color = arr.getColor(0, -1);
        arr.recycle();
        return color;
    }

    /**
     * Ids of zero or below skip the lookup and return null; otherwise the attribute is read from
     * the theme, giving null when it holds no drawable.
     */
    public Drawable getThemedDrawable(int drawableAttrId) {
        Drawable drawable = null;
        if (drawableAttrId > 0) {
            int[] attrs = new int[]{drawableAttrId};
            TypedArray ta = context.obtainStyledAttributes(attrs);
            drawable = ta.getDrawable(0);
            ta.recycle();
        }
        return drawable;
    }

    public static ThemeHelper create(@NonNull Context context) {
        return new ThemeHelper(context);
    }

    /**
     * Reads the private mColor ColorStateList from the ripple's constant state by reflection and
     * returns its default color. A missing or inaccessible field logs a warning and leaves white.
     * Backgrounds that are not ripples go through getDrawableColor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private @ColorInt int getViewColor(@NonNull View v) {
        Drawable background = v.getBackground();
        @ColorInt int color = Color.WHITE;
        if (background instanceof RippleDrawable) {
            RippleDrawable rippleDrawable = (RippleDrawable) background;
            Drawable.ConstantState constantState = rippleDrawable.getConstantState();
            Field colorStateField = null;
            if (constantState != null) {
                try {
                    // getDeclaredField searches only the exact runtime class of the constant
                    // state, not its superclasses.
                    colorStateField = constantState.getClass().getDeclaredField("mColor");
                    colorStateField.setAccessible(true);
                    ColorStateList colorState = (ColorStateList) colorStateField.get(constantState);
                    color = colorState.getDefaultColor();
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    PJUtils.log(PJUtils.LOG.WARNING, "Can't retrieve view color");
                }
            }
        } else {
            color = getDrawableColor(v);
        }
        return color;
    }

    private @ColorInt int getDrawableColor(@NonNull View v) {
        Drawable background = v.getBackground();
        if (background instanceof ColorDrawable) {
            ColorDrawable drawable = (ColorDrawable) v.getBackground();
            @ColorInt
            int drawableColor = drawable.getColor();
        }
        return Color.WHITE;
    }

    /**
     * RippleDrawable exists only from Lollipop on, so older versions never take the ripple path.
     */
    public @ColorInt int getBackgroundColor(@NonNull View v) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                getDrawableColor(v) :
                getViewColor(v);
    }

}
