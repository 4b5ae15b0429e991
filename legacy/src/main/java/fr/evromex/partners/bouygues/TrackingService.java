/*
 * IntentService that, on receiving the configured tracking action, schedules the reminder alarm.
 * The alarm time is three days after this service instance was constructed, adjusted to authorized
 * hours. onCreate prepares the alarm configurator and a broadcast PendingIntent aimed at
 * ReminderReceiver, both needed before onHandleIntent runs. Any other action is only reported.
 */
package fr.evromex.partners.bouygues;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.VisibleForTesting;

import com.evromex.R;

import fr.evromex.tools.log.ExceptionReporter;

/**
 * On the tracking action, this TrackingService asks the AlarmConfigurator to plan the reminder alarm
 * relative to the time the service was created.
 */

public class TrackingService extends IntentService {
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    AlarmConfigurator alarmConfigurator;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    PendingIntent reminderIntent;

    /**
     * Captured when the instance is constructed, not when each intent arrives, so later intents
     * reuse the same base time.
     */
    private long trackingStartTime;
    private String trackingAction;

    /**
     * The name passed to super names the worker thread that runs onHandleIntent.
     */
    public TrackingService() {
        super("TrackingService");
        trackingStartTime = System.currentTimeMillis();
    }

    @VisibleForTesting
    TrackingService(final long trackingStartTime) {
        super("TrackingService");
        this.trackingStartTime = trackingStartTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        trackingAction = getString(R.string.byt_tracking_action);
        final Context applicationContext = getApplicationContext();
        alarmConfigurator = AlarmConfigurator.create(applicationContext);
        // FLAG_CANCEL_CURRENT with the shared request code replaces any earlier reminder
        // PendingIntent. The alarm set with the new one then supersedes the previous schedule.
        reminderIntent = ReminderPlanner.createReminderNotificationIntent(applicationContext, BouyguesReminder.BOUYGUES_REQUEST_CODE);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final String action = intent.getAction();

        // Comparing from trackingAction avoids a NullPointerException when the intent has no
        // action.
        if (trackingAction.equals(action)) {
            alarmConfigurator.configureAlarmInNextAuthorizedDate(trackingStartTime, reminderIntent);
        } else {
            ExceptionReporter.create().report("Tracking service not call by BYT : " + action);
        }
    }
}
