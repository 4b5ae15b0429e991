/*
 * Keeps an activity's account profile type across its lifecycle and passes it on to the intents it
 * starts. onCreate reads the type from the launching intent and applies the matching theme.
 * onSaveInstanceState and onRestoreInstanceState carry the type over recreation, and appendProfile
 * copies it into outgoing intents. profileType is only set by onCreate or onRestoreInstanceState,
 * so one of them has to run before getProfileType or appendProfile.
 */
package fr.evromex.ui.account.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import fr.evromex.ui.account.profile.intent.ProfileIntentHandler;
import fr.evromex.ui.account.profile.theme.ProfileThemeHelper;

public class AccountProfileProviderHelper implements AccountProfileProvider {

    /* ----- Static fields ---------------------------------------------------------------------- */

    private static final String PROFILE_KEY = "AccountProfileProviderHelper-key_profile";
    /* ----- Fields ----------------------------------------------------------------------------- */

    private AccountProfileType profileType;
    @NonNull
    private Activity activity;

    /* ----- Constructors ----------------------------------------------------------------------- */

    public static AccountProfileProviderHelper create(@NonNull Activity activity) {
        return new AccountProfileProviderHelper(activity);
    }

    private AccountProfileProviderHelper(@NonNull Activity activity) {
        this.activity = activity;
    }

    /* ----- Methods ---------------------------------------------------------------------------- */

    public void onCreate(Bundle savedInstanceState) {
        // A launching intent without the extra yields DEFAULT, so the theme lookup always receives
        // a non-null type.
        loadProfileType(activity.getIntent());
        applyTheme(ProfileThemeHelper.create().getTheme(profileType));
    }

    private void loadProfileType(@NonNull Intent intent) {

        profileType = ProfileIntentHandler.create().getExtraProfileType(intent);
    }

    private void applyTheme(@StyleRes int styleId) {
        // Zero is not a valid resource id, so a non-positive result leaves the activity's current
        // theme untouched.
        if (styleId > 0) {
            activity.setTheme(styleId);
        }
    }

    public void appendProfile(@NonNull Intent intent) {

        ProfileIntentHandler ownIntent = ProfileIntentHandler.create();
        if (!ownIntent.hasExtraProfile(intent)) { //count in the possibility that the profile is already set, by default don't override

            ownIntent.putExtraProfileType(profileType, intent);
        }
    }

    public void onSaveInstanceState(Bundle outState) {

        outState.putSerializable(PROFILE_KEY, profileType);
    }


    public void onRestoreInstanceState(Bundle savedInstanceState) {

        AccountProfileType profileType = (AccountProfileType) savedInstanceState.getSerializable(PROFILE_KEY);

        // A bundle lacking the key falls back to DEFAULT, which matches what the intent lookup
        // does.
        this.profileType = profileType == null ? AccountProfileType.DEFAULT : profileType;
    }

    @Override
    @NonNull
    public AccountProfileType getProfileType() {

        return profileType;
    }
}
