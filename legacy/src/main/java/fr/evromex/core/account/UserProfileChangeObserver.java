/*
 * Declares a releasable observer and a Listener callback that receives a UserProfile when the
 * profile changes.
 */
package fr.evromex.core.account;

import android.support.annotation.Nullable;

public interface UserProfileChangeObserver
{
    interface Listener
    {
        @Nullable
        void onUserProfileChange(UserProfile profile);
    }

    void release();
}
