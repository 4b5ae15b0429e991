/*
 * Sends a disconnect request in the background and passes the reply to parseResXMLAttributes.
 * Failures go to catchCITaskException, so doInBackground still returns normally, and postExecute
 * calls onDisconnectUserEnd with the task.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.DisconnectUserListener;
import fr.evromex.xmlparser.XML_Element;

/**
 * Send a 'disconnectUser' action to the CI WebService.
 */
public class DisconnectUserCITask extends CITask {

    private DisconnectUserListener disconnectListener;

    public DisconnectUserCITask(DisconnectUserListener disconnectListener, CIConnector connector) {
        super(connector);
        this.disconnectListener = disconnectListener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            XML_Element disconnectUserResponse = ciConnector.disconnectUser();
            parseResXMLAttributes(disconnectUserResponse);
        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        // The listener inspects the task itself for the outcome, since no other result object is
        // produced.
        disconnectListener.onDisconnectUserEnd(this);
    }

}
