/*
 * Base class for intent services that handle watch requests; it drops any intent whose timestamp
 * is not newer than the last one accepted by this instance, and calls the subclass's
 * onRequestReceived only for accepted intents.
 */
package fr.evromex.wear.service;

import android.app.IntentService;
import android.content.Intent;

import fr.evromex.utils.PJUtils;

public abstract class WearService extends IntentService {

    protected static final String TIMESTAMP_KEY = "timestamp_key";
    private String serviceName;
    private long lastTimestamp = 0;

    public WearService(final String serviceName) {
        super(serviceName);
        this.serviceName = serviceName;
    }

    @Override
    public void onDestroy() {
        PJUtils.log(PJUtils.LOG.VERBOSE, "Stopped " + serviceName);
        super.onDestroy();
    }

    @Override
    protected final void onHandleIntent(Intent intent) {

        // A missing timestamp reads as -1, and lastTimestamp starts at 0 and only grows, so such
        // an intent is always logged as already received. For example, timestamps 100, 100, 90
        // give one call and then two warnings.
        long timestamp = intent.getExtras().getLong(TIMESTAMP_KEY, -1);

        if (timestamp > lastTimestamp) {
            if (timestamp > 0) {
                lastTimestamp = timestamp;
            }
            onRequestReceived(intent);
        } else {
            PJUtils.log(PJUtils.LOG.WARNING, serviceName + " Request already received!");
        }
    }

    public abstract void onRequestReceived(final Intent intent);

}
