/*
 * Asks the CI, in the background, to start password recovery for the user's identifier, then
 * passes the task itself to the listener in postExecute. Only the status of the reply is parsed. A
 * failure goes through catchCITaskException, so the listener is called either way and reads the
 * outcome from the task.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.PasswordRecoveryListener;
import fr.evromex.models.User;
import fr.evromex.xmlparser.XML_Element;

/**
 * lance une requête de recovery password pour l'identifiant d'un utilisateur donné
 * 
 *
 */
public class PasswordRecoveryCITask extends CITask {
	
	public PasswordRecoveryListener ciTaskListener;
	
	public User user;
	
	public PasswordRecoveryCITask(PasswordRecoveryListener listener, CIConnector ciConnector, User user) {
		super(ciConnector);		
		
		this.ciTaskListener = listener;
		this.user = user;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		XML_Element xmlResult;
        
        try {
			xmlResult = ciConnector.passwordRecovery(user.identifier);
			parseResXMLAttributes(xmlResult);
		} catch (Exception e) {
			catchCITaskException(e);
		}
        
        
		return null;
	}
		
	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		
		ciTaskListener.onPasswordRecoveryEnd(this);
	}

}
