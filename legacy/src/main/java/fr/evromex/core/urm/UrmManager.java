package fr.evromex.core.urm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import fr.evromex.ext.accengage.A4SHelper;
import fr.evromex.lang.IntegerStringValue;
import fr.evromex.models.PJBloc;
import fr.evromex.models.urm.PJRemarketing;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Wrapper for Accengage related actions (device info update).
 */
public class UrmManager {

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss zzz";

    static final String KEY_CURRENT_PRO_NAME = "kCurrentProNameToUserInfo";
    static final String KEY_PRO_CODE_ETAB = "kProCodeEtabToUserInfo";
    static final String KEY_DID_CLICK_EVENT_DATE = "kDidClickEventDateToUserInfo";
    static final String KEY_AN9_PRO = "kAN9ProToUserInfo";
    static final String KEY_THEME_REMARK_PRO = "kThemeRemarkProToUserInfo";
    static final String KEY_REMARK_ACTION_TYPE = "kRemarkActionType";
    static final String KEY_REMARK_ACTION_TYPE_ITINARY = "kRemarkActionTypeItinary";
    static final String KEY_REMARK_ACTION_TYPE_CALL = "kRemarkActionTypeCall";
    static final String KEY_REMARK_ACTION_TYPE_TRANSAC = "kRemarkActionTypeTransac";

    private static final String TIMING_PREFIX = "J+";

    /**
     * Static, so each new UrmManager replaces the helper every instance uses, and
     * logAndUpdateDeviceInfo fails if no UrmManager was built first.
     */
    private static A4SHelper a4sHelper;

    public UrmManager(@NonNull Context context) {
        a4sHelper = A4SHelper.create(context);
    }

    private static void logAndUpdateDeviceInfo(@NonNull Bundle deviceInfoBundle) {
        PJUtils.log(PJUtils.LOG.DEBUG, "updateDeviceInfo : " + deviceInfoBundle.toString());
        a4sHelper.updateDeviceInfo(deviceInfoBundle);
    }

    /**
     * Send a TransacAction within a Bundle to A4S.
     * <p>
     * It checks if feature is enabled and if remarketing object is not null and with expected values.
     *
     * @param bloc        Bloc from the product
     * @param remarketing Remarketing info return by the product
     */
    public void onTransacAction(@NonNull PJBloc bloc, @Nullable PJRemarketing remarketing) {
        String timing = (remarketing != null) ? remarketing.getTransacTiming() : null;

        // Transac needs only a non-empty timing; the call and go-to actions instead rely on the
        // remarketing eligibility flags.
        if (FeatureFlippingUtils.isRemarketingTransacEnabled() && !TextUtils.isEmpty(timing)) {
            Bundle bundle = new Bundle();
            fillActionBundle(bundle, bloc, remarketing, KEY_REMARK_ACTION_TYPE_TRANSAC, timing);

            logAndUpdateDeviceInfo(bundle);
        }
    }

    /**
     * Send a CallAction within a Bundle to A4S.
     * <p>
     * It checks if feature is enabled and if remarketing object is not null and with expected values.
     *
     * @param bloc        Bloc from the product
     * @param remarketing Remarketing info return by the product
     */
    public void onCallAction(@NonNull PJBloc bloc, @Nullable PJRemarketing remarketing) {
        if (FeatureFlippingUtils.isRemarketingActionCallEnabled() && remarketing != null && remarketing.isActionElligibleCall()) {
            Bundle bundle = new Bundle();
            fillActionBundle(bundle, bloc, remarketing, KEY_REMARK_ACTION_TYPE_CALL, remarketing.getActionTiming());

            logAndUpdateDeviceInfo(bundle);
        }
    }

    /**
     * Send a GoToAction within a Bundle to A4S.
     * <p>
     * It checks if feature is enabled and if remarketing object is not null and with expected values.
     *
     * @param bloc        Bloc from the product
     * @param remarketing Remarketing info return by the product
     */
    public void onGoToAction(@NonNull PJBloc bloc, @Nullable PJRemarketing remarketing) {
        if (FeatureFlippingUtils.isRemarketingActionGoToEnabled() && remarketing != null && remarketing.isActionElligibleGoTo()) {
            Bundle bundle = new Bundle();
            fillActionBundle(bundle, bloc, remarketing, KEY_REMARK_ACTION_TYPE_ITINARY, remarketing.getActionTiming());

            logAndUpdateDeviceInfo(bundle);
        }
    }

    @VisibleForTesting
    static Bundle fillActionBundle(
            @NonNull Bundle bundle,
            @NonNull PJBloc bloc,
            @NonNull PJRemarketing remarketing,
            @NonNull String actionType,
            @NonNull String timing) {

        String formattedDate = formatActionDate(timing);

        bundle.putString(KEY_PRO_CODE_ETAB, remarketing.getCodeEtab());
        bundle.putString(KEY_CURRENT_PRO_NAME, bloc.name);
        // The AN9 key is left out of the bundle when the code is empty, while the other keys are
        // always written.
        if (!TextUtils.isEmpty(remarketing.getCodeAN9())) {
            bundle.putString(KEY_AN9_PRO, remarketing.getCodeAN9());
        }
        bundle.putString(KEY_DID_CLICK_EVENT_DATE, formattedDate);
        bundle.putString(KEY_THEME_REMARK_PRO, remarketing.getTheme());
        bundle.putString(KEY_REMARK_ACTION_TYPE, actionType);

        return bundle;
    }

    @VisibleForTesting
    static String formatActionDate(@NonNull String timing) {
        // Create a Calendar
        Calendar calendar = Calendar.getInstance(Locale.FRANCE);

        // Find days to add thanks to timing
        Integer daysToAdd = IntegerStringValue.parseLazily(timing.replace(TIMING_PREFIX, "")).getIntegerValue();
        // A timing that does not parse leaves the date at now.
        if (daysToAdd != null) {
            // The offset is days minus one: "J+1" gives today and "J+3" gives two days from now.
            calendar.add(Calendar.DAY_OF_MONTH, (daysToAdd - 1)); // J+1 stands for the current day
        }

        // return formatedDate
        return new SimpleDateFormat(DATE_FORMAT, Locale.FRANCE)
                .format(calendar.getTime());
    }
}
