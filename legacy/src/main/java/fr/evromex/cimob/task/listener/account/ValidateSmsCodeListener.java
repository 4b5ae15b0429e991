package fr.evromex.cimob.task.listener.account;

import android.support.annotation.NonNull;

import fr.evromex.cimob.task.account.ValidateSmsCodeCITask;

/**
 * Does not extend CITaskListener; success and failure of the sms code check arrive on separate
 * callbacks.
 */
public interface ValidateSmsCodeListener {

    /**
     * Called when confirming the sms code has been successful.
     */
    void onConfirmSmsCodeOk(@NonNull ValidateSmsCodeCITask task);

    /**
     * Called when confirming the sms code has failed.
     */
    void onConfirmSmsCodeKo(@NonNull ValidateSmsCodeCITask task);
}
