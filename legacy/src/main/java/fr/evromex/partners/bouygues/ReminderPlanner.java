package fr.evromex.partners.bouygues;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.calvevel.R;

import fr.evromex.utils.AppPreferencesUtils;

/**
 * Plan a reminder notification.
 */
public class ReminderPlanner {

    public static ReminderPlanner create() {
        return new ReminderPlanner();
    }

    private ReminderPlanner() {
        // Prevent constructor call outside of this static factory
    }

    /**
     * Builds the PendingIntent to be fired later on
     *
     * @param context    the current Context
     * @param reminderId the request code of the PendingIntent
     * @return a PendingIntent
     */
    public static PendingIntent createReminderNotificationIntent(@NonNull final Context context, int reminderId) {
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with this request code, so only
        // the newest one can fire.
        return PendingIntent.getBroadcast(context, reminderId, new Intent(context, ReminderReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Displays the reminder notification if this is the first startup of the app.
     *
     * @param context the current Context
     */
    public void planNotification(final Context context) {
        final ReminderNotificationRenderer renderer = ReminderNotificationRenderer.create();
        // A reminder is shown only when this is the first startup; otherwise the broadcast does
        // nothing.
        if (AppPreferencesUtils.isFirstStartup(context)) {
            // We send the notification with main text
            renderer.displayNotification(context, context.getString(R.string.app_name));
        }
    }
}
