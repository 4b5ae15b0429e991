/*
 * Carries the results of phone validation by SMS, a success or a failure with a code and optional
 * message, from AccountManager to a listener that can be replaced. While no listener is set, the
 * latest result is stored as a Runnable, and setValidatePhoneListener passes it to the next
 * non-null listener. Every method synchronises on this instance.
 */
package fr.evromex.ui.account.listeners;

import android.support.annotation.Nullable;

import fr.evromex.core.account.AccountManager;

public class StickySmsCodeValidateListener implements AccountManager.SmsValidatePhoneListener {

    @Nullable
    private AccountManager.SmsValidatePhoneListener delegate;

    @Nullable
    private Runnable pendingCall;

    public void setValidatePhoneListener(@Nullable AccountManager.SmsValidatePhoneListener smsValidatePhoneListener) {
        synchronized (this) {
            this.delegate = smsValidatePhoneListener;
            // The stored call is cleared before it runs, so only the next non-null listener
            // receives it.
            if (this.delegate != null && pendingCall != null) {
                Runnable call = pendingCall;
                pendingCall = null;
                call.run();
            }
        }
    }

    @Override
    public void onSmsValidateSuccess() {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onSmsValidateSuccess();
                    }
                };
            } else {
                delegate.onSmsValidateSuccess();
            }
        }
    }

    @Override
    public void onSmsValidateFailed(final int errorCode, @Nullable final String errorMessage) {
        synchronized (this) {
            if (delegate == null) {
                // The error code and message are captured here, so a replay reports the values of
                // this failure; a further result arriving before a listener is set overwrites this
                // one.
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onSmsValidateFailed(errorCode, errorMessage);
                    }
                };
            } else {
                delegate.onSmsValidateFailed(errorCode, errorMessage);
            }
        }
    }
}
