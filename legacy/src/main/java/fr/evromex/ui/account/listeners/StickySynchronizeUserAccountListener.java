package fr.evromex.ui.account.listeners;

import fr.evromex.core.account.AccountManager;

/**
 * Keeps the result of a user account synchronisation, including the account state the server's
 * answer implies and the state kept, for a listener attached later.
 */
public class StickySynchronizeUserAccountListener implements AccountManager.SynchronizeUserAccountListener{

    private AccountManager.SynchronizeUserAccountListener delegate;

    private Runnable pendingCall;

    public void setSynchronizeUserAccountListener(AccountManager.SynchronizeUserAccountListener synchronizeUserAccountListener){
        synchronized (this){
            this.delegate = synchronizeUserAccountListener;
            // Replay happens under the lock; the pending call is cleared before it runs, so the
            // stored result is delivered only once.
            if (this.delegate != null && pendingCall != null){
                Runnable call = pendingCall;
                pendingCall = null;
                call.run();
            }
        }
    }

    @Override
    public void onSynchronizeUserAccountFailed(final int errorCode, final String errorMessage) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onSynchronizeUserAccountFailed(errorCode, errorMessage);
                    }
                };
            } else {
                delegate.onSynchronizeUserAccountFailed(errorCode, errorMessage);
            }
        }
    }

    @Override
    public void onSynchronizeUserAccountSuccess(final AccountManager.State serverAccountState, final AccountManager.State newAccountState, final String message) {
        synchronized (this) {
            if (delegate == null) {
                // The states and the message are captured when the result arrives,
                // so the replay passes those values, not current ones.
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onSynchronizeUserAccountSuccess(serverAccountState, newAccountState, message);
                    }
                };
            } else {
                delegate.onSynchronizeUserAccountSuccess(serverAccountState, newAccountState, message);
            }
        }
    }
}
