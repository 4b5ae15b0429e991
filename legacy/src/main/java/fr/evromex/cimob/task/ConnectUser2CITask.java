/*
 * Signs a user in by calling connectUser2 in the background. It updates the given User from the
 * reply and sets its accountStatus from codeCI. A code outside the known cases sets
 * UNKNOWN_ACCOUNT and throws a CIException, which is caught in the same method.
 * catchCITaskException then overwrites codeCI with CI_ERROR and takes message from the reply's
 * msg. The listener receives the task on the UI thread either way.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.connector.CIException;
import fr.evromex.cimob.task.listener.ConnectUser2Listener;
import fr.evromex.models.User;
import fr.evromex.xmlparser.XML_Element;

public class ConnectUser2CITask extends CITask{
    public User user;

    protected ConnectUser2Listener ciTaskListener;
    public ConnectUser2CITask(ConnectUser2Listener ciTaskListener, CIConnector ciConnector, User user, String identifier, String password, boolean acceptCGU) {
        super(ciConnector);
        this.ciTaskListener = ciTaskListener;
        this.user = user;
        // The caller's User object is modified here, at construction, before the task runs.
        this.user.identifier = identifier;
        this.user.password = password;
        this.user.acceptCGU = acceptCGU;
    }

    @Override
    protected Void doInBackground(Void... p) {
        try {
            XML_Element res = getConnectionResponse();

            parseResXMLAttributes(res);

            // Runs before the status switch, so the user is updated from the reply even when the
            // code ends up unknown.
            user.update(res);

            // For example, USER_OK gives ACTIVE_CONNECTED. The three CGU_NOT_ACCEPTED codes give
            // ACTIVE_DISCONNECTED, and any other code is treated as a failure.
            switch(this.codeCI) {

                case CIConnector.USER_OK:
                    user.accountStatus = User.STATUS.ACTIVE_CONNECTED;
                    break;
                case CIConnector.USER_WAITING_FOR_VALIDATION:
                    user.accountStatus = User.STATUS.WAITING_FOR_VALIDATION;
                    break;
                case CIConnector.CGU_NOT_ACCEPTED_CU2:
                case CIConnector.CGU_NOT_ACCEPTED_CUA2:
                case CIConnector.CGU_NOT_ACCEPTED:
                    user.accountStatus = User.STATUS.ACTIVE_DISCONNECTED;
                    break;
                default:
                    user.accountStatus = User.STATUS.UNKNOWN_ACCOUNT;
                    // Thrown inside the try, so it lands in the catch below. The server's codeCI
                    // survives only in the error log, because codeCI itself becomes CI_ERROR.
                    CIException exception = new CIException(res.attr("msg"));
                    exception.codeCI = codeCI;
                    throw exception;
            }
        }
        catch(Exception e) {
            catchCITaskException(e);
        }
        return null;
    }


    @Override
    public void postExecute(Void result) {
        super.postExecute(result);
        this.ciTaskListener.onConnectUser2End(this);
    }


    /**
     * A protected hook around the connector call. acceptCGU is sent as the string "true" or
     * "false".
     */
    protected XML_Element getConnectionResponse() throws Exception {

        return this.ciConnector.connectUser2(user.identifier,
                user.password,
                Boolean.toString(user.acceptCGU));
    }
}
