/*
 * Loads a bloc's detail sheet by establishment code, optionally narrowed by the place's first
 * activity and city, and tagged with a stat source. The place is either given or built from the
 * establishment code alone. doInBackground keeps the reply in a field and, except on
 * NOTHING_FOUND, reads the optional booking form and the history data. postExecute completes the
 * bloc from the reply's first child if the bloc is not yet complete, then calls onGetFDCodesEnd.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetFDCodesListener;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJStatSource;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

/**
 * Send a 'getFDCodes' action to the CI WebService.
 */
public class GetFDCodesCITask extends CITask {

    public GetFDCodesListener ciTaskListener;
    public PJPlace pjPlace;
    public PJStatSource statSource;
    /**
     * Kept so that postExecute can complete the bloc after the background work; it is null only if
     * the request itself failed.
     */
    private XML_Element response;
    public PJBloc pjBloc;
    private PJBookingSearchInfo bookingSearchInfo;

    public GetFDCodesCITask(GetFDCodesListener ciTaskListener, CIConnector cIConnector, PJBloc theBloc, PJPlace thePJPlace, PJStatSource statSource) {
        super(cIConnector);
        this.ciTaskListener = ciTaskListener;
        this.pjBloc = theBloc;
        this.pjPlace = thePJPlace;
        this.statSource = statSource;
    }

    /**
     * Builds the place from the establishment code alone.
     */
    public GetFDCodesCITask(GetFDCodesListener ciTaskListener, CIConnector cIConnector, PJBloc theBloc, String codeEtab, PJStatSource statSource) {
        super(cIConnector);
        this.ciTaskListener = ciTaskListener;
        this.pjBloc = theBloc;
        this.pjPlace = new PJPlace();
        this.pjPlace.codeEtab = codeEtab;
        this.statSource = statSource;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {

            // The activity code and cityId are both sent only when the place has at least one
            // activity. Otherwise both are null, and the request rests on codeEtab and statSource
            // alone.
            response = ciConnector.getFDCodes(
                    pjPlace.activities.isEmpty() ? null : pjPlace.activities.get(0).code,
                    pjPlace.codeEtab,
                    pjPlace.activities.isEmpty() ? null : pjPlace.cityId,
                    statSource);
            parseResXMLAttributes(response);

            // For NOTHING_FOUND, booking info and history parsing are skipped, but postExecute may still
            // complete the bloc from the response.
            switch (codeCI) {
                case CIConnector.NOTHING_FOUND:
                    break;

                default:
                    XML_Elements formResto = response.find("formResto");

                    if (!formResto.isEmpty()) {
                        bookingSearchInfo = new PJBookingSearchInfo(formResto.get(0));
                    }

                    // Historisable
                    pjBloc.parseHistorizable(response);
            }
        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);

        // A bloc that is already complete is left as it is. Unlike the 'getFD' task, this takes
        // the reply's first child rather than searching for a "bloc" element.
        if (response != null && !pjBloc.isComplete) {
            XML_Element firstBloc = response.firstChild();
            if (firstBloc != null)
                pjBloc.complete(firstBloc);
        }
        // Called whether or not the request succeeded or the bloc was completed.
        ciTaskListener.onGetFDCodesEnd(this);
    }


    public PJBookingSearchInfo getPJBookingSearchInfo() {
        return bookingSearchInfo;
    }

}
