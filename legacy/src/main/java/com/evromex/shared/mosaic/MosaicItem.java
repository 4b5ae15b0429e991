package com.evromex.shared.mosaic;

import android.graphics.drawable.StateListDrawable;

import fr.evromex.utils.PJUtils;

/**
 * One mosaic button read from the assets XML; fields are public and filled directly by
 * MosaicItemParser.
 */
public class MosaicItem {

    /**
     * Value for the item 'best_rated' of the mosaic
     */
    public static final String BEST_RATED = "nbrate";

    /**
     * Value for the item 'good deal' of the mosaic
     */
    public static final String GOOD_DEAL = "bp";

    /**
     * Value for the item 'me à la carte' of the mosaic
     */
    public static final String MA_B2C = "MA-B2C";

    /**
     * Activity name. Text that will be displayed on the mosaic button
     */
    public String name;

    /**
     * Activity mnemonic value
     */
    public String mnemo;

    /**
     * Color of the mosaic button when selected in hexadecimal format.
     */
    public String bgSelectedColorStr;

    /**
     * Color of the mosaic button when enabled in hexadecimal format.
     */
    public String bgEnabledColorStr;

    /**
     * Same as bgenabledcolor and bgselectedcolor but with drawable
     */
    public StateListDrawable bgDrawable;

    /**
     * Value for createing a search with a mnemonic and remove duplicates
     */
    public String type;

    /**
     * DrawableResId linked to mnemo
     */
    public int iconNameResId;

    /**
     * DrawableResId linked to mnemo
     */
    public int bgResId;

    public int nbResponse;

    public int widgetID;

    public int widgetPlace;

    @Override
    public String toString() {
        // Null parts are skipped by the concatenation helper, so a missing type does not print
        // "null".
        return PJUtils.concatenateStringsWithoutNull(name, "|", mnemo, " | ", Integer.toString(iconNameResId), " | ", type);
    }

    public boolean isBestRated() {
        // Constant first so a null type yields false instead of throwing.
        return BEST_RATED.equals(type);
    }

    public boolean isGoodDeal() {
        return GOOD_DEAL.equals(type);
    }
}
