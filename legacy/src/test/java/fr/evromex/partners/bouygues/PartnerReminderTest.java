package fr.evromex.partners.bouygues;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import fr.evromex.main.InvaderActivity;
import fr.evromex.ui.home.HomeActivity;
import stubs.xmlservices.XmlServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The partner's reminder: the partner app starts the app's tracking service with its action, which
 * plans the reminder alarm; the alarm shows the reminder notification, whose tap starts the app
 * from its launcher activity with the partner's source, and the home opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerReminderTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private XmlServices services;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
    }

    @After
    public void stopServices() {
        services.stop();
    }

    @Test
    public void partnerIntentPlansTheReminderWhoseTapOpensTheHome() throws Exception {
        // The partner's intent, as the system resolves it for another app.
        Intent tracking = new Intent(application.getString(R.string.byt_tracking_action)).setPackage(application.getPackageName());
        ResolveInfo service = application.getPackageManager().resolveService(tracking, 0);
        assertNotNull("no service for the partner's action", service);
        assertEquals(TrackingService.class.getName(), service.serviceInfo.name);
        assertTrue(service.serviceInfo.exported);

        // The IntentService's worker thread: its handling of the intent.
        TrackingService tracker = Robolectric.buildService(TrackingService.class, tracking).create().get();
        tracker.onHandleIntent(tracking);
        AlarmManager alarms = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("no reminder planned", alarm);
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // The alarm rings: the reminder shows; its tap starts the launcher activity, which opens the home.
        alarm.operation.send();
        idle();
        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getNotification(ReminderNotificationRenderer.REMINDER_NOTIFICATION_TAG,
                ReminderNotificationRenderer.REMINDER_NOTIFICATION_ID);
        assertNotNull("no reminder shown", reminder);
        reminder.contentIntent.send();
        idle();
        Intent tap = shadowOf(application).getNextStartedActivity();
        assertEquals(InvaderActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("AD-101", tap.getStringExtra(ReminderNotificationRenderer.PARTNER_XTO_KEY));

        InvaderActivity launcher = Robolectric.buildActivity(InvaderActivity.class, tap).setup().get();
        idle();
        assertTrue(launcher.isFinishing());
        Intent home = shadowOf(application).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
