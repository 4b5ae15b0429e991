/*
 * Holds one autocompletion suggestion, filled either through setters or from the current row of a
 * database cursor. It classifies the suggestion by comparing its type string with the names of the
 * nested AutoCompleteItemType constants. Subclasses supply getLabel and makeTextHighlited. The
 * shared getSpannableString bolds the part of the label that matches the typed keywords, and also
 * bolds a separator when an activity is set. MatchLevel and the two algolia type constants let
 * callers test whether a result matched fully or is a who response.
 */
package fr.evromex.autocompletion;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

import java.util.Locale;

public abstract class PJAutocompletionItem {

    // constantes

    public static final String SEPARATOR = "-";
    @VisibleForTesting
    public static final String RAISON_SOCIAL = "0";
    @VisibleForTesting
    public static final String RAISON_SOCIAL_CROISEE = "2";

    // attributs

    private String algoliaItemType;
    /**
     * Read by subclasses through getName; the cursor constructor fills it from whichever column
     * the subclass names.
     */
    protected String mName;
    private String type;
    private String address;
    private String codeEtab;
    private String photoUrl;
    private String placeCode;
    private String proActivity;
    private String matchedLevel;
    private String geoType;
    private String identifier;

    public PJAutocompletionItem() {
    }

    /**
     * Reads only the current row, so the caller must position the cursor first and still owns it
     * afterwards. Each field stays null when its column is absent. colName lets a subclass choose
     * which column becomes the name, e.g. "corrected_value" for what items.
     */
    public PJAutocompletionItem(Cursor cursor, String colName) {
        int index;

        index = cursor.getColumnIndex(colName);
        // A missing column (-1) is skipped; any column position, including 0, is read.
        if (index >= 0) {
            mName = cursor.getString(index);
        }

        index = cursor.getColumnIndex("type");
        if (index >= 0) {
            type = cursor.getString(index);
        }

        index = cursor.getColumnIndex("address");
        if (index >= 0) {
            address = cursor.getString(index);
        }
        index = cursor.getColumnIndex("activity");
        if (index >= 0) {
            proActivity = cursor.getString(index);
        }
        index = cursor.getColumnIndex("code_etab");
        if (index >= 0) {
            codeEtab = cursor.getString(index);
        }
        index = cursor.getColumnIndex("algolia_type");
        if (index >= 0) {
            algoliaItemType = cursor.getString(index);
        }
        index = cursor.getColumnIndex("visuel_url");
        if (index >= 0) {
            photoUrl = cursor.getString(index);
        }
        index = cursor.getColumnIndex("placeCode");
        if (index >= 0) {
            placeCode = cursor.getString(index);
        }

        index = cursor.getColumnIndex("geoType");
        if (index >= 0) {
            setGeoType(cursor.getString(index));
        }


        index = cursor.getColumnIndex("identifier");
        if(index >= 0){
            setIdentifier(cursor.getString(index));
        }


    }

    //region getters / setters

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getAlgoliaItemType() {
        return algoliaItemType;
    }

    public void setAlgoliaItemType(String algoliaItemType) {
        this.algoliaItemType = algoliaItemType;
    }

    public String getCodeEtab() {
        return codeEtab;
    }

    public void setCodeEtab(String codeEtab) {
        this.codeEtab = codeEtab;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * True for any of the three history types. The comparison uses enum names, so a null or
     * unknown type gives false.
     */
    public boolean isHistory() {
        return AutoCompleteItemType.HIS.name().equals(type) ||
                AutoCompleteItemType.HIS_GEO.name().equals(type) ||
                AutoCompleteItemType.HIS_NOT_GEO.name().equals(type);
    }

    public String getName() {
        return mName;
    }

    public void setName(String _name) {
        mName = _name;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public void setPlaceCode(String placeCode) {
        this.placeCode = placeCode;
    }

    //endregion

    public boolean isHistoryItem() {
        // The enum does not override toString, so this compares names just as isHistory does.
        return AutoCompleteItemType.HIS.toString().equals(type);
    }

    public boolean isHistoryGeoItem() {
        return AutoCompleteItemType.HIS_GEO.toString().equals(type);
    }

    public boolean isHistoryNotGeoItem() {
        return AutoCompleteItemType.HIS_NOT_GEO.toString().equals(type);
    }

    public boolean isAroundMeItem() {
        return AutoCompleteItemType.AM.toString().equals(type);
    }

    public boolean isFranceItem() {
        return AutoCompleteItemType.FRA.name().equals(type);
    }

    /**
     * Covers the geolocated Algolia type and HIS_GEO only; AM and FRA items give false.
     */
    public boolean isGeolocalizedItem() {
        return isAlgoliaGeoItem() || isHistoryGeoItem();
    }

    public boolean isAlgoliaGeoItem(){
        return AutoCompleteItemType.ALGOLIA_GEOLOCALIZED.name().equals(type);
    }

    /**
     * Includes both history types with and without geolocation, but not plain HIS.
     */
    public boolean isAlgoliaItem() {
        return isAlgoliaGeoItem() || isAlgoliaNotGeolocalizedItem() || isHistoryGeoItem() || isHistoryNotGeoItem();
    }

    private boolean isAlgoliaNotGeolocalizedItem() {
        return AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED.name().equals(type);
    }

    public String getProActivity() {
        return proActivity;
    }

    public void setProActivity(String _proActivity) {
        proActivity = _proActivity;
    }

    public String getMatchedLevel() {
        return matchedLevel;
    }

    public void setMatchedLevel(String matchedLevel) {
        this.matchedLevel = matchedLevel;
    }

    /**
     * Never returns null: an unset geo type reads as an empty string.
     */
    public @NonNull String getGeoType() {
        return geoType == null ? "" : geoType;
    }

    public void setGeoType(String geoType) {
        this.geoType = geoType;
    }

    // méthodes abstraites

    public abstract SpannableString makeTextHighlited(String _keyWords);

    public abstract String getLabel();

    /**
     * Returns null when the label or keywords are null. Trimmed, lowercased keywords are compared
     * with the lowercased label one character at a time, stopping at the first mismatch. E.g.
     * keywords " Pizz" against label "Pizzeria - Four" give part1Size 4, so "Pizz" is bold. The
     * count is capped by the trimmed label length, which keeps charAt within the untrimmed label.
     */
    public @Nullable SpannableString getSpannableString(String _keyWords) {
        SpannableString ret = null;
        String label = getLabel();
        if ((label != null) && (_keyWords != null)) {
            ret = new SpannableString(label);

            int labelSize = label.trim().length();
            String normkeyWords = _keyWords.toLowerCase(Locale.FRANCE).trim();
            String normLabel = label.toLowerCase(Locale.FRANCE);
            int part1Size = 0;
            for (int i = 0; (i < normkeyWords.length()) && (i < labelSize); i++) {
                if (normkeyWords.charAt(i) == normLabel.charAt(i)) {
                    part1Size = i + 1;
                } else {
                    break;
                }
            }

            ret.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0,
                    part1Size,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // When an activity is set, one more character is bolded: the first occurrence of
            // SEPARATOR in the label.
            if (!TextUtils.isEmpty(proActivity)) {
                int separatorIndex = label.indexOf(SEPARATOR);
                ret.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD),
                        separatorIndex,
                        separatorIndex + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return ret;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Values held in the type field as their names; items test membership by name.
     */
    public enum AutoCompleteItemType {
        AM,                     // items autour de moi
        FRA,                    // items de France entière
        HIS,                    // historique
        HIS_GEO,                // historique WHO/WHERE
        HIS_NOT_GEO,            // historique WHO
        ALGOLIA_GEOLOCALIZED,
        ALGOLIA_NOT_GEOLOCALIZED,

    }

    /**
     * Wraps the lowercase strings that may be stored in matchedLevel.
     */
    public enum MatchLevel {
        PARTIAL("partial"),
        FULL("full");

        private String value;

        MatchLevel(@NonNull String pValue) {
            this.value = pValue;
        }

        @NonNull
        public String getValue() {
            return value;
        }
    }


    /**
     * True only when matchedLevel equals "full" exactly, case-sensitive; null or "partial" give
     * false.
     */
    public boolean isFullMatch() {
        return matchedLevel != null && matchedLevel.equals(MatchLevel.FULL.getValue());
    }

    /**
     * True when algoliaItemType equals RAISON_SOCIAL or RAISON_SOCIAL_CROISEE; null gives false.
     */
    public boolean isWhoResponse(){
        return algoliaItemType != null && (RAISON_SOCIAL.equals(algoliaItemType) || RAISON_SOCIAL_CROISEE.equals(algoliaItemType));
    }

}
