/*
 * Writes a partner value into the common preferences only when none is stored there yet and the
 * candidate value is non-empty.
 */
package fr.evromex.main.receivers;

import android.content.Context;
import android.text.TextUtils;

import fr.evromex.utils.CommonPreferencesUtils;

public class PartnerInitializer {

    public static void checkPartner(Context context) {
        String partnerFromPreferences = CommonPreferencesUtils.getPartner(context);
        String partnerFromManifest = "";
        if (partnerFromPreferences == null && !TextUtils.isEmpty(partnerFromManifest)) {
            CommonPreferencesUtils.setPartner(context, partnerFromManifest);
        }
    }

}
