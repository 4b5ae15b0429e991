/*
 * Requests the account terms from the service in the background, passes the reply to
 * parseResXMLAttributes, and then calls onGetAccountCGUEnd with the task. Failures go through
 * catchCITaskException rather than escaping doInBackground.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetAccountCGUListener;
import fr.evromex.models.User;
import fr.evromex.xmlparser.XML_Element;

/**
 * Send a 'getAccountCGU' action to the CI WebService.
 */
public class GetAccountCGUCITask extends CITask {

    GetAccountCGUListener cguListener;

    public GetAccountCGUCITask(GetAccountCGUListener cguListener, CIConnector cIConnector, User pjUser) {
        super(cIConnector);
        this.cguListener = cguListener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The reply only feeds parseResXMLAttributes; no model object is updated here.
            XML_Element getAccountCGUResponse = ciConnector.getAccountCGU();
            parseResXMLAttributes(getAccountCGUResponse);
        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        cguListener.onGetAccountCGUEnd(this);
    }
}
