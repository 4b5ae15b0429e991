/*
 * Buffers login outcomes for a listener attached later: a success with review info, a conflict
 * with the account origin and email, or a failure. Each callback forwards to the delegate if one
 * is set and otherwise stores itself as the single pending Runnable, overwriting any earlier one.
 * setLoginListener stores the new delegate and, when it is non-null, clears and runs the pending
 * call.
 */
package fr.evromex.ui.account.listeners;

import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.SentReviewInfo;
import fr.evromex.models.account.AccountOriginType;

public class StickyLoginListener implements AccountManager.LoginListener {

    private AccountManager.LoginListener delegate;

    private Runnable pendingCall;

    /**
     * Passing null detaches the current listener without dropping a pending result; that result
     * stays until a non-null listener is set.
     */
    public void setLoginListener(AccountManager.LoginListener loginListener) {
        synchronized (this) {
            this.delegate = loginListener;
            if (this.delegate != null && pendingCall != null) {
                Runnable call = pendingCall;
                pendingCall = null;
                // The call runs while the lock is held; because Java monitors are reentrant, a
                // delegate that calls setLoginListener from inside its callback does not block.
                call.run();
            }
        }
    }

    @Override
    public void onLoginSuccess(final SentReviewInfo sentReview) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onLoginSuccess(sentReview);
                    }
                };
            } else {
                delegate.onLoginSuccess(sentReview);
            }
        }
    }

    @Override
    public void onConflict(final AccountOriginType originType, final String email) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onConflict(originType, email);
                    }
                };
            } else {
                delegate.onConflict(originType, email);
            }
        }
    }

    @Override
    public void onLoginFailed(final int errorCode, final String errorMessage) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onLoginFailed(errorCode, errorMessage);
                    }
                };
            } else {
                delegate.onLoginFailed(errorCode, errorMessage);
            }
        }
    }
}
