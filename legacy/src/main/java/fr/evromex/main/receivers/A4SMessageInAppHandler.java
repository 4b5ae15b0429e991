/*
 * Handles broadcasts for in-app messages and ignores any intent that lacks the in-app
 * notifications category. The campaign id and format from the extras are stored as statistics
 * context first, so the stat sent next is tied to that campaign. A displayed message sends one
 * stat. A click sends another and, for a rebound message, runs the action built from the extras; a
 * closed message does nothing.
 */
package fr.evromex.main.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evromex.R;

import fr.evromex.helpers.StartActivityActionFactory;
import fr.evromex.main.PJApplication;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.IntentParserUtils;
import fr.evromex.utils.PJUtils;

import java.util.Set;

public class A4SMessageInAppHandler extends BroadcastReceiver {

    private static final String idCampaignKey = "IdCampaign";
    private static final String formatKey = "Format";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle intentExtras = intent.getExtras();
        Set<String> categories = intent.getCategories();
        String action = intent.getAction();
        if (categories != null && categories.contains("com.ad4screen.sdk.intent.category.INAPP_NOTIFICATIONS")) {
            if (intentExtras != null) {
                PJStatHelper.setContextValueForA4PushCampaign(context, intentExtras.getString(idCampaignKey), intentExtras.getString(formatKey));
            }
            if ("com.ad4screen.sdk.intent.action.DISPLAYED".equals(action)) {
                PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.urm_d));
            } else if ("com.ad4screen.sdk.intent.action.CLOSED".equals(action)) {
                // nothing to do when the in-app message is closed
            } else if ("com.ad4screen.sdk.intent.action.CLICKED".equals(action)) {
                PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.urm_c));
                // Only rebound messages lead to navigation. The payload extra is removed from the
                // intent, while the action is still built from the extras bundle read at the
                // start.
                if (IntentParserUtils.isA4SInAppRebound(intentExtras)) {
                    PJUtils.log(PJUtils.LOG.DEBUG, "now " + action);
                    intent.removeExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD");
                    IntentParserUtils.logA4SParam(intentExtras);
                    StartActivityActionFactory.create(context, intentExtras).execute(context);
                }
            }
        }
    }

}
