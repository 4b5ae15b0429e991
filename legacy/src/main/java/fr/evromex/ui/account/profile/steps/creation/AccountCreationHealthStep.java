/*
 * Defines a fixed four-page account creation sequence in which every page is mandatory. Each
 * constant pairs an AccountPage with its mandatory flag, and navigation follows declaration order,
 * so reordering the constants reorders the wizard.
 */
package fr.evromex.ui.account.profile.steps.creation;

import android.support.annotation.Nullable;

import fr.evromex.ui.account.profile.steps.AccountPage;

public enum AccountCreationHealthStep implements AccountCreationStep {

    HEALTH_EMAIL_PASSWORD(AccountPage.EMAIL_PASSWORD, true),
    HEALTH_NAME(AccountPage.NAME, true),
    HEALTH_BIRTH_DATE(AccountPage.BIRTH_DATE, true),
    HEALTH_PHONE(AccountPage.PHONE, true);

    private final boolean mandatory;
    private final AccountPage page;

    AccountCreationHealthStep(AccountPage page, boolean mandatory) {
        this.page = page;
        this.mandatory = mandatory;
    }

    @Override
    public AccountPage getCurrentPage() {
        return page;
    }

    @Override
    @Nullable
    public AccountCreationHealthStep getNext() {
        AccountCreationHealthStep next = null;
        // Steps forward by ordinal: HEALTH_NAME (1) returns HEALTH_BIRTH_DATE, and HEALTH_PHONE
        // (3, with length 4) returns null to end the sequence.
        if (ordinal() < values().length - 1) {
            next = values()[ordinal() + 1];
        }
        return next;
    }

    @Override
    @Nullable
    public AccountCreationHealthStep getPrevious() {
        AccountCreationHealthStep previous = null;
        // The first step, HEALTH_EMAIL_PASSWORD, has no predecessor, so it returns null.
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
