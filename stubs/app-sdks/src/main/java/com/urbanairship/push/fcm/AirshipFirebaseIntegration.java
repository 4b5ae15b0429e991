// Stand-in for the Airship (Urban Airship) SDK (not served by the registry): the members the app calls.
package com.urbanairship.push.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Hands the FCM messages to the push handling as Airship does: an Airship message (its alert in the data) is shown
 * as a notification (title, alert); its tap opens the message's deep link action in the app, or the app itself.
 * No channel is registered without the Airship servers, so tokens go nowhere.
 */
public class AirshipFirebaseIntegration {
    static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    static final String EXTRA_TITLE = "com.urbanairship.title";
    static final String EXTRA_ACTIONS = "com.urbanairship.actions";
    static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    static final String CHANNEL_ID = "com.urbanairship.default";

    public static void processNewToken(Context context, String token) {
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        String alert = data.get(EXTRA_ALERT);
        if (alert == null || alert.isEmpty()) return;

        Intent open = deepLink(data.get(EXTRA_ACTIONS));
        if (open == null) {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            open.setPackage(context.getPackageName());
        }
        if (open == null) return;
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String sendId = data.get(EXTRA_SEND_ID);
        int id = sendId != null ? sendId.hashCode() : alert.hashCode();
        PendingIntent tap = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(data.get(EXTRA_TITLE))
                .setContentText(alert)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }

    /** The message's deep link action ("^d" or "deep_link_action"), as a VIEW intent. */
    private static Intent deepLink(String actions) {
        if (actions == null) return null;
        try {
            JSONObject json = new JSONObject(actions);
            String link = json.optString("^d", json.optString("deep_link_action", ""));
            return link.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } catch (JSONException e) {
            return null;
        }
    }
}
