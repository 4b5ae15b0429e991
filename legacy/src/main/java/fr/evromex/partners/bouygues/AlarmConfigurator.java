package fr.evromex.partners.bouygues;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.util.Calendar;
import java.util.Locale;

/**
 * Configures the {@link AlarmManager} to wake up the current App later.
 * Given a time, instances of this class configure
 * the {@link AlarmManager} to wake up the app.
 */
public class AlarmConfigurator {
    /**
     * 3 * 24 * 3600 * 1000 = 259,200,000, which fits in an int; adding weeks in the same int
     * expression would overflow.
     */
    public static final int THREE_DAYS_IN_MILLI_SECONDS = 3 * 24 * 3600 * 1000;
    @NonNull
    private final AlarmManager alarmManager;

    public static AlarmConfigurator create(@NonNull final Context context) {
        return new AlarmConfigurator((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    AlarmConfigurator(@NonNull final AlarmManager alarmManager) {
        this.alarmManager = alarmManager;
    }

    /**
     * Aims the alarm three days after desiredAlarmDate, then moves it into the authorised weekday
     * and hour window if it falls outside.
     */
    public void configureAlarmInNextAuthorizedDate(final long desiredAlarmDate, final PendingIntent alarmIntent) {

        final Calendar firstAuthorisedNotificationDate = Calendar.getInstance(Locale.FRANCE);
        firstAuthorisedNotificationDate.setTimeInMillis(desiredAlarmDate);
        // Example: a desired date of Wednesday 10:00 gives Saturday 10:00, which the planner then
        // moves to the following Monday.
        firstAuthorisedNotificationDate.add(Calendar.MILLISECOND, THREE_DAYS_IN_MILLI_SECONDS);

        final NotificationDatePlanner notificationDatePlanner = NotificationDatePlanner.create(firstAuthorisedNotificationDate);
        final long alarmAuthorizedDate = notificationDatePlanner.getAuthorizedDate();

        configureAlarm(alarmAuthorizedDate, alarmIntent);
    }

    /**
     * Will register your alarm to ring from the moment. It will fire only one time, and date values you pass in will be
     * compared to System.currentTimeMillis().
     * If your {@param alarmIntent} already exists, it will be canceled and replaced by the new alarm.
     *
     * @param alarmDate   the wall clock time in milliseconds, as given by {@link System#currentTimeMillis()}.
     * @param alarmIntent The {@link PendingIntent} to fire when the alarm rings.
     *                    To cancel an alarm pass in the same actual instance of {@param alarmIntent}
     *                    that you've defined during your alarm configuration
     */
    public void configureAlarm(final long alarmDate, @Nullable final PendingIntent alarmIntent) {
        // RTC does not wake the device, so a due alarm is delivered only once the device is awake.
        alarmManager.set(AlarmManager.RTC, alarmDate, alarmIntent);
    }

    /**
     * Will remove an alarm from the operating system.
     *
     * @param alarmIntent The {@link PendingIntent} that was used to program the {@link AlarmManager}
     */
    public void removeAlarm(@NonNull final PendingIntent alarmIntent) {
        alarmManager.cancel(alarmIntent);
    }
}
