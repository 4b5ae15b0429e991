/*
 * Receives the reminder broadcast that the alarm fires and passes it to ReminderPlanner, which
 * decides whether to show the notification.
 */
package fr.evromex.partners.bouygues;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.VisibleForTesting;

/**
 * Receive the {@link android.app.PendingIntent} fired by the operating system
 */
public class ReminderReceiver extends BroadcastReceiver {

    /**
     * Package-visible so tests can swap in a different planner; it is created once per receiver
     * instance.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    ReminderPlanner planner = ReminderPlanner.create();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        planner.planNotification(context);
    }
}
