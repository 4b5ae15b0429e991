/*
 * Relays logout success or failure to the listener currently set, or keeps the latest outcome
 * until setLogoutListener receives a non-null one. Both callbacks and the setter synchronise on
 * this instance, so a result cannot slip in between storing a delegate and checking for a pending
 * call.
 */
package fr.evromex.ui.account.listeners;

import fr.evromex.core.account.AccountManager;

public class StickyLogoutListener implements AccountManager.LogoutListener {

    private AccountManager.LogoutListener delegate;

    private Runnable pendingCall;

    public void setLogoutListener(AccountManager.LogoutListener emailPreValidationListener) {
        synchronized (this) {
            this.delegate = emailPreValidationListener;
            // The pending call is run before it is cleared; it reads the delegate field assigned
            // just above, so the new listener receives it.
            if (this.delegate != null && pendingCall != null) {
                pendingCall.run();
                pendingCall = null;
            }
        }
    }

    @Override
    public void onLogoutSuccess() {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onLogoutSuccess();
                    }
                };
            } else {
                delegate.onLogoutSuccess();
            }
        }
    }

    @Override
    public void onLogoutFailed(final int errorCode, final String errorMessage) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onLogoutFailed(errorCode, errorMessage);
                    }
                };
            } else {
                delegate.onLogoutFailed(errorCode, errorMessage);
            }
        }
    }
}
