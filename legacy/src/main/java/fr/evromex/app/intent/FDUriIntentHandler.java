/*
 * Claims an intent for the FD app link: it decodes the intent's URI, and when the decoded form
 * passes the FD check it records the start stat, builds a rebound bundle from the intent and asks
 * SearchRequestHelper for the FD code. Any other intent returns false so the dispatcher can try
 * the next handler.
 */
package fr.evromex.app.intent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.DataManager;
import fr.evromex.modules.Module;
import fr.evromex.utils.IntentParserUtils;

/**
 * Handler of the FD app link.
 * @see IntentHandler
 */
public class FDUriIntentHandler implements IntentHandler {

    @Override
    public boolean handle(@NonNull final PJBaseActivity activity, @NonNull final Intent intent) {

        Uri data = intent.getData();

        if (data == null) {
            return false;
        }

        // data is replaced by its decoded form, so the FD check runs on decoded data; a null
        // decode returns false, just like a missing URI.
        if ((data = IntentParserUtils.decodeURI(data)) != null
                && IntentParserUtils.isFDUri(data)) {

            // Stats receive the raw intent URI, not the decoded one.
            new UriIntentStats().recordStats(activity, intent.getData());

                Bundle bundle = IntentParserUtils.manageUriRebound(activity, intent);
                SearchRequestHelper.getFDCode(activity, DataManager.getInstance(activity.getApplicationContext()), bundle, Module.NAME.LR_LOADING, true, true);

            return true;
        }

        return false;
    }
}
