/*
 * Stands between AccountManager and an account update listener that may be absent, forwarding
 * onSuccess and onFailed directly when a delegate is set. Without one, the latest result is kept
 * as a single Runnable and replayed by setUpdateUserAccountListener once a non-null listener
 * arrives. The delegate and pending call are only touched under this instance's lock.
 */
package fr.evromex.ui.account.listeners;

import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;

public class StickyUpdateUserAccountListener implements AccountManager.UpdateUserAccountListener {

    private AccountManager.UpdateUserAccountListener delegate;

    /**
     * At most one result is kept: if a failure and then a success arrive with no delegate, only
     * the success is replayed.
     */
    private Runnable pendingCall;

    public void setUpdateUserAccountListener(AccountManager.UpdateUserAccountListener userAccountListener) {
        synchronized (this) {
            this.delegate = userAccountListener;
            // The pending call is cleared before it runs, so the stored result reaches only the
            // next delegate set.
            if (this.delegate != null && pendingCall != null) {
                Runnable call = pendingCall;
                pendingCall = null;
                call.run();
            }
        }
    }

    @Override
    public void onFailed(final int errorCode, final String errorMessage) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onFailed(errorCode, errorMessage);
                    }
                };
            } else {
                delegate.onFailed(errorCode, errorMessage);
            }
        }
    }

    @Override
    public void onSuccess(final SentReviewInfo sentReview) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onSuccess(sentReview);
                    }
                };
            } else {
                delegate.onSuccess(sentReview);
            }
        }
    }
}
