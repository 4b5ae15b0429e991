/*
 * Holds a fixed, uppercase set of disposable email domains built once in the static initializer,
 * and check tells whether a domain is in it. EmailAddress.isJunk passes its domain part here.
 * Matching is exact on the whole domain after uppercasing the query, so entries must be stored
 * uppercase, and each listed host matches only as written.
 */
package fr.evromex.net;

import android.support.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class DisposableEmailAddressProvider {

    /**
     * Filled in the static block and assigned once it holds every entry.
     */
    public static final Set<String> all;

    static {
        // A HashSet gives constant-time lookups in check, and insertion order plays no part.
        Set<String> set = new HashSet<>();
        set.add("YOPMAIL.COM");
        set.add("YOPMAIL.FR");
        set.add("YOPMAIL.NET");
        set.add("MAIL-TEMPORAIRE.FR");
        set.add("SPAMGOURMET.COM");
        set.add("0-MAIL.COM");
        set.add("JETABLE.NET");
        set.add("JETABLE.ORG");
        set.add("JETABLE.COM");
        set.add("JETABLE.FR");
        set.add("JETABLE.NF");
        set.add("MONMAIL.FR.NF");
        set.add("COOL.FR.NF");
        set.add("TRASH-MAIL.COM");
        set.add("TRASH-MAIL.NET");
        set.add("GET2MAIL.FR");
        set.add("BREFMAIL.COM");
        set.add("TEMPINBOX.COM");
        set.add("PROXYMAIL.EU");
        set.add("NOSPAM.ZE.TC");
        set.add("NOMAIL.XL.CX");
        set.add("MEGA.ZIK.DJ");
        set.add("SPEED.1S.FR");
        set.add("COURRIEL.FR.NF");
        set.add("MONCOURRIER.FR.NF");
        set.add("MONEMAIL.FR.NF");
        set.add("YPMAIL.WEBARNAK.FR.EU.ORG");
        set.add("KURZEPOST.DE");
        set.add("OBJECTMAIL.COM");
        set.add("RCPT.AT");
        set.add("TRASH-MAIL.AT");
        set.add("TRASHMAIL.AT");
        set.add("TRASHMAIL.ME");
        set.add("TRASHMAIL.WS");
        set.add("WEGWERFMAIL.DE");
        set.add("WEGWERFMAIL.NET");
        set.add("WEGWERFMAIL.ORG");
        set.add("RTRTR.COM");
        set.add("33MAIL.COM");
        set.add("EMAILSENSEI.COM");
        set.add("MAILNULL.COM");
        set.add("EASYTRASHMAIL.COM");
        set.add("MAILNESIA.COM");
        set.add("MAILSAC.COM");
        set.add("(10|20)MINUTEMAIL.COM");
        set.add("THE.BLOCK");
        set.add("DEADADDRESS.COM");
        set.add("DISPOSTABLE.COM");
        set.add("EMAILISVALID.COM");
        set.add("FADINGMAIL.COM");
        set.add("GETAIRMAIL.COM");
        set.add("GISHPUPPY.COM");
        set.add("GUERRILLAMAIL.COM");
        set.add("INCOGNITOMAIL.COM");
        set.add("LAZYINBOX.COM");
        set.add("MAILFORSPAM.COM");
        set.add("MAILCATCH.COM");
        set.add("MAILEXPIRE.COM");
        set.add("MAILHAZARD.COM");
        set.add("MAILINATOR.COM");
        set.add("MAILTEMP.NET");
        set.add("MELTMAIL.COM");
        set.add("MINTEMAIL.COM");
        set.add("MMMMAIL.COM");
        set.add("MYTEMPEMAIL.COM");
        set.add("MYTRASHMAIL.COM");
        set.add("NOCLICKEMAIL.COM");
        set.add("RANDOMAIL.NET");
        set.add("SOODONIMS.COM");
        set.add("SPAMBOX.US");
        set.add("SPAMFREE24.ORG");
        set.add("SPAMSPOT.COM");
        set.add("TEMPAIL.NET");
        set.add("TEMPAIL.COM");
        set.add("TEMPINBOX.COM");
        set.add("TEMPOMAIL.FR");
        set.add("TEMPSKY.COM");
        set.add("HARAKIRIMAIL.COM");
        all = set;
    }

    /**
     * Uppercases the domain and tests exact membership. "YopMail.com" becomes "YOPMAIL.COM" and
     * returns true, while "mail.yopmail.com" becomes "MAIL.YOPMAIL.COM", which is not an entry, so
     * it returns false. A null domain throws NullPointerException from toUpperCase.
     */
    public static final boolean check(@NonNull String domain) {
        return all.contains(domain.toUpperCase());
    }
}
