/*
 * Defines a six-page account creation sequence. The first four pages are mandatory and the last
 * two, name and birth date, are optional. Navigation follows declaration order through the enum's
 * ordinal, so the order of the constants is the order of the wizard.
 */
package fr.evromex.ui.account.profile.steps.creation;

import android.support.annotation.Nullable;

import fr.evromex.ui.account.profile.steps.AccountPage;

public enum AccountCreationReviewStep implements AccountCreationStep {

    REVIEW_CGU(AccountPage.CGU, true),
    REVIEW_EMAIL_PASSWORD(AccountPage.EMAIL_PASSWORD, true),
    REVIEW_ALIAS(AccountPage.ALIAS, true),
    REVIEW_CITY(AccountPage.CITY, true),
    /**
     * Marked not mandatory, so the page modules enable their continue button even when the field
     * is empty.
     */
    REVIEW_NAME(AccountPage.NAME, false),
    REVIEW_BIRTH_DATE(AccountPage.BIRTH_DATE, false);

    private final boolean mandatory;
    private final AccountPage page;

    AccountCreationReviewStep(AccountPage page, boolean mandatory) {
        this.page = page;
        this.mandatory = mandatory;
    }

    @Override
    public AccountPage getCurrentPage() {
        return page;
    }

    @Override
    @Nullable
    public AccountCreationReviewStep getNext() {
        AccountCreationReviewStep next = null;
        // For example, REVIEW_CITY (ordinal 3) returns REVIEW_NAME, and REVIEW_BIRTH_DATE (5, with
        // length 6) returns null.
        if (ordinal() < values().length - 1) {
            next = values()[ordinal() + 1];
        }
        return next;
    }

    @Override
    @Nullable
    public AccountCreationReviewStep getPrevious() {
        AccountCreationReviewStep previous = null;
        // REVIEW_CGU is first, so it returns null.
        if (ordinal() > 0) {
            previous = values()[ordinal() - 1];
        }
        return previous;
    }

    @Override
    public boolean areAllFieldsMandatory() {
        return mandatory;
    }
}
