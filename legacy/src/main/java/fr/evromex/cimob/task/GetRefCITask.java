package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetRefListener;
import fr.evromex.models.PJRefList;
import fr.evromex.xmlparser.XML_Element;

/**
 * This class is used to execute GetRef operation to update a {@link PJRefList} object.
 * <p>The processing code and error message are available on the task once it is over.
 * 
 */
public class GetRefCITask extends CITask {
	
	/** The object informing CTRL when task is over. */
	private GetRefListener ciTaskListener;
	
	/** The object whose data is replaced by the data retrieved from the PJ CI. */
	private PJRefList refList;

	private int dateRef;
	
	/**
	 * Constructor for getRefCI Task.
	 * @param listener The task listener
	 * @param connector The CIConnector
	 * @param refList The PJRefList to update
	 */
	public GetRefCITask(GetRefListener listener, CIConnector connector, PJRefList refList) {
		// A dateRef of 0 means no local reference yet, so any positive server dateref triggers a
		// full getRef.
		this(listener, connector, refList, 0);
	}
	
	/**
	 * Constructor of getRefCITask Task.
	 * @param listener The task listener
	 * @param connector The connector
	 * @param refList The {@link PJRefList} object to update.
	 * @param dateRef The current ref timestamp retrieved from the application
	 */
	public GetRefCITask(GetRefListener listener, CIConnector connector, PJRefList refList, int dateRef) {
		super(connector);
		
		// ref settings
		this.ciTaskListener = listener;
		this.refList = refList;
		this.dateRef = dateRef;
	}

	@Override
	protected Void doInBackground(Void... arg0) {

		try {
			// Getting the last dateref featured on PJ CI
			int lastCiDateRef = ciConnector.getLastDateRef();

            // Checking against the local dateref timestamp to verify if we need to recover getRef, or if we are already up to date
            if (lastCiDateRef > dateRef || lastCiDateRef == 0) {
                
            	XML_Element xmlResult = ciConnector.getRef(dateRef);

                if (xmlResult != null){
                	 
		             // Mandatory to check for error
		             parseResXMLAttributes(xmlResult);
		             
		             // Only the first MAJREF node is parsed; if it is missing get(0) throws and
		             // the task reports an error.
		             refList.parse(xmlResult.find(">MAJREF").get(0));
                } else {
                	// GET_REF_NOT_NEEDED signals "up to date" to the listener and is not a CI error code.
                	codeCI = CIConnector.GET_REF_NOT_NEEDED;
                	message = "getRef is not needed as we are already up to date";
                }

            // We are already up to date
            } else {
            	codeCI  = CIConnector.GET_REF_NOT_NEEDED;
            	message = "getRef is not needed as we are already up to date";
            }	                	
                    
		
		} catch (Exception e) {		
			catchCITaskException(e);
		} 
		
		return null;	
	}
	
	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		
		// The listener is optional for this task.
		if (ciTaskListener != null) {
			ciTaskListener.onGetRefEnd(this);
		}
	}
}
