package fr.evromex.ui.account.profile.steps;

/**
 * Page associated to an account step
 */
public enum AccountPage {

    /**
     * Pages are shared between step enums; one page may appear in several flows.
     */
    EMAIL_PASSWORD,
    CGU,
    ALIAS,
    CITY,
    NAME,
    BIRTH_DATE,
    PHONE
}
