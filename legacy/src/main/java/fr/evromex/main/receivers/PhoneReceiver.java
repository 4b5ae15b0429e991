/*
 * Follows phone call state broadcasts to catch calls that rang and ended without being answered,
 * and posts a notification for each one from a number that is not a contact. RINGING stores the
 * number in the unknown call manager, OFFHOOK clears it, and IDLE reads and then clears it, so an
 * answered call never reaches the notification step. The number is then formatted, filtered by
 * length and prefix, checked against the contacts and recorded in the unknown call database before
 * the notification is built.
 */
package fr.evromex.main.receivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.main.CoreActivity;
import fr.evromex.main.UnknownCallPopupActivity;
import fr.evromex.models.factory.PJHistorySearchFactory;
import fr.evromex.unknownCall.UnknownCallDBHelper;
import fr.evromex.unknownCall.UnknownCallModel;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.UnknownCallManager;
import fr.evromex.utils.contact.PJContact;
import fr.evromex.utils.permissions.PermissionsUtils;

/**
 * Recepteur responsable de receptionner les appels entrants et les appels de détections.
 */
public class PhoneReceiver extends BroadcastReceiver {

    /***
     * Clés de préférence pour le numéro de téléphone courant
     */
    public static final String LAST_PHONE_KEY = "lastPhone";
    public static final String REVERSE_RESEARCH_KEY = "reverseResearch";
    /**
     * Prefixes accepted for 10-digit numbers by isAllowedPhoneNumber.
     */
    private static final String[] landlinePrefixes = {"01", "02", "03", "04", "05", "08", "09"};
    /**
     * Prefixes accepted for 4-digit numbers by isAllowedPhoneNumber.
     */
    private static final String[] shortNumberPrefixes = {"32", "36", "39"};


    /**
     * Permet de vérifier si un numéro de téléphone est publictaire et doit être traité
     */
    private static boolean isAllowedPhoneNumber(String phoneNumber) {
        boolean isAllowedNumber = false;
        //filtre appels fixes et appels publicitaires

        if (!TextUtils.isEmpty(phoneNumber)) {
            // Only two lengths can pass. Example: "0123456789" is 10 long and starts with "01", so
            // it is allowed; "3615" is 4 long and starts with "36", so it is allowed; "0612345678"
            // has no listed prefix and any other length gives false.
            if (phoneNumber.length() == 10) {
                for (String landlinePrefix : landlinePrefixes) {
                    if (phoneNumber.startsWith(landlinePrefix)) {
                        isAllowedNumber = true;
                        break;
                    }
                }
            } else if (phoneNumber.length() == 4) {
                for (String shortPrefix : shortNumberPrefixes) {
                    if (phoneNumber.startsWith(shortPrefix)) {
                        isAllowedNumber = true;
                        break;
                    }
                }
            }
        }
        return isAllowedNumber;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UnknownCallManager unknownCallmanager = ServiceLocator.create().findApplicationConfiguration()
                .getUnknownCallManager();
        // When the feature is off, every broadcast is ignored, including the state changes that
        // would otherwise store or clear the number.
        boolean isUnknownCallFeatureActivated = unknownCallmanager.isFeatureActivated();

        Bundle extras = intent.getExtras();
        if (isUnknownCallFeatureActivated && null != extras) {
            String state = extras.getString(TelephonyManager.EXTRA_STATE);
            if (!TextUtils.isEmpty(state)) {
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    String phoneNumber = extras.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // An empty incoming number leaves any earlier stored number in place.
                        unknownCallmanager.setLastPhoneCallNumber(phoneNumber);
                    }
                } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    // Picking up the call clears the number, so the following IDLE finds nothing
                    // and no notification is posted.
                    unknownCallmanager.setLastPhoneCallNumber(null);
                } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    String lastPhoneCallNumber = unknownCallmanager.getLastPhoneCallNumber();
                    // Cleared before any check, so each missed call is handled at most once,
                    // whichever way the checks below turn out.
                    unknownCallmanager.setLastPhoneCallNumber(null);
                    if (!TextUtils.isEmpty(lastPhoneCallNumber)) {
                        // Without permission to read contacts, the call is dropped, because the
                        // contact lookup below could not run.
                        boolean hasPermission = new PermissionsUtils().hasReadContactsPermission();
                        if (hasPermission) {
                            String formattedPhone = PJUtils.formatPhoneNumber(lastPhoneCallNumber);
                            // Both the length and prefix filter and a digits-only check must pass;
                            // the digits-only check also lets the number be parsed as an int
                            // further down.
                            if (isAllowedPhoneNumber(formattedPhone) && TextUtils.isDigitsOnly(formattedPhone)) {
                                boolean contactExists = PJContact.contactExists(context, formattedPhone);
                                if (!contactExists) {
                                    UnknownCallDBHelper dbHelper = new UnknownCallDBHelper(context);
                                    // When addUnknownCall returns false, the manager records a new
                                    // unknown call; otherwise it only notifies its listeners.
                                    boolean isPresentInDB = dbHelper.addUnknownCall(formattedPhone);
                                    if (!isPresentInDB) {
                                        unknownCallmanager.putNewUnknownCall();
                                    } else {
                                        unknownCallmanager.notifyListeners();
                                    }

                                    // The stored record supplies the call count shown as the
                                    // notification's content info.
                                    UnknownCallModel unknownCall = dbHelper.fetchUnknownCallByNumber(formattedPhone);
                                    String contentText = context.getString(R.string.unknown_call_notif_subtitle) + formattedPhone + " ?";
                                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.logo_grey)
                                            .setContentTitle(context.getString(com.calvevel.R.string.app_name))
                                            .setContentText(contentText)
                                            .setTicker(contentText)
                                            .setAutoCancel(true)
                                            .setContentInfo(unknownCall.count + context.getString(R.string.unknown_call_notif_call_count));


                                    Intent intentingActivity;
                                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                                    // The stored preference chooses the target: when it is on, a
                                    // tap starts a reverse search for the number in CoreActivity,
                                    // and otherwise it opens the unknown call popup with the
                                    // number.
                                    if (AppPreferencesUtils.isAutoReverseSearchUnknownCallEnabled(context, false)) {
                                        intentingActivity = new Intent(context, CoreActivity.class);
                                        intentingActivity.setAction("Action.search.LR");
                                        intentingActivity.putExtra("EXTRA_FILL_SEARCH_LOCATION", true);
                                        intentingActivity.putExtra("isIntenting", true);
                                        intentingActivity.putExtra("Extra.search", PJHistorySearchFactory.extractPJHistorySearchFromPhone(formattedPhone));
                                        intentingActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        stackBuilder.addParentStack(CoreActivity.class);
                                    } else {
                                        intentingActivity = new Intent(context, UnknownCallPopupActivity.class);
                                        intentingActivity.setAction("Action.Phone");
                                        intentingActivity.putExtra("Phone", formattedPhone);
                                        intentingActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intentingActivity.putExtra("isIntenting", true);
                                        stackBuilder.addParentStack(UnknownCallPopupActivity.class);
                                    }
                                    stackBuilder.addNextIntent(intentingActivity);
                                    // The number is used as the request code, so each number keeps
                                    // its own pending intent; FLAG_UPDATE_CURRENT refreshes only the
                                    // extras of a matching pending intent for the same number.
                                    PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(Integer.parseInt(formattedPhone), PendingIntent.FLAG_UPDATE_CURRENT);

                                    // Add the intent to the notification builder.
                                    builder.setContentIntent(resultPendingIntent);
                                    NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                                    // The notification id is also the number, so another missed
                                    // call from the same number replaces its earlier notification
                                    // instead of adding one.
                                    mNotifyMgr.notify(Integer.parseInt(formattedPhone), builder.build());
                                }
                            }
                        }
                    }
                }
            }

        }
    }

}
