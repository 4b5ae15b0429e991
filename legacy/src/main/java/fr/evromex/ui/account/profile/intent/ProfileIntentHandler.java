/*
 * Reads and writes the profile type as a serializable extra under one fixed key, so appendProfile
 * in one activity and onCreate in the next read the same entry. The handler holds no state, and
 * create just returns a new instance.
 */
package fr.evromex.ui.account.profile.intent;

import android.content.Intent;
import android.support.annotation.NonNull;

import fr.evromex.ui.account.profile.AccountProfileType;

public class ProfileIntentHandler {

    /* ---- Static fields ----------------------------------------------------------------------- */

    private static final String PROFILE_EXTRA_KEY = "ProfileIntentHandler-ARG_PROFILE";
    /* ----- Constructors ----------------------------------------------------------------------- */

    private ProfileIntentHandler() {
    }


    /* ----- Methods ---------------------------------------------------------------------------- */

    @NonNull
    public static ProfileIntentHandler create() {
        return new ProfileIntentHandler();
    }

    public void putExtraProfileType(AccountProfileType profile, @NonNull Intent intent) {

        intent.putExtra(ProfileIntentHandler.PROFILE_EXTRA_KEY, profile);
    }

    @NonNull
    public AccountProfileType getExtraProfileType(@NonNull Intent intent) {

        AccountProfileType profile = (AccountProfileType) intent.getSerializableExtra(PROFILE_EXTRA_KEY);
        // A missing extra, or one stored as null, reads back as DEFAULT.
        return profile != null ? profile : AccountProfileType.DEFAULT;
    }

    public boolean hasExtraProfile(@NonNull Intent intent) {
        // Checks only for the key, so a null value stored under it still counts as present.
        return intent.hasExtra(PROFILE_EXTRA_KEY);
    }
}
