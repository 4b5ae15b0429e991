/*
 * Disconnects the current user through disconnectMoreUser. Parsing the reply into account and code
 * fields is inherited from SynConnectCITask, and onDisconnectUserEnd receives the task after the
 * base postExecute.
 */
package fr.evromex.cimob.task.account;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.account.DisconnectUserListener;
import fr.evromex.xmlparser.XML_Element;

public class DisconnectUserCITask extends SynConnectCITask {

    private DisconnectUserListener disconnectListener;

    public DisconnectUserCITask(final DisconnectUserListener disconnectListener, final CIConnector ciConnector) {
        super(ciConnector);

        this.disconnectListener = disconnectListener;
    }

    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);
        disconnectListener.onDisconnectUserEnd(this);
    }

    @Override
    protected XML_Element executeRequest() throws Exception {
        return ciConnector.disconnectMoreUser();
    }
}
