/*
 * Fetches the account status in the background and applies the reply to the User given at
 * construction. postExecute then calls onGetAccountStatusEnd, so the listener can read both the
 * task's parsed result and the updated User.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetAccountStatusListener;
import fr.evromex.models.User;
import fr.evromex.xmlparser.XML_Element;

/**
 * Send a 'getAccountStatus' action to the CI WebService.
 */
public class GetAccountStatusCITask extends CITask {

    public GetAccountStatusListener ciTaskListener;
    public User user;

    public GetAccountStatusCITask(GetAccountStatusListener ciTaskListener, CIConnector cIConnector, User user) {
        super(cIConnector);
        this.ciTaskListener = ciTaskListener;
        this.user = user;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            final XML_Element getAccountStatusResponse = ciConnector.getAccountStatus();
            parseResXMLAttributes(getAccountStatusResponse);
            // Runs only if the request and parseResXMLAttributes did not throw. A null user throws
            // here, and the exception is handled by catchCITaskException like any other failure.
            user.update(getAccountStatusResponse);
        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        ciTaskListener.onGetAccountStatusEnd(this);
    }

}
