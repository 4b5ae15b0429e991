/*
 * Provides the call page of the item details and the call action itself. The factory puts the item
 * into the fragment arguments, the base class reads it back into mBloc when the view is created,
 * and a click passes its phone number to launchCall. launchCall reports a stat and sends a
 * timestamped DataMap to the phone over the wearable message API. Where an activity can handle it,
 * it also shows a confirmation animation pointing to the phone.
 */
package fr.evromex.wear.fd.components.actions;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.evromex.R;
import com.evromex.shared.wear.communication.WearCommunicationUtils;
import com.evromex.shared.wear.model.PJBlocWear;
import com.evromex.shared.wear.model.WearMessage;

import fr.evromex.wear.main.PJWearApplication;

import java.util.Date;

/**
 * Action button created if the lr item has a phone nummber.
 */
public class WearActionButtonCall extends WearActionButton {

    /**
     * Must equal the key the base class reads, or mBloc stays unset.
     */
    private static final String BLOC_KEY = "bloc";

    public static WearActionButtonCall create(final PJBlocWear bloc) {
        final WearActionButtonCall call = new WearActionButtonCall();
        final Bundle args = new Bundle();
        args.putParcelable(BLOC_KEY, bloc);
        call.setArguments(args);
        return call;
    }

    /**
     * @param pjBloc
     * @return true if the item has a phone number
     */
    public static boolean canBeInflated(final PJBlocWear pjBloc) {
        // Null and empty both count as having no phone, so no call page is built.
        return !TextUtils.isEmpty(pjBloc.getPhone());
    }

    @Override
    protected int getImageResource() {
        return R.drawable.action_call;
    }

    @Override
    protected int getTitle() {
        return R.string.wear_action_call;
    }

    /**
     * Sends a message to the mobile in order the launch a call with the phone
     * @param phoneNumber
     */
    public static void launchCall(final String phoneNumber) {

        final PJWearApplication pjApplication = PJWearApplication.getInstance();
        pjApplication.getStatsKit().sendStats(R.string.stats_wear_click_fd_call);

        final GoogleApiClient client = PJWearApplication.getInstance().getGoogleApiClient();

        final DataMap dataMap = new DataMap();
        dataMap.putLong("timestamp", new Date().getTime());
        // Spaces are stripped both inside and at the ends, so " 01 23 45 " becomes "012345"; a
        // null number throws on the trim call.
        dataMap.putString("phone_number", phoneNumber.trim().replaceAll(" ", ""));

        final WearMessage messageSent = new WearMessage.WearMessageBuilder("/wear/request/call")
                .setMessage(dataMap.toByteArray()).build();

        WearCommunicationUtils.sendMessage(client, messageSent);

        // This is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set
        // below.
        final Intent intent = new Intent(pjApplication, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
        intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, pjApplication.getString(R.string.wear_action_calling));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // When no activity handles the intent, the confirmation is skipped without error; the
        // message has already been sent by then.
        if (intent.resolveActivity(pjApplication.getPackageManager()) != null) {
            pjApplication.startActivity(intent);
        }
    }

    @Override
    public void onClick(final View v) {
        // Relies on mBloc set in onCreateView, which only happens when arguments were given.
        launchCall(mBloc.getPhone());
    }
}
