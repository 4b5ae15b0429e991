/*
 * Picks the first and last wizard steps for account creation and completion from a profile type.
 * HEALTH uses the health step enums, and every other type uses the review ones. The first
 * completion step depends on the user: when all CGU are accepted it starts past the CGU page. This
 * matches the completion steps' getPrevious, which returns null at that same step so the user
 * cannot go back to the CGU page.
 */
package fr.evromex.ui.account.profile.steps;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.models.account.UserAccount;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.ui.account.profile.steps.completion.AccountCompletionHealthStep;
import fr.evromex.ui.account.profile.steps.completion.AccountCompletionReviewStep;
import fr.evromex.ui.account.profile.steps.completion.AccountCompletionStep;
import fr.evromex.ui.account.profile.steps.creation.AccountCreationHealthStep;
import fr.evromex.ui.account.profile.steps.creation.AccountCreationReviewStep;
import fr.evromex.ui.account.profile.steps.creation.AccountCreationStep;

public class ProfileStepHelper {
    /* ----- Constructors ----------------------------------------------------------------------- */

    private ProfileStepHelper() {
    }

    /* ----- Methods ---------------------------------------------------------------------------- */

    @NonNull
    public static ProfileStepHelper create() {
        return new ProfileStepHelper();
    }

    @Nullable
    public AccountCreationStep getFirstCreationStep(@NonNull AccountProfileType profileType) {
        AccountCreationStep step = null;
        // The parameter must be non-null because switching on a null enum throws
        // NullPointerException; all five values are listed, so each type gets a step.
        switch (profileType) {
            case HEALTH:
                step = AccountCreationHealthStep.HEALTH_EMAIL_PASSWORD;
                break;
            case REVIEW:
            case PHOTO:
            case PUSH:
            case DEFAULT:
                step = AccountCreationReviewStep.REVIEW_EMAIL_PASSWORD;
                break;
        }

        return step;
    }

    @Nullable
    public AccountCompletionStep getFirstCompletionStep(@NonNull AccountProfileType profileType, @Nullable UserAccount userAccount) {
        AccountCompletionStep step = null;
        // A null account yields null whatever the profile type, since the choice reads the
        // account's CGU state.
        if (userAccount != null) {
            switch (profileType) {
                case HEALTH:
                    // Example: a health user with all CGU accepted starts at HEALTH_NAME;
                    // otherwise the user starts at HEALTH_CGU, the first constant.
                    step = userAccount.isAllCguAccepted() ? AccountCompletionHealthStep.HEALTH_NAME : AccountCompletionHealthStep.HEALTH_CGU;
                    break;
                case REVIEW:
                case PHOTO:
                case PUSH:
                case DEFAULT:
                    // Example: a review user who has not accepted all CGU starts at REVIEW_CGU;
                    // otherwise the user starts at REVIEW_ALIAS.
                    step = userAccount.isAllCguAccepted() ? AccountCompletionReviewStep.REVIEW_ALIAS : AccountCompletionReviewStep.REVIEW_CGU;
                    break;
            }
        }

        return step;
    }

    @Nullable
    public AccountCreationStep getLastCreationStep(@NonNull AccountProfileType profileType) {
        AccountCreationStep step = null;
        switch (profileType) {
            case HEALTH:
                step = AccountCreationHealthStep.HEALTH_PHONE;
                break;
            case REVIEW:
            case PHOTO:
            case PUSH:
            case DEFAULT:
                step = AccountCreationReviewStep.REVIEW_BIRTH_DATE;
                break;
        }

        return step;
    }

    @Nullable
    public AccountCompletionStep getLastCompletionStep(@NonNull AccountProfileType profileType) {
        AccountCompletionStep step = null;
        switch (profileType) {
            case HEALTH:
                // HEALTH_PHONE and REVIEW_BIRTH_DATE are the last constants of their enums, where
                // getNext returns null.
                step = AccountCompletionHealthStep.HEALTH_PHONE;
                break;
            case REVIEW:
            case PHOTO:
            case PUSH:
            case DEFAULT:
                step = AccountCompletionReviewStep.REVIEW_BIRTH_DATE;
                break;
        }

        return step;
    }
}
