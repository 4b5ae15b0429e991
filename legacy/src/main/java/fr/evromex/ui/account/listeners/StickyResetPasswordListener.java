/*
 * Delivers password reset results, a success with the email or a failure message, to an attachable
 * listener, keeping the last one reported while no listener is attached. setResetPasswordListener
 * replays that stored result to the listener it receives. Every method holds this instance's lock
 * around reads and writes of delegate and pendingCall.
 */
package fr.evromex.ui.account.listeners;

import fr.evromex.core.account.AccountManager;

public class StickyResetPasswordListener implements AccountManager.ResetPasswordListener {

    private AccountManager.ResetPasswordListener delegate;

    private Runnable pendingCall;

    public void setResetPasswordListener(AccountManager.ResetPasswordListener resetPasswordListener) {
        synchronized (this) {
            this.delegate = resetPasswordListener;
            // The pending call is cleared once delivered, so a stored result reaches only one
            // listener.
            if (this.delegate != null && pendingCall != null) {
                Runnable call = pendingCall;
                pendingCall = null;
                call.run();
            }
        }
    }

    @Override
    public void onResetPasswordSuccess(final String email) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onResetPasswordSuccess(email);
                    }
                };
            } else {
                delegate.onResetPasswordSuccess(email);
            }
        }
    }

    @Override
    public void onResetPasswordFailed(final String message) {
        synchronized (this) {
            if (delegate == null) {
                // Only the message is captured here; a later failure or success that arrives with
                // no delegate set replaces this stored call.
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onResetPasswordFailed(message);
                    }
                };
            } else {
                delegate.onResetPasswordFailed(message);
            }
        }
    }
}
