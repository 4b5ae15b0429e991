/*
 * Handles the result of an SMS code validation task for one AccountProfile. On success it first
 * resynchronizes the user account status for that profile, hands the finished status task to the
 * AccountManager, and only then notifies the SmsValidatePhoneListener. On failure it notifies that
 * listener directly with a reason chosen from the task's code. In both paths the listener is
 * fetched from the AccountManager when the result arrives, and a null listener means nothing is
 * reported.
 */
package fr.evromex.core.account.listeners;

import android.support.annotation.NonNull;

import fr.evromex.cimob.task.account.GetUserAccountStatusCITask;
import fr.evromex.cimob.task.account.ValidateSmsCodeCITask;
import fr.evromex.cimob.task.listener.account.GetUserAccountStatusListener;
import fr.evromex.cimob.task.listener.account.ValidateSmsCodeListener;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.AccountProfile;

public class SmsCodeValidateListener implements ValidateSmsCodeListener {

    private AccountManager accountManager;
    private final AccountProfile profile;

    public SmsCodeValidateListener(@NonNull AccountManager accountManager,
                                   @NonNull AccountProfile profile) {
        this.accountManager = accountManager;
        this.profile = profile;
    }

    @Override
    public void onConfirmSmsCodeOk(@NonNull ValidateSmsCodeCITask validateSmsCodeCITask) {
        // Success is not reported when the SMS check passes but only when the account status call
        // ends, and handleSmsValidationResponse always runs before onSmsValidateSuccess, so that
        // order must be kept.
        accountManager.synchronizeUserAccount(new GetUserAccountStatusListener() {
            @Override
            public void onGetUserAccountStatusEnd(GetUserAccountStatusCITask task) {
                accountManager.handleSmsValidationResponse(task);
                AccountManager.SmsValidatePhoneListener validateSmsCodeListener =
                        accountManager.getValidateSmsCodeListener();
                if (validateSmsCodeListener != null) {
                    validateSmsCodeListener.onSmsValidateSuccess();
                }
            }
        }, profile);
    }

    @Override
    public void onConfirmSmsCodeKo(@NonNull ValidateSmsCodeCITask validateSmsCodeCITask) {
        AccountManager.SmsValidatePhoneListener validateSmsCodeListener =
                accountManager.getValidateSmsCodeListener();
        if (validateSmsCodeListener != null) {
            // The task message is forwarded unchanged.
            if (validateSmsCodeCITask.codeCI == ValidateSmsCodeCITask.CODE_CI_SMS_WRONG) {
                // Only CODE_CI_SMS_WRONG is reported as REASON_BAD_CODE; every other code falls to
                // REASON_ERROR below.
                validateSmsCodeListener.onSmsValidateFailed(AccountManager.SmsValidatePhoneListener.REASON_BAD_CODE, validateSmsCodeCITask.message);
            } else {
                validateSmsCodeListener.onSmsValidateFailed(AccountManager.SmsValidatePhoneListener.REASON_ERROR, validateSmsCodeCITask.message);
            }
        }
    }
}
