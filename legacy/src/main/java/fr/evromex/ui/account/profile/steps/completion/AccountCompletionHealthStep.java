/*
 * Ordered completion wizard for the health profile: CGU, name, birth date, then phone, and every
 * page has all fields mandatory. Navigation follows declaration order, so reordering the constants
 * changes the flow. Going back from HEALTH_NAME is blocked once all CGU are accepted.
 */
package fr.evromex.ui.account.profile.steps.completion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.profile.steps.AccountPage;

public enum AccountCompletionHealthStep implements AccountCompletionStep {

    HEALTH_CGU(AccountPage.CGU, true),
    HEALTH_NAME(AccountPage.NAME, true),
    HEALTH_BIRTH_DATE(AccountPage.BIRTH_DATE, true),
    HEALTH_PHONE(AccountPage.PHONE, true),;

    private final AccountPage page;
    private final boolean allFieldsMandatory;

    AccountCompletionHealthStep(AccountPage accountPage, boolean allFieldsAreRequired) {
        this.page = accountPage;
        this.allFieldsMandatory = allFieldsAreRequired;
    }

    @Override
    public AccountPage getCurrentPage(@NonNull UserAccount userAccount) {

        return page;
    }

    @Override
    public AccountCompletionHealthStep getNext(@NonNull UserAccount userAccount) {
        // stepAt takes the current ordinal and returns the following constant; from HEALTH_PHONE,
        // ordinal 3 is not below length 4 minus 1, so it returns null.
        return stepAt(ordinal());
    }

    @Nullable
    private static AccountCompletionHealthStep stepAt(int position) {

        AccountCompletionHealthStep[] steps = AccountCompletionHealthStep.values();
        return position < steps.length - 1 ? steps[position + 1] : null;
    }

    @Nullable
    @Override
    public AccountCompletionHealthStep getPrevious(@NonNull UserAccount userAccount) {
        // Example: HEALTH_BIRTH_DATE goes back to HEALTH_NAME, and HEALTH_CGU, at ordinal 0, gets
        // null.
        return this == HEALTH_NAME && userAccount.isAllCguAccepted() ? null : getPrevious(ordinal());
    }

    @Nullable
    public AccountCompletionHealthStep getPrevious(int position) {

        AccountCompletionHealthStep[] steps = AccountCompletionHealthStep.values();
        return position > 0 ? steps[position - 1] : null;
    }

    @Override
    public boolean areAllFieldsMandatory() {

        return allFieldsMandatory;
    }
}
