package fr.evromex.cimob.task.listener.account;

import android.support.annotation.NonNull;

import fr.evromex.cimob.task.account.SendSmsCodeCITask;

/**
 * Unlike most task listeners here, this one does not extend CITaskListener and splits success and
 * failure into two callbacks.
 */
public interface SendSmsCodeListener {

    /**
     * Called when sending sms tasks has been successful.
     */
    void onSendSmsCodeOk(@NonNull SendSmsCodeCITask task);

    /**
     * Called when sending sms task has failed.
     */
    void onSendSmsCodeKo(@NonNull SendSmsCodeCITask task);
}
