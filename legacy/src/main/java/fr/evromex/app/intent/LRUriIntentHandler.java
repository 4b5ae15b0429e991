/*
 * Claims LR app links: the intent URI must exist, decode to non-null and, once URL-decoded and
 * parsed again, pass the LR check. A claimed link starts loading monitoring as a regular search,
 * records the start stat from the raw URI, builds the rebound bundle and requests the LR results.
 */
package fr.evromex.app.intent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.evromex.app.ServiceLocator;
import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.DataManager;
import fr.evromex.modules.Module;
import fr.evromex.utils.IntentParserUtils;

/**
 * Handler of the LR app link.
 * @see IntentHandler
 */
public class LRUriIntentHandler implements IntentHandler {

    @Override
    public boolean handle(@NonNull final PJBaseActivity activity, @NonNull final Intent intent) {

        Uri data = intent.getData();

        // Decoding is used as a validity check; the LR test runs on the decoded data.
        if (data == null || IntentParserUtils.decodeURI(data) == null
                || !IntentParserUtils.isLRUri(Uri.parse(Uri.decode(data.toString())))) {
            return false;
        }

        startMonitoredSearch();

        new UriIntentStats().recordStats(activity, intent.getData());
        Bundle bundle;
        bundle = IntentParserUtils.manageUriRebound(activity, intent);
        SearchRequestHelper.getLR(activity, DataManager.getInstance(activity.getApplicationContext()), bundle, Module.NAME.LR_LOADING);

        return true;
    }

    private void startMonitoredSearch() {
        // A new ServiceLocator is created on each call, and the chain marks the monitored loading
        // as a regular search.
        ServiceLocator.create()
                .findUserExperienceMonitor()
                .startMonitoringLoading()
                .reportRegularSearch();
    }
}
