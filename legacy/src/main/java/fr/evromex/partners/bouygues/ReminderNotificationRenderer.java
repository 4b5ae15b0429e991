/*
 * Builds and posts a status-bar reminder notification that reopens the app's launcher activity
 * when tapped. The caller supplies the title. The collapsed and expanded bodies come from two
 * string resources through BigTextStyle. The tap target carries a partner extra. Posting always
 * uses the same tag and ID, so a new reminder replaces the one already shown instead of stacking.
 */
package fr.evromex.partners.bouygues;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.evromex.R;

import fr.evromex.main.InvaderActivity;

/**
 * Given a valid {@link Context} to our App,
 * instances of this class render a notification to any user of our app.
 */
public class ReminderNotificationRenderer {

    /**
     * Tag and ID together identify the notification; NotificationManager treats a repeat of the
     * pair as an update.
     */
    public static final String REMINDER_NOTIFICATION_TAG = "Reminder";
    public static final int REMINDER_NOTIFICATION_ID = 4242;
    /**
     * Extra key under which the launched activity receives PARTNER_XTO_ID.
     */
    public static final String PARTNER_XTO_KEY = "PARTNER_XTO_KEY";
    private static final String PARTNER_XTO_ID = "AD-101";

    public static ReminderNotificationRenderer create() {
        return new ReminderNotificationRenderer();
    }

    private ReminderNotificationRenderer() {
    }

    /**
     * Pop up a notification on the status bar of the operating system
     *
     * @param context          the current Context
     * @param notificationText the text of the notification as a String
     */
    public void displayNotification(@NonNull final Context context, @Nullable final String notificationText) {

        // Compat builder, so the same calls work across the API levels the support library covers.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // Shown when the notification is expanded; the content text set below is the collapsed
        // view.
        style.bigText(context.getString(R.string.byt_opened_text));

        builder.setSmallIcon(R.drawable.logo_grey)
                .setContentTitle(notificationText)
                .setContentText(context.getString(R.string.byt_closed_text))
                .setStyle(style)
                .setAutoCancel(true);

        Bitmap iconPJBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);

        builder.setLargeIcon(iconPJBitmap);

        final Intent resultIntent = new Intent(context, InvaderActivity.class);

        // MAIN plus LAUNCHER, with NEW_TASK and RESET_TASK_IF_NEEDED, makes the tap act like
        // opening the app from its launcher icon.
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        resultIntent.putExtra(PARTNER_XTO_KEY, PARTNER_XTO_ID);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching existing PendingIntent and
        // refreshes its extras, rather than creating a second one.
        final PendingIntent p = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(p);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(REMINDER_NOTIFICATION_TAG, REMINDER_NOTIFICATION_ID, builder.build());
    }

}
