package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetListItemReviewListener;
import fr.evromex.models.PJActivity;
import fr.evromex.xmlparser.XML_Element;

/**
 * This class is used to execute {@code getListItemReview} to load an AE bloc criterias
 * <p>The result will be the {@link PJActivity} object completed with its criterias.
 *
 */
public class GetListItemReviewCITask extends CITask {
	
	/** The object informing CTRL when task is over. */
	public GetListItemReviewListener ciTaskListener;
	
	/** The activity containing the task PJ code and criterias. */
	public PJActivity pjActivity;
	
	/**
	 * Constructor for {@code GetListItemReviewCI} Task.
	 * @param listener The task listener
	 * @param ciConnector The CIConnector
	 * @param pjActivity The criterias object to complete
	 */
	public GetListItemReviewCITask(GetListItemReviewListener listener, CIConnector ciConnector, PJActivity pjActivity) {
		
		super(ciConnector);
		
		// Data settings
		this.pjActivity = pjActivity;
		ciTaskListener = listener;
	}

	@Override
	protected Void doInBackground(Void... arg0) {

		try {
            
        	XML_Element xmlResult = ciConnector.getListItemReview(pjActivity.code);

            // Mandatory to check for error
            parseResXMLAttributes(xmlResult);
        	
        	// Criterias are only added when none are loaded yet, so a second run does not
        	// duplicate them.
        	if (pjActivity.criterias.isEmpty()) {            	
        		pjActivity.addCriterias(xmlResult);
        	} 	

		} catch (Exception e) {
			catchCITaskException(e);
		}
		
		
		return null;	
	}
	
	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		
		// Once task is finished, we notify the listener
		ciTaskListener.onGetListItemReviewEnd(this);
	}
}
