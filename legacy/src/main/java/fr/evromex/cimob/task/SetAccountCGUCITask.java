/*
 * Sends a setAccountCGU request, hands the XML reply to parseResXMLAttributes and routes any
 * exception to catchCITaskException. After the base postExecute, it passes the task to
 * onSetAccountCGUEnd.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.SetAccountCGUListener;
import fr.evromex.xmlparser.XML_Element;

public class SetAccountCGUCITask extends CITask {

	protected SetAccountCGUListener ciTaskListener;

	public SetAccountCGUCITask(SetAccountCGUListener ciTaskListener, CIConnector ciConnector) {
		super(ciConnector);
		this.ciTaskListener = ciTaskListener;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			XML_Element res = ciConnector.setAccountCGU();
			parseResXMLAttributes(res);
		} catch (Exception e) {
			catchCITaskException(e);
		}
		return null;
	}

	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		this.ciTaskListener.onSetAccountCGUEnd(this);
	}
}
