/*
 * Request code that identifies the reminder broadcast PendingIntent.
 */
package fr.evromex.partners.bouygues;

public final class BouyguesReminder {
    public static final int BOUYGUES_REQUEST_CODE = 423;
}
