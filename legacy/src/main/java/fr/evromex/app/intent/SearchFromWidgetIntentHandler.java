package fr.evromex.app.intent;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;

import fr.evromex.main.CoreActivity;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.factory.PJHistorySearchFactory;
import fr.evromex.ui.home.HomeActivity;
import fr.evromex.utils.PJUtils;

/**
 * Handler of the Search from widget app link.
 * @see IntentHandler
 */
public class SearchFromWidgetIntentHandler implements IntentHandler {

    @Override
    public boolean handle(@NonNull PJBaseActivity activity, @NonNull Intent intent) {

        if (!"fr.evromex.intent.action.search.WIDGET".equals(intent.getAction())) {
            return false;
        }

        // Stats are sent before the widget extras are replaced below, so the source extra is still
        // present.
        new WidgetSourceIntentStats().recordStats(activity, intent);

        PJUtils.log(PJUtils.LOG.DEBUG, "now");
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
        // The home screen is placed under the search screen so that back navigation from the
        // results goes home.
        stackBuilder.addParentStack(activity);

        // Add home activity in the stack
        Intent homeIntent = new HomeActivity.IntentBuilder(activity).build();
        stackBuilder.addNextIntent(homeIntent);

        // Add the current activity in the stack
        intent.setClass(activity, CoreActivity.class);
        intent.setAction("Action.search.LR");
        // Replace the widget extras with the search built from them
        intent.putExtra("Extra.search", PJHistorySearchFactory.extractPJHistorySearchFromWidgetBundle(activity, intent.getExtras()));
        intent.removeExtra("Extra.Widget.Search");
        intent.removeExtra("Extra.Widget.mnemo");
        intent.removeExtra("Extra.Widget.type");
        stackBuilder.addNextIntent(intent);

        // Starts the whole stack at once; the received intent becomes the top activity.
        stackBuilder.startActivities();
        return true;
    }
}
