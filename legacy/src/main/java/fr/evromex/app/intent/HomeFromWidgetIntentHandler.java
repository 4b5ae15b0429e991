/*
 * Claims the home widget action: it records the widget source stat and navigates to the engine
 * screen; any other action returns false.
 */
package fr.evromex.app.intent;

import android.content.Intent;
import android.support.annotation.NonNull;

import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.main.PJBaseActivity;

/**
 * Handler of the Home from widget app link.
 * @see IntentHandler
 */
public class HomeFromWidgetIntentHandler implements IntentHandler {

    @Override
    public boolean handle(@NonNull PJBaseActivity activity, @NonNull Intent intent) {

        // equals is called on the constant, so a null action fails the check.
        if (!"fr.evromex.intent.action.home.WIDGET".equals(intent.getAction())) {
            return false;
        }

        new WidgetSourceIntentStats().recordStats(activity, intent);

        NavToEngineHelper.navToEngine(activity);

        return true;
    }
}
