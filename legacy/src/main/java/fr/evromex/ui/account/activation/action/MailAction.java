/*
 * Represents one installed mail app as an item in an actions list. Provider asks the package
 * manager which activities accept a SENDTO intent with a mailto URI. For each one, it builds a
 * launch intent for that app's package, so picking the item opens the app rather than composing a
 * message. Title and icon come from the stored ResolveInfo. Both fields are written to and read
 * from a Parcel in the same order.
 */
package fr.evromex.ui.account.activation.action;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.ui.widget.PjActionsModule;

import java.util.ArrayList;
import java.util.List;

public class MailAction implements PjActionsModule.ActionItem {
    public
    @Nullable
    Intent targetIntent;
    public
    @NonNull
    ResolveInfo externalInfo;

    public static class Provider {

        /**
         * This URI only serves to query which apps handle mail; the intent built from it is never
         * started.
         */
        public static final String MAIL_TO_PREFIX = "mailto:user@mail.example";

        @NonNull
        public static ArrayList<MailAction> getMailActionList(@NonNull Context context) {
            ArrayList<MailAction> actionList;

            Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
            mailIntent.setData(Uri.parse(MAIL_TO_PREFIX));
            // Flags 0 applies no extra filtering to the match list.
            List<ResolveInfo> externalMailClientList = context.getPackageManager().queryIntentActivities(mailIntent, 0);

            actionList = new ArrayList<>();
            // A null or empty query result leaves actionList empty, so the method returns an empty
            // list, never null.
            if (externalMailClientList != null && !externalMailClientList.isEmpty()) {
                for (ResolveInfo externalInfo : externalMailClientList) {
                    ActivityInfo externalActivityInfo = externalInfo.activityInfo;

                    // The intent targets the package's launcher entry, not the matched activity.
                    // If one package has two matching activities, the list gets two items with
                    // equal launch intents.
                    Intent targetIntent = context.getPackageManager().getLaunchIntentForPackage(externalActivityInfo.applicationInfo.packageName);
                    // Mail clients without a launcher activity cannot be opened
                    if (targetIntent == null) {
                        continue;
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity
                    // context. RESET_TASK_IF_NEEDED brings an existing task of that app forward as
                    // a launcher would.
                    targetIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                    MailAction action = new MailAction();
                    action.targetIntent = targetIntent;
                    action.externalInfo = externalInfo;

                    actionList.add(action);
                }
            }
            return actionList;
        }
    }


    /**
     * Both fields stay null here; Provider or the Parcel constructor must set them before getTitle
     * or getIcon is called.
     */
    public MailAction() {
        //NO-OP
    }

    @NonNull
    @Override
    public CharSequence getTitle(@NonNull Context context) {
        return externalInfo.loadLabel(context.getPackageManager());
    }

    @NonNull
    @Override
    public Drawable getIcon(@NonNull Context context) {
        return externalInfo.loadIcon(context.getPackageManager());
    }

    @NonNull
    @Override
    public Intent getTargetIntent(@NonNull Context context) {
        // For items built by Provider, this is never null, since packages without a launch intent
        // are skipped.
        return targetIntent;
    }

    @Override
    public boolean onActionClicked(@NonNull Context context) {
        // A new MailStatSender is created on each click, so the account-type context value is
        // refreshed before the stat is sent.
        MailStatSender.create(context).sendStatOpenMailClient();
        return false;
    }

    /**
     * Parcelable pattern part
     */

    @Override
    public int describeContents() {
        // The two parcelled fields carry no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in MailAction(Parcel): targetIntent first, then
        // externalInfo.
        dest.writeParcelable(targetIntent, flags);
        dest.writeParcelable(externalInfo, flags);
    }

    public MailAction(Parcel parcel) {
        // Each read uses the class loader of its own type so the Parcel can rebuild the Intent and
        // the ResolveInfo.
        targetIntent = parcel.readParcelable(Intent.class.getClassLoader());
        externalInfo = parcel.readParcelable(ResolveInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<MailAction> CREATOR = new Parcelable.Creator<MailAction>() {
        @Override
        public MailAction createFromParcel(Parcel source) {
            return new MailAction(source);
        }

        @Override
        public MailAction[] newArray(int size) {
            return new MailAction[size];
        }
    };

}
