/*
 * Turns a search answer into autocompletion items, one per entry of its "hits" array. Each hit is
 * read into a new item of the given type: identifiers, photo, type and distance first, then the
 * highlight parser sets the name and match level, then address, professional activity and geo
 * type. Nested fields are read through chained JSONParserHelper calls, so any missing step yields
 * "" or null instead of an exception.
 */
package fr.evromex.ext.algolia.parser;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.ext.algolia.PJAutocompletionAlgoliaItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PJAlgoliaResponseParser {

    /**
     * Shared by all calls.
     */
    private static final AlgoliaHighlightsParser highlightsParser = new AlgoliaHighlightsParser();

    private PJAlgoliaResponseParser() {
        // Throws so the class cannot be instantiated, even through reflection.
        throw new UnsupportedOperationException();
    }

    public static PJAutocompletionAlgoliaItem parse(@NonNull PJAutocompletionItem.AutoCompleteItemType type,
                                                    @Nullable JSONObject response) {
        PJAutocompletionAlgoliaItem item = null;
        if (response != null) {
            item = PJAutocompletionAlgoliaItem.create(type);
            item.setCodeEtab(JSONParserHelper.getStringValue(response, "codeEtab"));
            item.setIdentifier(JSONParserHelper.getStringValue(response, "dedupKey"));
            item.setPhotoUrl(JSONParserHelper.getStringValue(response, "visuel_url"));
            item.setAlgoliaItemType(getStringOrNumber(response, "_type"));
            item.setPlaceCode(JSONParserHelper.getStringValue(response, "objectID"));
            item.setGeoDistance(getDistance(response));

            highlightsParser.applyHighlights(response, item);

            // Path adresse.rgu.libelle; a missing level at any step gives "".
            String addressOneLine = JSONParserHelper.getStringValue(
                    JSONParserHelper.getJsonObject(
                            JSONParserHelper.getJsonObject(response, "adresse"),
                            "rgu"),
                    "libelle");
            item.setAddress(addressOneLine);
            String proActivity = JSONParserHelper.getStringValue(JSONParserHelper.getJsonObject(response, "rubrique"), "libelle");
            item.setProActivity(proActivity);
            String geoType = JSONParserHelper.getStringValue(response, "_geoType");
            item.setGeoType(geoType);
        }
        return item;
    }

    public static List<PJAutocompletionItem> parseResults(final PJAutocompletionItem.AutoCompleteItemType autoCompleteItemType,
                                                          final JSONObject answer) throws JSONException {
        List<PJAutocompletionItem> result = new ArrayList<>();
        if (answer != null && answer.has("hits")) {
            final JSONArray algoliaAnswers = answer.getJSONArray("hits");
            for (int resultIndex = 0; resultIndex < algoliaAnswers.length(); resultIndex++) {
                PJAutocompletionAlgoliaItem item = parse(autoCompleteItemType, algoliaAnswers.getJSONObject(resultIndex));
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    // the value may be stored either as a string or as a number
    private static String getStringOrNumber(JSONObject object, String key) {
        String value = JSONParserHelper.getStringValue(object, key);

        if (TextUtils.isEmpty(value)) {
            // When the key is absent as well, getNumberValue returns null and this yields the text
            // "null".
            return String.valueOf(JSONParserHelper.getNumberValue(object, key));
        }
        return value;
    }

    @Nullable
    private static Integer getDistance(@Nullable JSONObject response) {
        JSONObject matchedGeoLocation = JSONParserHelper.getJsonObject(
                JSONParserHelper.getJsonObject(response, "_rankingInfo"),
                "matchedGeoLocation");
        return JSONParserHelper.getNumberValue(matchedGeoLocation, "distance");
    }
}
