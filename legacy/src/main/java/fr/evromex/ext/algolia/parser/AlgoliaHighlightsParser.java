/*
 * Reads the per-field highlight block of one search hit and stores the chosen display name on an
 * item. The name comes from "search01", or from "libelle" when search01 has an empty value, and
 * the highlight candidate is the first "full" entry of the "search03" array. HighlightedName then
 * chooses which of the two is used, and its value and match level are copied onto the item.
 */
package fr.evromex.ext.algolia.parser;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.ext.algolia.PJAutocompletionAlgoliaItem;
import fr.evromex.utils.PJUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AlgoliaHighlightsParser {

    /**
     * Leaves the item unchanged when the response or its "_highlightResult" is missing.
     */
    public void applyHighlights(@Nullable final JSONObject response, @NonNull PJAutocompletionAlgoliaItem item) {
        JSONObject resultHighlight = JSONParserHelper.getJsonObject(response, "_highlightResult");
        if (resultHighlight != null) {
            PJAutocompletionAlgoliaItem.HighlightedName highlightedName = buildHighlightedName(item,
                    parseLibelle(resultHighlight),
                    parseSearch01(resultHighlight),
                    parseSearch03(resultHighlight));
            item.setHighlightedName(highlightedName);
            // setName strips the tags, while the tagged text stays in the highlighted name for
            // span building.
            item.setName(item.getHighlightedName().getValue());
            item.setMatchedLevel(highlightedName.getMatchedLevel());
        }
    }

    @NonNull
    private PJAutocompletionAlgoliaItem.HighlightedName buildHighlightedName(
            @NonNull final PJAutocompletionAlgoliaItem item,
            @NonNull final Highlight libelle,
            @NonNull final Highlight uncompressedlibelle,
            @NonNull final Highlight compressedlibelle) {
        // A missing search01 entry parses to an empty value, which also sends this to libelle.
        final boolean useAlias = TextUtils.isEmpty(uncompressedlibelle.getValue());
        String nameMatchLevel = useAlias ? libelle.getMatchLevel() : uncompressedlibelle.getMatchLevel();
        String nameValue = useAlias ? libelle.getValue() : uncompressedlibelle.getValue();
        return new PJAutocompletionAlgoliaItem.HighlightedName(nameMatchLevel, nameValue,
                compressedlibelle.getMatchLevel(), compressedlibelle.getValue());
    }

    @NonNull
    private Highlight parseLibelle(final @NonNull JSONObject response) {
        return parseHighlight(JSONParserHelper.getJsonObject(response, "libelle"));
    }

    @NonNull
    private Highlight parseSearch01(final @NonNull JSONObject response) {
        return parseHighlight(JSONParserHelper.getJsonObject(response, "search01"));
    }

    @NonNull
    private Highlight parseSearch03(@Nullable final JSONObject resultHighlight) {
        // Used when "search03" is absent or not an array.
        Highlight defaultHighlight = new Highlight("", "none");
        JSONArray algoliaHighlightSearch03 = JSONParserHelper.getJsonArray(resultHighlight, "search03");
        return algoliaHighlightSearch03 != null ? parseBestHit(algoliaHighlightSearch03) : defaultHighlight;
    }

    @NonNull
    private Highlight parseBestHit(@Nullable final JSONArray array) {
        Highlight currentHighlight = new Highlight("", "none");
        boolean foundBestHit = false;
        if (array != null) {
            int i = 0;
            while (i < array.length() && !foundBestHit) {
                try {
                    currentHighlight = parseHighlight(array.getJSONObject(i));
                    foundBestHit = currentHighlight.getMatchLevel().equals("full");
                } catch (JSONException e) {
                    PJUtils.log(e);
                }
                i++;
            }
        }
        return currentHighlight;
    }

    @NonNull
    private Highlight parseHighlight(@Nullable final JSONObject resultHighlightLibelle) {
        final String matchLevel = JSONParserHelper.getStringValue(resultHighlightLibelle, "matchLevel");
        final String value = JSONParserHelper.getStringValue(resultHighlightLibelle, "value");
        return new Highlight(value, matchLevel);
    }

    static class Highlight {
        @NonNull
        private String value;
        @NonNull
        private String matchLevel;

        Highlight(@NonNull final String value, @NonNull final String matchLevel) {
            this.value = value;
            this.matchLevel = matchLevel;
        }

        @NonNull
        String getValue() {
            return value;
        }

        @NonNull
        String getMatchLevel() {
            return matchLevel;
        }
    }
}
