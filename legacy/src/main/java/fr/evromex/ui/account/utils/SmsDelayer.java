/*
 * Rate-limits SMS sends: sending is allowed while fewer than three sends are counted, or once more
 * than sixty seconds have passed since the latest send. The counter and the latest send time are
 * loaded from private shared preferences by register and written back by unregister, so register
 * must run first. After a send, a countdown timer reports the whole seconds remaining to the
 * listener and resets the counter when the minute runs out. register does the same when the last
 * send is under a minute old.
 */
package fr.evromex.ui.account.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;

import fr.evromex.utils.PJUtils;

import java.util.Calendar;
import java.util.Date;

public class SmsDelayer {

    // region Constants
    // ===========================================================

    private static final String prefsName = "sms-prefs";
    private static final String sentDateKey = "x-latest-sms-sent-date";
    private static final String counterKey = "x-sms-counter";

    private static final int TICK_INTERVAL_MS = 1000;
    private static final int DELAY_MS = 60000;
    private static final int MAX_FREE_SENDS = 3;

    // endregion

    // region Fields
    // ===========================================================

    private int sentCounter;
    private Date latestSentDate;
    private CountDownTimer resendTimer;
    private SharedPreferences preferences;
    Listener listener;

    // endregion

    // region Constructor
    // ===========================================================

    public interface Listener {
        void onTick(long seconds);

        void onSmsDelayStateChange();
    }

    public SmsDelayer(Context context) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void register(@Nullable Listener listener) {
        this.listener = listener;
        this.sentCounter = preferences.getInt(counterKey, 0);

        // A missing date reads as zero, the epoch, which is far more than a minute ago, so
        // updateDelayState resets the counter.
        long millis = preferences.getLong(sentDateKey, 0);
        this.latestSentDate = new Date(millis);

        updateDelayState();
    }

    public void unregister() {
        listener = null;

        if (resendTimer != null) {
            // Cancelling stops further callbacks, and the state saved below lets a later register
            // resume the remaining delay.
            resendTimer.cancel();
        }

        preferences
                .edit()
                .putInt(counterKey, sentCounter)
                .putLong(sentDateKey, this.latestSentDate.getTime())
                .apply();
    }

    // endregion

    // region Public methods
    // ===========================================================

    public void notifySmsSent() {
        logState("notifySmsSent()");
        sentCounter++;
        latestSentDate = new Date();
        updateDelayState();
    }

    public boolean isSmsSendingAllowed() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MILLISECOND, -DELAY_MS);
        // Example: with three sends counted and the last one 20 seconds ago, the shifted calendar
        // lies 40 seconds before that send, so sending is refused; 61 seconds after the send it is
        // allowed.
        return sentCounter < MAX_FREE_SENDS || calendar.after(latestSentDate);
    }

    // endregion

    // region Private methods
    // ===========================================================

    private void updateDelayState() {
        // Example: registering 20000 ms after the last send starts a 40000 ms timer, while
        // registering 70000 ms after it resets the counter and starts no timer.
        long millis = new Date().getTime() - latestSentDate.getTime();
        if (millis <= DELAY_MS) {
            // Any running timer is cancelled first, so only one countdown drives the listener.
            if (resendTimer != null) resendTimer.cancel();
            resendTimer = new SmsResendTimer(DELAY_MS - millis);
            resendTimer.start();
        } else {
            sentCounter = 0;
        }
        if (listener != null) {
            listener.onSmsDelayStateChange();
        }
    }
    // endregion

    // region Timer
    // ===========================================================

    class SmsResendTimer extends CountDownTimer {

        public SmsResendTimer(long millisInFuture) {
            super(millisInFuture, TICK_INTERVAL_MS);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45900 ms remaining is reported as 45 seconds.
            logState(String.format("onTick(%s)", millisUntilFinished / 1000));
            if (listener != null) {
                listener.onTick(millisUntilFinished / 1000);
            }
        }

        @Override
        public void onFinish() {
            logState("onFinish()");
            // Once the delay has run out, the counter resets, so sending is allowed whatever the
            // number of earlier sends.
            sentCounter = 0;
            if (listener != null) {
                listener.onSmsDelayStateChange();
            }
        }
    }

    // endregion

    // region Debug
    // ===========================================================

    private void logState(String label) {
        PJUtils.log(PJUtils.LOG.VERBOSE, String.format(" %s \t counter = [%s],  SendingAllowed = [%s]", label, sentCounter, isSmsSendingAllowed()));
    }

    // endregion
}
