/*
 * Claims the history widget action and starts a task of activities: the activity's parent stack,
 * then the history screen built by NavToEngineHelper, then CoreActivity on top, reusing the
 * incoming intent. Any other action returns false so the dispatcher tries the next handler.
 */
package fr.evromex.app.intent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;

import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.main.CoreActivity;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.PJBloc;

/**
 * Handler of the History from widget app link.
 * @see IntentHandler
 */
public class HistoryFromWidgetIntentHandler implements IntentHandler {

    @Override
    public boolean handle(@NonNull final PJBaseActivity activity, @NonNull final Intent intent) {

        if (!"fr.evromex.intent.action.history.WIDGET".equals(intent.getAction())) {
            return false;
        }

        new WidgetSourceIntentStats().recordStats(activity, intent);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
        stackBuilder.addParentStack(activity);

        // Add start history activity in the stack
        Bundle bundle = intent.getExtras();
        // With no extras, null is passed to getIntent; a missing key also gives null, while a
        // value of another type under that key would throw ClassCastException on the cast.
        stackBuilder.addNextIntent(NavToEngineHelper.getIntent(activity, bundle == null ? null : ((PJBloc) bundle.get("Extra.History.result"))));

        // Add the current activity in the stack
        intent.setClass(activity, CoreActivity.class);
        // The incoming intent is changed in place, so the widget action is replaced while its
        // extras go along with it.
        intent.setAction("Action.History.result");
        stackBuilder.addNextIntent(intent);

        // Nothing is launched before this call.
        stackBuilder.startActivities();
        return true;
    }
}
