package fr.evromex.app.intent;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.IntentParserUtils;

/**
 * Sends the application start stat for an app link, with its external source if any.
 */
class UriIntentStats {

    /**
     * The source is applied only when an xto is present in the URI; the start stat is always sent.
     */
    public void recordStats(@NonNull Context context, @NonNull Uri uri) {
        String uriXto = IntentParserUtils.getUriXto(uri);
        if (uriXto != null) {
            PJStatHelper.setContextValueForExternalSource(context, uriXto);
            // Set source value
            ExceptionReporter.create().setSource(uriXto);
        }
        PJStatHelper.sendStat(context.getString(R.string.appli_start));
    }
}
