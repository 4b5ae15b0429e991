/*
 * Shared base for account tasks whose reply carries account data. doInBackground calls the
 * subclass's executeRequest and passes the XML to parseResXMLAttributes. It then fills code, the
 * review flag, the parsed UserAccount, CGU validity, both CGU URLs and the account management URL,
 * which callers read through the getters. The subclasses shown here add only executeRequest and a
 * listener call in postExecute.
 */
package fr.evromex.cimob.task.account;

import android.support.annotation.Nullable;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.Utils;
import fr.evromex.cimob.utils.account.AccountParser;
import fr.evromex.models.account.UserAccount;
import fr.evromex.xmlparser.XML_Element;

/**
 * Abstract class used by synchronize and connect CI tasks
 * This class setup the synchronize / connect response
 */
public abstract class SynConnectCITask extends CITask {

    public static final int CODE_OK = 0;
    public static final int CODE_TECHNICAL_ERROR = 10;
    public static final int CODE_FUNCTIONAL_ERROR = 20;

    public static final int CODE_CI_CONNECTED = 104;
    public static final int CODE_CI_PENDING_VERIFICATION_EMAIL = 113;
    public static final int CODE_CI_ATTACHMENT_ERROR = 124;
    public static final int CODE_CI_EXISTING_REVIEW = 168;

    public static final int CODE_CI_MALFORMED_REQUEST = 22;
    public static final int CODE_CI_EXPIRED_SESSION = 10;

    public static final int CODE_CI_BROKEN_SERVICE = 114;
    public static final int CODE_CI_FATAL_ERROR = 130;

    public static final int CODE_CI_DISABLED_ACCOUNT = 111;
    public static final int CODE_CI_NOT_FOUND = 112;

    public static final int CODE_CI_MISSING_DATA = 125;
    public static final int CODE_CI_MISSING_PROFILE_DATA = 127;
    public static final int CODE_CI_PENDING_VERIFICATION_PHONE = 128;

    /**
     * Each field keeps its Java default (null, false or 0) until doInBackground assigns it.
     */
    private UserAccount userAccount;
    private boolean reviewSent;
    private boolean cguValid;
    private String pjCguUrl;
    private String globalCguUrl;
    private String accountManagementUrl;
    private int code;

    public SynConnectCITask(final CIConnector ciConnector) {
        super(ciConnector);
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public boolean isReviewSent() {
        return reviewSent;
    }

    public boolean isCguValid() {
        return cguValid;
    }

    public String getPjCguUrl() {
        return pjCguUrl;
    }

    public String getGlobalCguUrl() {
        return globalCguUrl;
    }

    @Nullable
    public String getAccountManagementUrl() {
        return accountManagementUrl;
    }

    public int getCode() {
        return code;
    }

    /**
     * Execute the request by using {@link CIConnector}
     *
     * @return A {@link fr.evromex.xmlparser.XML_Element} which represents the response body
     */
    protected abstract XML_Element executeRequest() throws Exception;

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Use the request creation defined into the worker
            final XML_Element res = executeRequest();
            parseResXMLAttributes(res);

            // A missing or non-numeric "code" attribute gives CODE_OK (0), so a reply with no code
            // reads as 0.
            this.code = Utils.parseInt(res.attr("code"), CODE_OK);
            // True when codeCI is CODE_CI_EXISTING_REVIEW (168) or when sendRev equals exactly
            // "true". For example, codeCI 168 with sendRev="false" still gives true, while
            // sendRev="TRUE" on its own gives false, because equals is case-sensitive.
            this.reviewSent = (codeCI == CODE_CI_EXISTING_REVIEW || "true".equals(res.attr("sendRev")));

            // code and reviewSent are already set at this point. If parseAccountXml or a getter
            // below throws, userAccount, cguValid and the URLs keep their defaults.
            final AccountParser.ParsedAccount asetupSettings = AccountParser.parseAccountXml(res);

            this.userAccount = asetupSettings.getUserAccount();
            this.cguValid = asetupSettings.getCgus().isCguValid;
            this.pjCguUrl = asetupSettings.getCgus().pjCgu.getUrl();
            this.globalCguUrl = asetupSettings.getCgus().globalCgu.getUrl();
            this.accountManagementUrl = asetupSettings.getAccountManagementUrl();
        } catch (final Exception e) {
            // Any failure from the request or the parsing ends here, and the method still returns
            // null.
            catchCITaskException(e);
        }

        return null;
    }
}
