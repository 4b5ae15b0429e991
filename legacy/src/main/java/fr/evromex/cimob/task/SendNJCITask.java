/*
 * Sends an NJ request in the background with the SMR key, the sender's number and name and the
 * user message, and hands the XML reply to parseResXMLAttributes. Any exception goes to
 * catchCITaskException instead. Afterwards the listener's onSendNJEnd receives the task itself, so
 * it can read the task's state.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.SendNJListener;
import fr.evromex.xmlparser.XML_Element;

public class SendNJCITask extends CITask {
	/**
	 * CiTaskListener
	 */
	public SendNJListener ciTaskListener;

	public String smrKey;

	/**
	 * Numero
	 */
	public String numExpediteur;
	/**
	 * Nom
	 */
	public String nomExpediteur;
	/**
	 * userMessage
	 */
	public String userMessage;
	
	/**
	 * CI task
	 */
	public SendNJCITask(final SendNJListener ciTaskListener, 
			final CIConnector ciConnector, 
			String smrKey, 
			String numExpediteur, 
			String nomExpediteur,
			String userMessage
			) {
		super(ciConnector);
		this.ciTaskListener = ciTaskListener;
		this.smrKey = smrKey;
		this.numExpediteur = numExpediteur;
		this.nomExpediteur = nomExpediteur;
		this.userMessage = userMessage;
	}
	
	@Override
	protected Void doInBackground(Void... params) {		
		try {
			// The public fields are read only when the task runs. A change made to them after
			// construction but before execution reaches the request.
			XML_Element res = ciConnector.sendNJ(smrKey, numExpediteur, nomExpediteur, userMessage );			
			parseResXMLAttributes(res);
		} catch (final Exception e) {
			catchCITaskException(e);			
		}		
		return null;
	}

	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		
		// Runs after the base postExecute, so the listener sees the task once the base handling is
		// done.
		ciTaskListener.onSendNJEnd(this);
	}
};
