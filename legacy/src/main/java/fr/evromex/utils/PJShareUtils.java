/*
 * Builds a share chooser that sends a listing's name, address and link through the e-mail,
 * messaging and SMS apps installed on the device. getShareIntent queries the package manager
 * twice: once for plain-text ACTION_SEND handlers and once for SMS ACTION_VIEW handlers. For each
 * matching app it builds an intent pinned to that app's package. E-mail apps get a subject and a
 * body that mentions reviews when there are any, while messaging and SMS apps get the shorter SMS
 * text. The first intent becomes the chooser's main target and the rest are passed as extra
 * initial choices.
 */
package fr.evromex.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;

import java.util.ArrayList;
import java.util.List;

public class PJShareUtils {

    /**
     * Substring keys matched against package or activity class names by isEmailApp and
     * isMessagingApp.
     */
    private static final String GMAIL_KEY = "gm";
    private static final String MAIL_KEY = "mail";
    private static final String OUTLOOK_KEY = "outlook";
    private static final String TALK_KEY = "android.talk";
    private static final String HANGOUT_KEY = "hangout";
    private static final String MESSAGING_KEY = "apps.messaging";
    private static final String SLACK_KEY = "slack";
    private static final String GOOGLE_PLUS_KEY = "com.google.android.apps.plus";
    private static final String LINKEDIN_KEY = "linkedin";
    private static final String SMS_MIME_TYPE = "vnd.android-dir/mms-sms";
    private static final String PLAIN_TEXT_MIME_TYPE = "text/plain";
    private static final String SMS_BODY_EXTRA = "sms_body";

    public static Intent getShareIntent(Context context, PJBloc bloc, PJPlace place) {

        List<Intent> targetedShareIntents = new ArrayList<Intent>();

        // Check available e-mail and messaging clients
        Intent dummyMailerIntent = new Intent(Intent.ACTION_SEND);
        dummyMailerIntent.setType(PLAIN_TEXT_MIME_TYPE);
        List<ResolveInfo> emailActivities
                = context.getPackageManager().queryIntentActivities(dummyMailerIntent, 0);
        // Apps matched by neither predicate are skipped. The e-mail test runs first, so an app
        // matching both lists gets only the e-mail intent.
        if (!emailActivities.isEmpty()) {
            for (ResolveInfo info : emailActivities) {
                ActivityInfo activityInfo = info.activityInfo;
                if (isEmailApp(activityInfo)) {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType(PLAIN_TEXT_MIME_TYPE);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getEmailSubject(context, bloc));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, getEmailContent(context, bloc, place));
                    // Pinning the package makes the chooser show this app as its own entry,
                    // carrying this app's own extras.
                    emailIntent.setPackage(activityInfo.packageName);
                    targetedShareIntents.add(emailIntent);
                } else
                if (isMessagingApp(activityInfo)) {
                    Intent messengerIntent = new Intent(Intent.ACTION_SEND);
                    messengerIntent.setType(PLAIN_TEXT_MIME_TYPE);
                    messengerIntent.putExtra(Intent.EXTRA_TEXT, getSmsContent(context, bloc, place));
                    messengerIntent.setPackage(activityInfo.packageName);
                    targetedShareIntents.add(messengerIntent);
                }
            }
        }
        // Check available SMS clients
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType(SMS_MIME_TYPE);
        List<ResolveInfo> smsActivities
                = context.getPackageManager().queryIntentActivities(sendIntent, 0);
        if (!smsActivities.isEmpty()) {
            for (ResolveInfo info : smsActivities) {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType(SMS_MIME_TYPE);
                smsIntent.putExtra(SMS_BODY_EXTRA, getSmsContent(context, bloc, place));
                smsIntent.setPackage(info.activityInfo.packageName);
                targetedShareIntents.add(smsIntent);
            }
        }

        // Stays null when neither query produced an intent, so callers must check the result
        // before starting it.
        Intent shareChooser = null;
        if (!targetedShareIntents.isEmpty()) {
            // remove(0) takes the first intent as the main target so it is not also listed among
            // the initial intents. With three intents, for example, one goes to createChooser and
            // two go to EXTRA_INITIAL_INTENTS.
            shareChooser = Intent.createChooser(targetedShareIntents.remove(0),
                    context.getResources().getString(R.string.fd_share_title));
            if (shareChooser != null) {
                shareChooser.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        targetedShareIntents.toArray(new Parcelable[]{}));
                // NEW_TASK allows the chooser to be started from a context that is not an
                // Activity.
                shareChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return shareChooser;
    }

    private static boolean isEmailApp(ActivityInfo activityInfo) {
        String packageName = activityInfo.packageName;
        String className = activityInfo.name;
        // Matches a package containing "gm" or "outlook", or an activity class name containing
        // "mail". All of these comparisons are case-sensitive.
        return packageName.contains(GMAIL_KEY) || className.contains(MAIL_KEY) || packageName.contains(OUTLOOK_KEY);
    }

    private static boolean isMessagingApp(ActivityInfo activityInfo) {
        String packageName = activityInfo.packageName;
        String className = activityInfo.name;
        // Only the Slack and Google+ keys are compared against the lower-cased package name. The
        // other keys are matched with their case as given.
        return packageName.contains(TALK_KEY) || packageName.contains(MESSAGING_KEY)
                || className.contains(HANGOUT_KEY) || packageName.toLowerCase().contains(SLACK_KEY)
                || packageName.toLowerCase().contains(GOOGLE_PLUS_KEY) || className.contains(LINKEDIN_KEY);
    }

    @NonNull
    private static String getEmailSubject(Context context, PJBloc bloc) {
        return context.getResources().getString(R.string.fd_share_email_subject, bloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST));
    }

    @NonNull
    private static String getEmailContent(Context context, PJBloc bloc, PJPlace place) {
        // With at least one review, the e-mail template also includes the review count and
        // average. With zero reviews, the body falls back to the SMS template.
        return place.reviewsCount > 0 ?
            context.getResources().getString(R.string.fd_share_email_content,
                bloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST), formatAddress(place),
                    String.valueOf(place.reviewsCount), String.valueOf(place.reviewsAverage), place.urlSEO) :
            context.getResources().getString(R.string.fd_share_sms_content,
                    bloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST), formatAddress(place), place.urlSEO);
    }

    @NonNull
    private static String getSmsContent(Context context, PJBloc bloc, PJPlace place) {
        return context.getResources().getString(R.string.fd_share_sms_content,
                bloc.getFullName(PJBloc.ORDER_NAME.FIRSTNAME_1ST), formatAddress(place), place.urlSEO);
    }

    /**
     * Appends only the non-empty parts. For example, "12", "Rue X", "75001" and "Paris" give "12
     * Rue X, 75001 Paris". If the city is empty, the text ends with a trailing space.
     */
    private static String formatAddress(PJPlace place) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(place.streetNumber)) {
            sb.append(place.streetNumber);
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(place.streetName)) {
            sb.append(place.streetName);
            sb.append(", ");
        }
        if (!TextUtils.isEmpty(place.zip)) {
            sb.append(place.zip);
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(place.city)) {
            sb.append(place.city);
        }

        return sb.toString();
    }
}
