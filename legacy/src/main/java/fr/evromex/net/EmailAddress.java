/*
 * Splits an address at "@" into local and domain parts and flags it as junk when the domain is a
 * listed disposable one.
 */
package fr.evromex.net;

public class EmailAddress {

    public static final EmailAddress parse(String email) {

        if (email == null) throw new IllegalArgumentException("email can't be null");
        if (!email.contains("@")) throw new IllegalArgumentException("email doesn't contain any @ character");

        String[] parts = email.split("@");
        return new EmailAddress(parts[0], parts[1]);
    }

    private EmailAddress(String local, String domain) {
        this.local = local;
        this.domain = domain;
    }

    private final String local;
    private final String domain;

    public String getLocal() {
        return local;
    }

    public String getDomain() {
        return domain;
    }

    public boolean isJunk() {
        return DisposableEmailAddressProvider.check(domain);
    }
}
