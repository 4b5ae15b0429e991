package fr.evromex.main.receivers;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.evromex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fr.evromex.main.CoreActivity;
import fr.evromex.main.SearchScreens;
import fr.evromex.main.UnknownCallPopupActivity;
import fr.evromex.models.PJHistorySearch;
import stubs.mapservices.MapServices;
import stubs.xmlservices.XmlServices;
import tree.launch.Launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Caller id: a number that is not in the contacts rings and is not answered; the phone-state
 * broadcasts reach PhoneReceiver, whose notification opens the popup that offers a reverse search
 * on the number; the search names the listed business of that number.
 */
@RunWith(RobolectricTestRunner.class)
public class UnknownCallTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private XmlServices services;
    private MapServices maps;

    @Before
    public void startServices() throws Exception {
        services = XmlServices.start(8089);
        maps = MapServices.start(MapServices.DEFAULT_PORT);
        SearchScreens.bindMapServices();
    }

    @After
    public void stopServices() {
        services.stop();
        maps.stop();
    }

    @Test
    public void missedUnknownCallOpensThePopupThatSearchesTheNumber() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);

        // The number of a listed business, not in the contacts.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0142272381");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);

        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(142272381);
        assertNotNull("no notification for the missed call", notification);

        notification.contentIntent.send();
        idle();
        Intent popupIntent = shadowOf(application).getNextStartedActivity();
        assertEquals(UnknownCallPopupActivity.class.getName(), popupIntent.getComponent().getClassName());
        UnknownCallPopupActivity popup = Robolectric.buildActivity(UnknownCallPopupActivity.class, popupIntent).setup().get();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        assertTrue(message, message.contains("0142272381"));
        dialog.findViewById(R.id.dialog_positif_btn).performClick();
        idle();

        assertTrue(popup.isFinishing());
        Intent search = shadowOf(popup).getNextStartedActivity();
        assertEquals(CoreActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(CoreActivity.ACTION_SEARCH_LR, search.getAction());
        assertEquals("0142272381", ((PJHistorySearch) search.getSerializableExtra(CoreActivity.EXTRA_SEARCH_KEY)).what);

        // The reverse search names the caller.
        CoreActivity core = Robolectric.buildActivity(CoreActivity.class, search).setup().get();
        SearchScreens.waitFor("the caller", () -> Launch.texts(core).contains("Hôtel du Parc Monceau"));
    }

    /** Two unknown numbers missed in turn: the first one's notification still opens the popup of that number. */
    @Test
    public void eachMissedNumberOpensItsOwnPopup() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0142272381");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0145678901");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);

        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).getNotification(142272381).contentIntent.send();
        idle();
        Intent popupIntent = shadowOf(application).getNextStartedActivity();
        assertEquals(UnknownCallPopupActivity.class.getName(), popupIntent.getComponent().getClassName());
        assertEquals("0142272381", popupIntent.getStringExtra("Phone"));
    }

    @Test
    public void answeredCallIsNotNotified() {
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0145678901");
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);

        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(145678901));
    }

    /** The system's phone-state broadcast. */
    private void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        application.sendBroadcast(intent);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
