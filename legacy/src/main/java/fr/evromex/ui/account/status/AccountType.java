/*
 * Maps account origins to the icon and name resources shown for them. Each constant stores a
 * drawable id and a string id. from translates an AccountOriginType case by case and returns null
 * for any origin without a matching constant.
 */
package fr.evromex.ui.account.status;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.evromex.R;

import fr.evromex.models.account.AccountOriginType;

/**
 * This enum lists the different types of accounts handled in the application.
 */
public enum AccountType {

    FACEBOOK(R.drawable.ic_facebook_bw, R.string.facebook),
    GOOGLE_PLUS(R.drawable.ic_google_plus_bw, R.string.google_plus),
    LINKED_IN(R.drawable.ic_linkedin_bw, R.string.linked_in),
    /**
     * Its name id is 0, which is never a valid resource id, so it cannot be resolved as a string.
     */
    PAGES_JAUNES(R.drawable.account_avatar, 0);

    private @DrawableRes int logoResId;
    private @StringRes int nameResId;

    private AccountType(@DrawableRes int logoResId, @StringRes int nameResId) {
        this.logoResId = logoResId;
        this.nameResId = nameResId;
    }

    public int getLogoResId() {
        return logoResId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public static AccountType from(@NonNull AccountOriginType authenticationType) {

        final AccountType accountType;

        switch (authenticationType) {
        case FACEBOOK:
            accountType = AccountType.FACEBOOK;
            break;
        case LINKED_IN:
            accountType = AccountType.LINKED_IN;
            break;
        case GOOGLE_PLUS:
            accountType = AccountType.GOOGLE_PLUS;
            break;
        case PAGES_JAUNES:
            accountType = AccountType.PAGES_JAUNES;
            break;
        default:
            // Callers such as showCgu and showLinkAccounts pass this null straight into their
            // module configs.
            accountType = null;
            break;
        }

        return accountType;
    }
}
