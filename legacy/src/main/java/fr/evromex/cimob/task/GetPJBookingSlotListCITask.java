package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetPJBookingSlotListListener;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJBookingSlotList;
import fr.evromex.xmlparser.XML_Element;

/**
 * This class is used to execute {@code getDispos} to get a {@code PJBookingSlotList} for a {@code PJBloc}.
 * 
 */
public class GetPJBookingSlotListCITask extends CITask {
	
	/** The object informing CTRL when task is over. */
	private GetPJBookingSlotListListener ciTaskListener;

	/** The object containing the BookingSlots found */
	private PJBloc pjBloc;

	/** the id of the slot list (dispoResto) to read, sent as the id **/
	private String slotListId;

	/** the userdata used for reservation **/
	private PJBookingSearchInfo bookingSearchInfo;

	/**
	 * Constructor for the getPJBookingSlotList task.
	 * @param listener The listener.
	 * @param cIConnector The connector object
	 * @param pJBloc The bloc to retrieve the {@code PJBookingSlotList} for.
	 * @param bookingSearchInfo the object holding the information sent by the user to the online booking engine
	 * @param slotListId the id of the slot list (dispoResto) to read
	 */
	public GetPJBookingSlotListCITask(GetPJBookingSlotListListener listener, CIConnector cIConnector, PJBloc pJBloc, PJBookingSearchInfo bookingSearchInfo, String slotListId) {
		super(cIConnector);
		this.pjBloc = pJBloc;
		this.ciTaskListener = listener;
		this.slotListId = slotListId;
		this.bookingSearchInfo = bookingSearchInfo;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		
		try {
			
        	XML_Element xmlResult = ciConnector.getDispos(bookingSearchInfo, slotListId);

			// Mandatory to check for error
            parseResXMLAttributes(xmlResult);
            
            // Only BOOKING_OK carries slot data; other codes leave the bloc and booking info
            // unchanged.
            switch (codeCI) {
            
            case CIConnector.BOOKING_OK:

                // find(...).get(0) throws if dispoResto or formResto is missing, which ends in
                // catchCITaskException.
                pjBloc.setPJBookingSlotList(new PJBookingSlotList(xmlResult.find("dispoResto").get(0)));
                // The booking info is replaced by the one returned with the slots, so later
                // requests use the server's latest form values.
                bookingSearchInfo = new PJBookingSearchInfo(xmlResult.find("formResto").get(0));

                break;
            }

		} catch (Exception e) {
			catchCITaskException(e);			
		}
		
		return null;
	}

	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		ciTaskListener.onGetPJBookingSlotListEnd(this);
	}

	/**
	 * Method to access the bloc on which this task has been performed.
	 * @return the {@code PJBloc}.
	 */
	public PJBloc getPjBloc() {
		return pjBloc;
	}
}
