/*
 * Holds SMS code sending outcomes (success, failure, or the maximum-reached case) for a listener
 * that may be set after the result arrives. Each callback forwards to the delegate when one is
 * present and otherwise stores one Runnable. setSmsCodeSentListener hands that Runnable to the
 * next non-null delegate and then clears it. All state changes happen under the instance's
 * monitor.
 */
package fr.evromex.ui.account.listeners;

import android.support.annotation.Nullable;

import fr.evromex.core.account.AccountManager;

public class StickySmsCodeSentListener implements AccountManager.SmsCodeSentListener {

    @Nullable
    private AccountManager.SmsCodeSentListener delegate;

    /**
     * Null means nothing is waiting; when non-null it holds only the most recent undelivered
     * outcome.
     */
    @Nullable
    private Runnable pendingCall;

    public void setSmsCodeSentListener(@Nullable AccountManager.SmsCodeSentListener smsCodeSentListener) {
        synchronized (this) {
            this.delegate = smsCodeSentListener;
            if (this.delegate != null && pendingCall != null) {
                // Runs under the lock with the delegate just set, so the stored outcome reaches
                // this listener.
                pendingCall.run();
                pendingCall = null;
            }
        }
    }

    @Override
    public void onSmsCodeSentSuccess() {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onSmsCodeSentSuccess();
                    }
                };
            } else {
                delegate.onSmsCodeSentSuccess();
            }
        }
    }

    @Override
    public void onSmsCodeSentFailed(@Nullable final String message) {
        synchronized (this) {
            if (delegate == null) {
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onSmsCodeSentFailed(message);
                    }
                };
            } else {
                delegate.onSmsCodeSentFailed(message);
            }
        }
    }

    @Override
    public void onSmsCodeSentMaxReached(@Nullable final String message) {
        synchronized (this) {
            if (delegate == null) {
                // The message may be null and is passed through unchanged, both now and on replay.
                pendingCall = new Runnable() {
                    @Override
                    public void run() {
                        delegate.onSmsCodeSentMaxReached(message);
                    }
                };
            } else {
                delegate.onSmsCodeSentMaxReached(message);
            }
        }
    }
}
