/*
 * A where suggestion read from a cursor: the name comes from "real_value", plus a department code
 * and coordinates. The label adds the department in parentheses. Highlighting bolds the prefix
 * that matches the typed keywords, like the base class but without the separator step.
 */
package fr.evromex.autocompletion;

import android.database.Cursor;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.Locale;

/**
 * Représentation d'un item de la liste d'completion pour le where
 */
public class PJAutocompletionWhereItem extends PJAutocompletionItem {

    private double latitude = 0.0;
    private double longitude = 0.0;
    private String departementCode;

    /**
     * The label comes from "real_value". The extra columns follow the base rule that only a
     * missing column (-1) is skipped, so latitude and longitude stay 0.0 when absent.
     */
    public PJAutocompletionWhereItem(Cursor cursor) {
        super(cursor, "real_value");

        int index = cursor.getColumnIndex("department");
        if (index >= 0) {
            departementCode = cursor.getString(index);
        }
        index = cursor.getColumnIndex("latitude");
        if (index >= 0) {
            latitude = cursor.getDouble(index);
        }
        index = cursor.getColumnIndex("longitude");
        if (index >= 0) {
            longitude = cursor.getDouble(index);
        }

    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double _latitude) {
        latitude = _latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double _longitude) {
        longitude = _longitude;
    }

    public String getDepartementCode() {
        return departementCode;
    }

    public void setDepartementCode(String departementCode) {
        this.departementCode = departementCode;
    }

    /**
     * E.g. name "Lyon" with department "69" gives "Lyon (69)", while a null or empty department
     * leaves the name alone. A null name becomes "null" through StringBuilder.append.
     */
    @Override
    public String getLabel() {
        return new StringBuilder().append(getName()).
                append(TextUtils.isEmpty(getDepartementCode()) ? "" : " (" + getDepartementCode() + ")").
                toString();
    }

    @Override
    public String toString() {
        return getName() + " | " + getDepartementCode() + " | " + getLatitude() + " | " + getLongitude() + " | ";
    }

    /**
     * Keywords " ly" are trimmed and lowercased to "ly". Against the label "Lyon (69)", lowercased
     * to "lyon (69)", the first two characters match, so part1Size is 2 and "Ly" is bold. The loop
     * stops at the trimmed label length, which keeps charAt in range.
     */
    @Override
    public SpannableString makeTextHighlited(String _keyWords) {
        SpannableString ret = null;
        String label = getLabel();
        if ((label != null) && (_keyWords != null)) {
            ret = new SpannableString(label);

            int labelSize = label.trim().length();
            String normkeyWords = _keyWords.toLowerCase(Locale.FRANCE).trim();
            String normLabel = label.toLowerCase(Locale.FRANCE);
            int part1Size = 0;
            for (int i = 0; (i < normkeyWords.length()) && (i < labelSize); i++){
                if (normkeyWords.charAt(i) == normLabel.charAt(i)){
                    part1Size = i + 1;
                } else {
                    break;
                }
            }

            // When nothing matches, part1Size is 0 and the span covers no characters.
            ret.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0,
                    part1Size,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ret;
    }
}
