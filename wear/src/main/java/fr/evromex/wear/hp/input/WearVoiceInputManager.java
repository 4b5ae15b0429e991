/*
 * Builds a WearSearch from spoken text by splitting it into 'what' and 'where'. It returns null
 * when no 'what' remains, so callers must check. Unlike mosaic searches, it sets no timestamp or
 * mnemo flag.
 */
package fr.evromex.wear.hp.input;

import android.text.TextUtils;

import com.evromex.shared.wear.model.WearSearch;

import fr.evromex.utils.PJUtils;
import fr.evromex.wear.hp.input.voice.VoiceModel;
import fr.evromex.wear.hp.input.voice.VoiceSearchHelper;

public class WearVoiceInputManager {

    public static WearSearch formatWearSearch(String textSearch) {
        WearSearch wearSearch = null;

        VoiceModel voiceModel = VoiceSearchHelper.recognizeVoiceModel(textSearch);
        PJUtils.log(PJUtils.LOG.VERBOSE, "wear search", voiceModel.toString());

        // For example, "pizza à paris" splits at the last " à " into what "pizza" and where
        // "paris".
        if (!TextUtils.isEmpty(voiceModel.getWhat())) {
            wearSearch = new WearSearch();
            wearSearch.setWhat(voiceModel.getWhat());
            wearSearch.setWhere(voiceModel.getWhere());
        }
        return wearSearch;
    }
}
