/*
 * Asks the server through verifyAccount, parses the reply attributes and stores the parsed
 * UserAccount in the public userAccount field. postExecute then chooses the listener callback from
 * the inherited codeCI.
 */
package fr.evromex.cimob.task.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.CITask;
import fr.evromex.cimob.task.listener.account.VerifyAccountListener;
import fr.evromex.cimob.utils.account.AccountParser;
import fr.evromex.models.account.UserAccount;
import fr.evromex.xmlparser.XML_Element;

public class VerifyAccountCITask extends CITask {
    public @Nullable UserAccount userAccount;
    private final @Nullable VerifyAccountListener verifyListener;

    public VerifyAccountCITask(final @NonNull CIConnector ciConnector, final @Nullable VerifyAccountListener verifyListener) {
        super(ciConnector);
        this.verifyListener = verifyListener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            final XML_Element xml = ciConnector.verifyAccount();
            parseResXMLAttributes(xml);
            final AccountParser.ParsedAccount parsedAccount = AccountParser.parseAccountXml(xml);
            // userAccount stays null if verifyAccount or the parsing throws.
            userAccount = parsedAccount.getUserAccount();

        } catch (final Exception e) {
            catchCITaskException(e);
        }
        return null;
    }


    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);
        if (verifyListener != null) {
            // Only codeCI 105 counts as success. Any other value, including whatever codeCI holds
            // after the request threw, is passed to onVerifyAccountFailed.
            if (codeCI == 105) {
                verifyListener.onVerifyAccountSucceed();
            } else {
                verifyListener.onVerifyAccountFailed(codeCI);
            }
        }
    }

}
