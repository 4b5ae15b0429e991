/*
 * Reports the account profile type in use; AccountProfileTypeHelper checks activities for it.
 */
package fr.evromex.ui.account.profile;

import android.support.annotation.NonNull;

public interface AccountProfileProvider {

    /* ----- Methods ---------------------------------------------------------------------------- */

    @NonNull
    AccountProfileType getProfileType();
}
