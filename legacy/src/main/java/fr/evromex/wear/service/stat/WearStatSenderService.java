/*
 * Intent service that sends a watch stats hit as an HTTP GET to the URL it receives. startService
 * packs the URL and timestamp into the intent, the base class drops repeated timestamps, and
 * onRequestReceived reads the URL back.
 */
package fr.evromex.wear.service.stat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import fr.evromex.net.HttpRequestSender;
import fr.evromex.utils.PJUtils;
import fr.evromex.wear.service.WearService;

public class WearStatSenderService extends WearService {


    private static final String TAG = "Wear Stat Sender";
    private static final String STATS_URL_KEY = "stats_url_key";

    public WearStatSenderService() {
        super(TAG);
    }

    public static void startService(final Context applicationContext, final String url, final long timestamp) {

        Intent intent = new Intent(applicationContext, WearStatSenderService.class);
        intent.putExtra(STATS_URL_KEY, url);
        intent.putExtra(TIMESTAMP_KEY, timestamp);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startService(intent);
    }

    @Override
    public void onRequestReceived(final Intent intent) {

        String url = intent.getExtras().getString(STATS_URL_KEY);
        // A null or empty URL only logs a warning, so no request is made.
        if (!TextUtils.isEmpty(url)) {
            sendStat(url);
        } else {
            PJUtils.log(PJUtils.LOG.WARNING, TAG, " stat url is empty!");
        }
    }

    private void sendStat(String url) {

        HttpRequestSender sender = HttpRequestSender.create();
        sender.sendGetRequest(url);
    }
}
