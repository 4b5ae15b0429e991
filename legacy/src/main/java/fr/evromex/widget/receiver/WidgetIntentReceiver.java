/*
 * Routes clicks from the widgets' PendingIntents to a screen chosen by action, reusing the
 * incoming intent so its extras reach the target activity. The about action opens the cyclic
 * widget screen, search and history open the main activity on top of any existing instance, and
 * home starts it as a launcher entry. The no-location action starts nothing: it redraws both
 * widgets if location is now available, or else opens the system location settings. Any other
 * action falls through and starts the intent as received.
 */
package fr.evromex.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.evromex.main.InvaderActivity;
import fr.evromex.main.WidgetCyclicActivity;
import fr.evromex.utils.IntentUtils;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.widget.provider.WidgetCyclicProvider;
import fr.evromex.widget.provider.WidgetMosaicProvider;

public class WidgetIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        PJUtils.log(PJUtils.LOG.DEBUG, "action " + action);

        if ("fr.evromex.intent.action.about.WIDGET".equals(action)) {
            intent.setClass(context.getApplicationContext(), WidgetCyclicActivity.class);
            // setFlags replaces any flags the intent carried; NEW_TASK is needed because the
            // activity is started from the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else {

            if ("fr.evromex.intent.action.search.WIDGET".equals(action)
                    || "fr.evromex.intent.action.history.WIDGET".equals(action)) {
                intent.setClass(context.getApplicationContext(), InvaderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {

                if ("fr.evromex.intent.action.home.WIDGET".equals(action)) {
                    intent.setClass(context.getApplicationContext(), InvaderActivity.class);
                    // Switching to MAIN with the launcher category, and adding NEW_TASK, opens the
                    // app as if from its icon rather than running a search.
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    if ("fr.evromex.intent.action.nogeoloc.WIDGET".equals(action)) {
                        boolean canGetLocation = LocationUtils.getInstance(context).canGetLocation(context);
                        if (canGetLocation) {
                            WidgetMosaicProvider.updateWidget(context);
                            WidgetCyclicProvider.updateWidget(context);
                            return;
                        }
                        IntentUtils.openLocationSettings(context);
                        return;
                    }
                }
            }
        }
        context.getApplicationContext().startActivity(intent);
    }
}
