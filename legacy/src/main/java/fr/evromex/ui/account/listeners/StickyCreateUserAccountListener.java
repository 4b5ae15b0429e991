/*
 * Sits between AccountManager and a listener that may come and go, forwarding account creation
 * results to the current delegate or, while none is set, storing the latest one as a Runnable.
 * setCreateUserAccountListener replays a stored result to the next non-null delegate. All reads
 * and writes of both fields happen under the instance's monitor, so results and listener changes
 * are handled one at a time.
 */
package fr.evromex.ui.account.listeners;

import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;

public class StickyCreateUserAccountListener implements AccountManager.CreateUserAccountListener {

    private AccountManager.CreateUserAccountListener delegate;

    /**
     * Holds at most one undelivered result; a newer result arriving while no delegate is set
     * replaces the older one, so a failure followed by a success leaves only the success.
     */
    private Runnable pendingCall;

    public void setCreateUserAccountListener(AccountManager.CreateUserAccountListener userAccountListener) {
        synchronized (this) {
            this.delegate = userAccountListener;
            // Replay happens inside the lock, so a result cannot arrive between the check and the
            // call. The pending call is cleared before it runs, so it is delivered only once.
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
