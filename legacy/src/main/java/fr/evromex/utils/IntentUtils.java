package fr.evromex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.IntentCompat;

import java.util.Set;

/**
 * Utility class with static methods to start activities by intent.
 */
public class IntentUtils {

    private static final String MARKET_DETAILS_PREFIX = "market://details?id=";
    /**
     * The web store URL is used only when no app handles the market scheme.
     */
    private static final String PLAY_STORE_WEB_PREFIX = "http://play.google.com/store/apps/details?id=";


    /**
     * Check if the intent starts the application by the launcher activity.
     * @param intent a valid intent object
     * @return true if this intent start the app by launcher activity, false otherwise
     */
    public static boolean isReopeningFromLauncher(@NonNull final Intent intent) {
        // True only for a bring-to-front relaunch through the MAIN action and LAUNCHER category,
        // not for a fresh start.
        final int intentFlags = intent.getFlags();
        if ((intentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && Intent.ACTION_MAIN.equals(intent.getAction())) {
            final Set<String> categories = intent.getCategories();
            return ((categories != null) && categories.contains(Intent.CATEGORY_LAUNCHER));
        }
        return false;
    }

    /**
     * Start intent to open the location settings of the OS
     *
     * @param context valid context
     */
    public static final void openLocationSettings(@NonNull final Context context) {
        IntentUtils.startActivitySafely(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), false);
    }

    /**
     * Start intent to send email
     *
     * @param context valid context
     */
    public static final void openEmailApplication(@NonNull final Context context) {
        // Wrapped in a chooser so the user can pick among several mail apps.
        IntentUtils.startActivitySafely(context, IntentCompat.makeMainSelectorActivity(Intent.ACTION_MAIN,
                                                                                       Intent.CATEGORY_APP_EMAIL), true);
    }

    /**
     * Start intent to open web browser on an URL
     *
     * @param context valid context
     */
    public static final void openBrowser(@NonNull final Context context, @NonNull final String url) {
        IntentUtils.startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), false);
    }

    /**
     * Adds the new task flag when the context is not an activity.
     *
     * @param newTaskCondition wraps the intent in a chooser when true
     * @return {@code true} if an activity for the intent was found, {@code false} otherwise.
     */
    private static boolean startActivitySafely(@NonNull final Context context, @NonNull final Intent intent,
                                               final boolean newTaskCondition) {
        boolean hasFound = false;
        // Starting an activity from a non-activity context requires NEW_TASK. Note that the flag
        // is set on the inner intent and carried over to the chooser.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        //launch
        try {
            // Despite its name, newTaskCondition selects the chooser wrapper. When no handler
            // exists, this returns false instead of throwing.
            context.startActivity(newTaskCondition ? Intent.createChooser(intent, null)
                    .addFlags(intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) : intent);
            hasFound = true;
        } catch (final ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return hasFound;
    }

    /**
     * Start intent to open dial screen on a phone number
     *
     * @param context     valid context
     * @param phoneNumber valid phone nUmber with international code
     */
    public static void startDial(@NonNull Context context, @NonNull String phoneNumber) {
        // When the device cannot make calls, nothing happens and nothing is reported.
        if (PhoneUtils.isDeviceCanMakeCall) {
            String uri = "tel:" + phoneNumber;
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * Open in browser the specified url.
     *
     * @param context Context
     * @param url     url to open in browser
     */
    public static void openUrlInBrowser(@NonNull Context context, @NonNull String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // Unlike openBrowser, this throws ActivityNotFoundException when no browser is available.
        context.startActivity(i);
    }

    /**
     * @param context   Context from where the user is opening GooglePlay
     * @param pckgNname Package name
     */
    public static void openGooglePlayForApplication(@NonNull Context context, @NonNull String pckgNname) {
        // if Play Store is installed, open it from it else open it from broser
        if (!IntentUtils.startActivitySafely(context,
                                             new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(MARKET_DETAILS_PREFIX + pckgNname)),
                                             false)) {
            IntentUtils.startActivitySafely(context,
                                            new Intent(Intent.ACTION_VIEW,
                                                       Uri.parse(PLAY_STORE_WEB_PREFIX + pckgNname)),
                                            false);
        }
    }
}
