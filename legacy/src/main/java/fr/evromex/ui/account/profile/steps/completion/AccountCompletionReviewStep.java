/*
 * Ordered completion wizard for the review profile: CGU, alias, city, name, then birth date. The
 * first three pages require all fields, while name and birth date do not. Navigation follows
 * declaration order. Going back from REVIEW_ALIAS is blocked once all CGU are accepted, which
 * matches the first step ProfileStepHelper picks.
 */
package fr.evromex.ui.account.profile.steps.completion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.profile.steps.AccountPage;

public enum AccountCompletionReviewStep implements AccountCompletionStep {

    REVIEW_CGU(AccountPage.CGU, true),
    REVIEW_ALIAS(AccountPage.ALIAS, true),
    REVIEW_CITY(AccountPage.CITY, true),
    REVIEW_NAME(AccountPage.NAME, false),
    REVIEW_BIRTH_DATE(AccountPage.BIRTH_DATE, false),
    ;

    private final AccountPage page;
    private final boolean allFieldsMandatory;

    AccountCompletionReviewStep(AccountPage accountPage, boolean allFieldsAreRequired) {
        this.page = accountPage;
        this.allFieldsMandatory = allFieldsAreRequired;
    }

    @Override
    public AccountPage getCurrentPage(@NonNull UserAccount userAccount) {

        return page;
    }

    @Override
    public AccountCompletionReviewStep getNext(@NonNull UserAccount userAccount) {
        // Returns the constant after this one, or null from REVIEW_BIRTH_DATE, whose ordinal 4 is
        // not below length 5 minus 1.
        return stepAt(ordinal());
    }

    @Nullable
    private static AccountCompletionReviewStep stepAt(int position) {

        AccountCompletionReviewStep[] steps = AccountCompletionReviewStep.values();
        return position < steps.length - 1 ? steps[position + 1] : null;
    }

    @Nullable
    @Override
    public AccountCompletionReviewStep getPrevious(@NonNull UserAccount userAccount) {
        // Example: REVIEW_CITY goes back to REVIEW_ALIAS, and REVIEW_ALIAS goes back to REVIEW_CGU
        // only while some CGU remain unaccepted.
        return this == REVIEW_ALIAS && userAccount.isAllCguAccepted() ? null : getPrevious(ordinal());
    }

    @Nullable
    public AccountCompletionReviewStep getPrevious(int position) {

        AccountCompletionReviewStep[] steps = AccountCompletionReviewStep.values();
        return position > 0 ? steps[position - 1] : null;
    }

    @Override
    public boolean areAllFieldsMandatory() {

        return allFieldsMandatory;
    }
}
