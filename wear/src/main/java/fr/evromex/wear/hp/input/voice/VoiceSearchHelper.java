package fr.evromex.wear.hp.input.voice;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.utils.PJUtils;

public class VoiceSearchHelper {

    private static final String      TAG       = "Speech recognition";
    /**
     * Place separators, padded with spaces so they only match whole words; checked in this order.
     */
    private static final String[]     WHERE    = new String[]{" à ", " a ", " dans "};

    private VoiceSearchHelper() {
        // Nothing to do
    }

    public static void displaySpeechRecognizer(Activity context, int requestCode) {
        Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fr-fr");
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                context.getString(R.string.voice_suggest));
        // The result returns to the caller's onActivityResult under requestCode.
        context.startActivityForResult(speechRecognizerIntent, requestCode);
    }

    public static VoiceModel recognizeVoiceModel(String textSearch) {
        // Null input throws here; parsing is case-insensitive from this point.
        textSearch = textSearch.toLowerCase();
        textSearch = removeCrap(textSearch);
        return extractVoiceModel(textSearch);
    }

    /**
     * Method to remove all unnecessary words
     *
     * @return new search without all unnecessary words
     */
    private static String removeCrap(String textSearch) {
        if (!TextUtils.isEmpty(textSearch)) {
            // "je", "un" and "une" are removed only as whole words; the verbs use plain substring
            // replacement. "rechercher" is already cut down by the "recherche" line
            // above it.
            textSearch = textSearch.replaceAll("(?<!\\p{L})je(?!\\p{L})", " ");
            textSearch = textSearch.replace("recherche", " ");
            textSearch = textSearch.replace("rechercher", " ");
            textSearch = textSearch.replace("cherche", " ");
            textSearch = textSearch.replaceAll("(?<!\\p{L})un(?!\\p{L})", " ");
            textSearch = textSearch.replaceAll("(?<!\\p{L})une(?!\\p{L})", " ");

            // Removed without a space so the place phrase vanishes from the query entirely.
            textSearch = textSearch.replace("autour de moi", "");
            textSearch = textSearch.trim();
        }
        return textSearch;
    }

    /**
     * Method to split search in two fields what and where
     */
    private static VoiceModel extractVoiceModel(String textSearch) {

        VoiceModel searchModel = new VoiceModel();
        String what = textSearch;
        String where = null;

        int splitIndex = -1;
        int splitWordIndex = 0;
        // Takes the first separator present, using its last occurrence, e.g. "pizza à paris" gives
        // what "pizza", where "paris".
        do {
            splitWordIndex++;
            String splitWord = WHERE[splitWordIndex - 1];
            splitIndex = textSearch.lastIndexOf(splitWord);
        } while (splitIndex < 0 && WHERE.length > splitWordIndex);

        // A separator at index 0 cannot occur after trimming, so any match splits; with none found
        // "what" is the whole text.
        if (splitIndex > 0) {
            what = textSearch.substring(0, splitIndex);
            where = textSearch.substring(splitIndex + WHERE[splitWordIndex - 1].length(), textSearch.length());
        }

        searchModel.setWhat(what);
        searchModel.setWhere(where);
        PJUtils.log(PJUtils.LOG.INFO, TAG, searchModel.toString());

        return searchModel;
    }
}
