/*
 * Relays the outcome of an SMS code send task to the SmsCodeSentListener currently held by the
 * AccountManager. The success path reads nothing from the task, while the failure path forwards
 * the task's message and picks the callback from its codeCI. When no listener is registered,
 * either outcome is dropped silently.
 */
package fr.evromex.core.account.listeners;

import android.support.annotation.NonNull;

import fr.evromex.cimob.task.account.SendSmsCodeCITask;
import fr.evromex.cimob.task.listener.account.SendSmsCodeListener;
import fr.evromex.core.account.AccountManager;

public class SmsCodeSendListener implements SendSmsCodeListener {
    private AccountManager accountManager;

    public SmsCodeSendListener(@NonNull AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void onSendSmsCodeOk(@NonNull SendSmsCodeCITask sendSmsCodeCITask) {
        // The listener is looked up on each callback rather than kept from construction, so one
        // registered or replaced after this object was built still receives the result.
        AccountManager.SmsCodeSentListener smsCodeSentListener =
                accountManager.getSmsCodeSentListener();
        if (smsCodeSentListener != null) {
            smsCodeSentListener.onSmsCodeSentSuccess();
        }
    }

    @Override
    public void onSendSmsCodeKo(@NonNull SendSmsCodeCITask sendSmsCodeCITask) {
        AccountManager.SmsCodeSentListener smsCodeSentListener =
                accountManager.getSmsCodeSentListener();
        if (smsCodeSentListener != null) {
            // Only CODE_CI_SMS_SENT_MAX is reported as the max-reached case. Every other failure goes to
            // onSmsCodeSentFailed with the task message.
            if (sendSmsCodeCITask.codeCI == SendSmsCodeCITask.CODE_CI_SMS_SENT_MAX) {
                smsCodeSentListener.onSmsCodeSentMaxReached(sendSmsCodeCITask.message);
            } else {
                smsCodeSentListener.onSmsCodeSentFailed(sendSmsCodeCITask.message);
            }
        }
    }
}
