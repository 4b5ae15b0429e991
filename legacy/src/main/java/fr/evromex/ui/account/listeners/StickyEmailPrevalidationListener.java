/*
 * Forwards email pre-validation outcomes, a success with the email or a failure with a code and
 * message, to a delegate that can be swapped or cleared. While the delegate is null, the latest
 * outcome is kept as a Runnable and handed to the next non-null delegate passed to
 * setPrevalidateEmailListener. The setter and both callbacks lock the same monitor.
 */
package fr.evromex.ui.account.listeners;

import fr.evromex.core.account.AccountManager;

public class StickyEmailPrevalidationListener implements AccountManager.EmailPreValidationListener {

    private AccountManager.EmailPreValidationListener delegate;

    private Runnable pendingCall;

    public void setPrevalidateEmailListener(AccountManager.EmailPreValidationListener emailPreValidationListener) {
        synchronized (this) {
            this.delegate = emailPreValidationListener;
            // A stored result is delivered once to the next delegate set, then cleared.
            if (this.delegate != null && pendingCall != null) {
                pendingCall.run();
                pendingCall = null;
            }
        }
    }

    @Override
    public void onEmailPreValidationSuccess(final String email) {
        synchronized (this) {
            if (delegate == null) {
                // The Runnable reads the delegate field when it runs, not now, so it reaches
                // whichever listener the setter has just stored.
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onEmailPreValidationSuccess(email);
                    }
                };
            } else {
                delegate.onEmailPreValidationSuccess(email);
            }
        }
    }

    @Override
    public void onEmailPreValidationFailed(final int errorCode, final String errorMessage) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onEmailPreValidationFailed(errorCode, errorMessage);
                    }
                };
            } else {
                delegate.onEmailPreValidationFailed(errorCode, errorMessage);
            }
        }
    }
}
