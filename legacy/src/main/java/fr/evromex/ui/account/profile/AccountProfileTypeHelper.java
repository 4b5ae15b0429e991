/*
 * Maps an activity or a profile type to the AccountProfile model value, falling back to DEFAULT.
 */
package fr.evromex.ui.account.profile;

import android.app.Activity;
import android.support.annotation.Nullable;

import fr.evromex.models.account.AccountProfile;

public class AccountProfileTypeHelper {

    private AccountProfileTypeHelper() {
    }

    public static AccountProfile getAccountProfile(@Nullable Activity pActivity) {
        AccountProfile profile = AccountProfile.DEFAULT;
        // A null activity fails instanceof, as does any activity that is not a provider; both give
        // DEFAULT.
        if (pActivity instanceof AccountProfileProvider) {
            AccountProfileType profileType = ((AccountProfileProvider) pActivity).getProfileType();
            profile = getAccountProfile(profileType);
        }
        return profile;
    }

    public static AccountProfile getAccountProfile(@Nullable AccountProfileType pProfileType) {
        AccountProfile profile = AccountProfile.DEFAULT;
        if (null != pProfileType) {
            // HEALTH maps to HEALTH, REVIEW and PHOTO both map to REVIEW, and PUSH and DEFAULT
            // fall through to DEFAULT.
            switch (pProfileType) {
                case HEALTH:
                    profile = AccountProfile.HEALTH;
                    break;
                case REVIEW:
                case PHOTO:
                    profile = AccountProfile.REVIEW;
                    break;
                default:
                    break;
            }
        }
        return profile;
    }
}
