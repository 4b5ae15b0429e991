package fr.evromex.core.account.listeners;

import android.support.annotation.NonNull;

import fr.evromex.cimob.task.account.GetUserAccountStatusCITask;
import fr.evromex.cimob.task.account.ValidateSmsCodeCITask;
import fr.evromex.cimob.task.listener.account.GetUserAccountStatusListener;
import fr.evromex.cimob.task.listener.account.ValidateSmsCodeListener;
import fr.evromex.core.account.AccountManager;
import fr.evromex.models.account.AccountProfile;

/**
 * Handles the SMS code validation result for one profile. On success the account is
 * re-synchronized before the UI listener is told.
 */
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
        // Success is reported only after the account status call returns and
        // handleSmsValidationResponse has run. The UI therefore sees the refreshed account state.
        accountManager.synchronizeUserAccount(new GetUserAccountStatusListener() {
            @Override
            public void onGetUserAccountStatusEnd(GetUserAccountStatusCITask task) {
                accountManager.handleSmsValidationResponse(task);
                // The listener is fetched after the synchronization ends, so a listener removed in
                // the meantime receives nothing.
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
            // The failure kind passed on is 2 for codeCI 143 and 1 for any other code. The task
            // message is forwarded unchanged.
            if (validateSmsCodeCITask.codeCI == 143) {
                validateSmsCodeListener.onSmsValidateFailed(2, validateSmsCodeCITask.message);
            } else {
                validateSmsCodeListener.onSmsValidateFailed(1, validateSmsCodeCITask.message);
            }
        }
    }
}
