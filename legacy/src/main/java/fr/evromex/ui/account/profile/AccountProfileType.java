/*
 * The account profile variants an activity can be launched under.
 */
package fr.evromex.ui.account.profile;

public enum AccountProfileType {
    PHOTO,
    REVIEW,
    PUSH,
    HEALTH,
    DEFAULT
}
