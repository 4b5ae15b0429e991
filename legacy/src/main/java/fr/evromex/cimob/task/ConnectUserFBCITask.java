/*
 * Sends a Facebook token to the CI connector in the background and reads the code, message and
 * title from the reply into the task's public fields. For the three Facebook success or
 * account-creation codes it also fills the user from the reply, then hands itself to the listener.
 * Failures go through catchCITaskException, so the listener reads the same fields either way.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.ConnectUserFBListener;
import fr.evromex.models.User;
import fr.evromex.xmlparser.XML_Element;

public class ConnectUserFBCITask extends CITask {

    public User user;

    public ConnectUserFBListener ciTaskListener;

    private String facebookToken;

    public ConnectUserFBCITask(ConnectUserFBListener ciTaskListener, CIConnector ciConnector, User user, String facebookToken) {

        super(ciConnector);

        // The caller's User is kept by reference, so parseFBParams changes that same object.
        this.user = user;
        this.ciTaskListener = ciTaskListener;
        this.facebookToken = facebookToken;
    }

    @Override
    protected Void doInBackground(Void... p) {

        try {
            XML_Element xml = this.ciConnector.connectUserFB(facebookToken);
            parseResXMLAttributes(xml);

            // Only the three FB_CONNECT codes carry data for parseFBParams. Any other code leaves the user
            // unchanged and is not treated as an error here.
            switch(this.codeCI) {
                case CIConnector.FB_CONNECT_SUCCESS:
                case CIConnector.FB_CONNECT_CREATE_ACCOUNT_MAIL:
                case CIConnector.FB_CONNECT_CREATE_ACCOUNT_MESSAGE:
                    user.parseFBParams(xml);
                    break;
            }
        }
        catch(Exception e) {
            // This also catches a missing or non-numeric codeCI from parseResXMLAttributes.
            catchCITaskException(e);
        }

        return null;
    }


    @Override
    public void postExecute(Void result) {
        super.postExecute(result);
        // This runs after success and failure alike, so the listener must check codeCI.
        this.ciTaskListener.onConnectUserFBEnd(this);
    }
}
