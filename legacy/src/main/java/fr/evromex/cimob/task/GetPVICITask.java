package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetPVIListener;
import fr.evromex.models.PJBloc;
import fr.evromex.xmlparser.XML_Element;

/**
 * This class is used to execute {@code getPVI} operation to retrieve the PVI linked to the provided {@link PJBloc}.
 * <p>The result will be the provided {@code PJBloc} object whose PVI is completed and marked as downloaded.
 * 
 */
public class GetPVICITask extends CITask {
	
	/** The object informing CTRL when task is over. */
	public GetPVIListener ciTaskListener;
	
	/** The bloc whose PVI is completed from the PJ CI. */
	public PJBloc pjBloc;
	
	/**
	 * Constructor for GetPVICI Task.
	 * @param listener The task listener
	 * @param ciConnector The CIConnector
	 * @param pjBloc The pjBloc to retrieve the PJPVI from
	 */
	public GetPVICITask(GetPVIListener listener, CIConnector ciConnector, PJBloc pjBloc) {
		
		super(ciConnector);		
		
		this.ciTaskListener = listener;
		
		// Task settings
		this.pjBloc = pjBloc;
	}

	@Override
	protected Void doInBackground(Void... arg0) {

		try {
            
        	// pjBloc.pvi must be non-null with an id set.
        	XML_Element xmlResult = ciConnector.getPVI(pjBloc.pvi.id);

        	// Mandatory to check for error
            parseResXMLAttributes(xmlResult);
            
        	// Marked as downloaded before setPVI, so a failure while parsing still leaves it
        	// flagged as downloaded.
        	pjBloc.pvi.isDownloaded = true;
        	pjBloc.pvi.setPVI(xmlResult);
        	                   	
		} catch (Exception e) {
			catchCITaskException(e);
		}
		
		
		return null;	
	}
	
	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		
		// Once task is finished, we notify the listener
		ciTaskListener.onGetPVIEnd(this);
	}
}
