/*
 * Claims the no-geoloc widget action, records its widget source stat, then opens search with the
 * no-geoloc popup requested: through SearchActivity when the NES home flag is on, otherwise
 * through the engine with a bundle.
 */
package fr.evromex.app.intent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.ui.search.SearchActivity;
import fr.evromex.utils.FeatureFlippingUtils;

/**
 * Handler of the No Geoloc from widget app link.
 * @see IntentHandler
 */
public class NoGeoLocFromWidgetIntentHandler implements IntentHandler {

    @Override
    public boolean handle(@NonNull PJBaseActivity activity, @NonNull Intent intent) {

        if (!"fr.evromex.intent.action.nogeoloc.WIDGET".equals(intent.getAction())) {
            return false;
        }

        new WidgetSourceIntentStats().recordStats(activity, intent);

        // Both branches ask for the popup; only the route differs, chosen on each call from the
        // feature flag.
        if (FeatureFlippingUtils.isNesHomeEnabled()) {
            new SearchActivity.StarterBuilder(activity).setShowNoGeolocPopup(true).build().start();}
        else{
        	Bundle senddata = new Bundle();
        	// The engine route carries the popup flag as a bundle boolean instead of a builder
        	// setter.
        	senddata.putBoolean("show_no_geoloc_popup", true);
        	NavToEngineHelper.navToEngine(activity,senddata);
        }

        return true;
    }
}
