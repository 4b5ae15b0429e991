/*
 * Loads a bloc's detail sheet by the bloc id in doInBackground and reads the optional booking form
 * and the history data from the reply. The raw reply is kept in a field so that postExecute can
 * finish filling the bloc and then call onGetFDEnd.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetFDListener;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

/**
 * Send a 'getFD' action to the CI WebService.
 */
public class GetFDCITask extends CITask {

    public GetFDListener ciTaskListener;
    public PJBloc pjBloc;
    private PJBookingSearchInfo bookingSearchInfo;

    /**
     * Assigned as soon as the request returns, so it stays non-null even if a later parsing step
     * throws.
     */
    XML_Element response = null;

    public GetFDCITask(GetFDListener ciTaskListener, CIConnector cIConnector, PJBloc bloc) {
        super(cIConnector);
        this.ciTaskListener = ciTaskListener;
        this.pjBloc = bloc;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            response = ciConnector.getFD(pjBloc.id);
            parseResXMLAttributes(response);
            // Only the first formResto element is used; without one, bookingSearchInfo keeps its
            // previous value, which is null unless the setter was called.
            XML_Elements formResto = response.find("formResto");

            if (!formResto.isEmpty()) {
                bookingSearchInfo = new PJBookingSearchInfo(formResto.get(0));
            }

            // Historisable
            pjBloc.parseHistorizable(response);
        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        // The bloc is completed here, on the callback side, instead of in the background. Errors
        // at this point also go through catchCITaskException, and the listener is notified either
        // way.
        if (response != null) {
            try {
                // Takes the first "bloc" element of the reply; if there is none, get(0) throws and
                // the catch block handles it.
                pjBloc.complete(response.find("bloc").get(0));
            } catch (Exception e) {
                catchCITaskException(e);
            }
        }
        ciTaskListener.onGetFDEnd(this);
    }


    public PJBookingSearchInfo getPJBookingSearchInfo() {
        return bookingSearchInfo;
    }

    public void setPJBookingSearchInfo(PJBookingSearchInfo info) {
        this.bookingSearchInfo = info;
    }
}
