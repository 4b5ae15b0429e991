/*
 * Turns a parsed XML response into a ParsedAccount that holds a user account, its CGU terms and an
 * account management URL. Only the first "account" element is read. A UserAccount is filled from
 * it, and its two CGU-accepted flags are derived from the cgus parsed under that same element. The
 * management URL is taken from a "urls" child whose name attribute matches. When no account
 * element yields cgus, they are parsed from the root instead. Because Cgus.parseCgus always builds
 * an object, the returned cgus is non-null, while the account and the URL may be null.
 */
package fr.evromex.cimob.utils.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.models.account.UserAccount;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

public class AccountParser
{
    @NonNull
    public static ParsedAccount parseAccountXml(@NonNull XML_Element root)
    {
        UserAccount account = null;
        Cgus cgus = null;
        String accountManagementUrl = null;

        XML_Elements accountElements = root.find("account");
        if (accountElements != null && !accountElements.isEmpty())
        {
            XML_Element accountElement = accountElements.get(0);
            if (accountElement != null)
            {
                account = new UserAccount();
                account.complete(accountElement);
                cgus = Cgus.parseCgus(accountElement);
                // A flag is true only when the named entry exists and its valid attribute is
                // absent or exactly "true". A missing "evromex" entry therefore gives false.
                account.pjCguAccepted = cgus.pjCgu != null && cgus.pjCgu.isValid();
                account.globalCguAccepted = cgus.globalCgu != null && cgus.globalCgu.isValid();
            }

            // The URL lookup runs whenever account elements exist, even when the first of them was
            // null and no account was built.
            XML_Elements urls = accountElements.findChildren("urls");
            accountManagementUrl = urls.findByAttribute("name", "gerer_compte_pj").val();
        }

        // Fallback: read the cgus from the root when no account element provided them.
        if (cgus == null)
        {
            cgus = Cgus.parseCgus(root);
        }

        return new ParsedAccount(account, cgus, accountManagementUrl);
    }

    /**
     * Immutable result of parseAccountXml. Any field can be null when built directly, though the
     * parser always supplies cgus.
     */
    public static class ParsedAccount
    {
        @Nullable
        private UserAccount userAccount;
        @Nullable
        private Cgus cgus;
        @Nullable
        private String accountManagementUrl;

        public ParsedAccount(@Nullable UserAccount userAccount, @Nullable Cgus cgus, @Nullable String accountManagementUrl)
        {
            this.userAccount = userAccount;
            this.cgus = cgus;
            this.accountManagementUrl = accountManagementUrl;
        }

        @Nullable
        public UserAccount getUserAccount()
        {
            return userAccount;
        }

        @Nullable
        public Cgus getCgus()
        {
            return cgus;
        }

        @Nullable
        public String getAccountManagementUrl()
        {
            return accountManagementUrl;
        }
    }
}
