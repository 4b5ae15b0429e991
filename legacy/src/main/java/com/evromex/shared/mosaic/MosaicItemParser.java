/*
 * Loads mosaic button definitions from an XML file in the assets folder into MosaicItem objects
 * and keeps them in one static, insertion-ordered map shared by all callers. getMosaicList and
 * getCompleteList both read through getMosaicHashMap, which parses on first use by calling init;
 * init can also be called directly to force a fresh parse. For each mosaic element the attributes
 * are copied onto an item, the two colours become a state-dependent background, icon and
 * background names become drawable resource ids, and the item is stored under its mnemo plus type.
 */
package com.evromex.shared.mosaic;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import fr.evromex.utils.FileUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class MosaicItemParser {

    private static final String MOSAIC_TAG = "mosaic";
    private static final String NAME_ATTR = "name";
    private static final String MNEMO_ATTR = "mnemo";
    private static final String BG_ENABLED_COLOR_ATTR = "bgenabledcolor";
    private static final String BG_SELECTED_COLOR_ATTR = "bgselectedcolor";
    private static final String ICON_ATTR = "icon";
    private static final String TYPE_ATTR = "type";
    private static final String BG_RES_ATTR = "bgres";

    /**
     * Null until a parse succeeds, and a failed parse leaves it null, so the next read tries
     * again. Once set, later calls return it whatever filename they pass.
     */
    private static LinkedHashMap<String, MosaicItem> mosaicCache = null;

    public static List<MosaicItem> getMosaicList(Context context, String filename) {
        ArrayList<MosaicItem> completeList = getCompleteList(context, filename);
        // Keeps at most 15 parsed items; an empty map after a parse error gives an empty list. The
        // sublist is a view backed by the fresh list.
        return completeList.subList(0, Math.min(15, completeList.size()));
    }

    public static ArrayList<MosaicItem> getCompleteList(Context context, String filename) {
        HashMap<String, MosaicItem> mosaicMap = getMosaicHashMap(context, filename);
        // Copies the values into a new list in the map's insertion order, which is the order of
        // the elements in the file.
        return new ArrayList<>(mosaicMap.values());
    }

    public static HashMap<String, MosaicItem> getMosaicHashMap(Context context, String filename) {
        if (mosaicCache == null) {
            init(context, filename);
        }
        // Reads the static field once so the null check and the returned value agree. When
        // present, the cache itself is returned, not a copy; after a failed parse a new empty map
        // is returned and is not stored.
        LinkedHashMap<String, MosaicItem> cache = mosaicCache;
        return cache != null ? cache : new LinkedHashMap<String, MosaicItem>();
    }

    public static void init(Context context, String filename) {
        mosaicCache = parseMosaicMap(context, filename);
    }

    private static LinkedHashMap<String, MosaicItem> parseMosaicMap(Context context, String filename) {
        final Resources res = context.getResources();
        final LinkedHashMap<String, MosaicItem> mosaicMap = new LinkedHashMap<>();
        try {
            XML_Parser parser = new XML_Parser(FileUtils.loadFileFromAssetsFolder(context, filename));
            List<XML_Element> elements = parser.getData().find(MOSAIC_TAG);

            for (XML_Element element : elements) {
                MosaicItem item = new MosaicItem();
                item.name = element.attr(NAME_ATTR);
                item.mnemo = element.attr(MNEMO_ATTR);

                item.bgSelectedColorStr = element.attr(BG_SELECTED_COLOR_ATTR);
                item.bgEnabledColorStr = element.attr(BG_ENABLED_COLOR_ATTR);

                // The drawable is built only when both colours are given; otherwise bgDrawable
                // stays null.
                if (!TextUtils.isEmpty(item.bgSelectedColorStr) && !TextUtils.isEmpty(item.bgEnabledColorStr)) {
                    int bgSelectedColor;
                    int bgEnabledColor;
                    try {
                        bgSelectedColor = Color.parseColor(item.bgSelectedColorStr);
                        bgEnabledColor = Color.parseColor(item.bgEnabledColorStr);
                    } catch (IllegalArgumentException e) {
                        // If either string is not a colour that Color.parseColor accepts, both
                        // states fall back to 0, a fully transparent colour, rather than mixing
                        // one parsed colour with a default.
                        bgSelectedColor = 0;
                        bgEnabledColor = 0;
                        e.printStackTrace();
                    }

                    item.bgDrawable = new StateListDrawable();

                    // A StateListDrawable uses the first state set that matches, so pressed and
                    // focused must come before enabled; an enabled button that is pressed then
                    // shows the selected colour, not the enabled one.
                    item.bgDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(bgSelectedColor));
                    item.bgDrawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(bgSelectedColor));
                    item.bgDrawable.addState(new int[]{android.R.attr.state_enabled}, new ColorDrawable(bgEnabledColor));
                }

                item.type = element.attr(TYPE_ATTR);

                String icon = element.attr(ICON_ATTR);
                // getIdentifier returns 0 when no drawable of that name exists in this package, so
                // a missing icon gives an id of 0; the same holds for bgres below.
                item.iconNameResId = res.getIdentifier(icon, "drawable", context.getPackageName());

                String bgres = element.attr(BG_RES_ATTR);
                item.bgResId = res.getIdentifier(bgres, "drawable", context.getPackageName());

                // Example: mnemo "A" with type "B" gives key "AB", and with no type the key is
                // just "A". A later element with the same key replaces the earlier item but keeps
                // its original position in the map.
                String key = item.mnemo + (item.type == null ? "" : item.type);
                mosaicMap.put(key, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while loading or parsing discards the items read so far and returns
            // null, which init stores.
            return null;
        }

        return mosaicMap;
    }
}
