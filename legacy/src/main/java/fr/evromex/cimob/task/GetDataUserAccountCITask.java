/*
 * Fetches the user's account data in the background and merges the reply into the User given at
 * construction through complete. postExecute then calls onGetDataUserAccountEnd, and the listener
 * reads both the task and the updated User.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetDataUserAccountListener;
import fr.evromex.models.User;
import fr.evromex.xmlparser.XML_Element;

/**
 * Send a 'getDataUserAccount' action to the CI WebService.
 */
public class GetDataUserAccountCITask extends CITask {

    public GetDataUserAccountListener ciTaskListener;
    public User user;

    public GetDataUserAccountCITask(GetDataUserAccountListener ciTaskListener, CIConnector cIConnector, User user) {
        super(cIConnector);
        this.ciTaskListener = ciTaskListener;
        this.user = user;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            XML_Element getDataUserAccountResponse = ciConnector.getDataUserAccount();
            parseResXMLAttributes(getDataUserAccountResponse);
            // Runs only after parseResXMLAttributes succeeds. It uses complete rather than the
            // update used by the status and account-creation tasks.
            user.complete(getDataUserAccountResponse);
        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        ciTaskListener.onGetDataUserAccountEnd(this);
    }

}
