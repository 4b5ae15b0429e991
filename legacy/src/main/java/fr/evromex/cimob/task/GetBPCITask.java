/*
 * Requests good-deal details for a bloc in the background and merges the reply into the PJGoodDeal
 * given at construction. The request combines the deal's ids with the first activity of the bloc
 * and the city of its default place. postExecute then calls onGetBPEnd with the task.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.GetBPListener;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJPlace;
import fr.evromex.xmlparser.XML_Element;

/**
 * Send a 'getBP' action to the CI WebService.
 */
public class GetBPCITask extends CITask {

    public GetBPListener ciTaskListener;
    public PJBloc pjBloc;
    public PJGoodDeal pjGoodDeal;

    public GetBPCITask(GetBPListener ciTaskListener, CIConnector cIConnector, PJBloc pjBloc, PJGoodDeal pjGoodDeal) {
        super(cIConnector);
        this.pjBloc = pjBloc;
        this.pjGoodDeal = pjGoodDeal;
        this.ciTaskListener = ciTaskListener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        XML_Element bpResponse;

        try {
            PJPlace place = pjBloc.getDefaultPlace();
            // Needs a default place and at least one activity on the bloc, and only the first
            // activity's code is sent. A null place or an empty activity list throws, and the
            // exception goes to catchCITaskException.
            bpResponse = ciConnector.getBP(pjGoodDeal.id, pjGoodDeal.epjId, pjBloc.activities.get(0).code, place.cityId);
            parseResXMLAttributes(bpResponse);
            // Reached only when the request and parsing succeeded, so a failure leaves the deal
            // untouched.
            pjGoodDeal.complete(bpResponse);

        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        ciTaskListener.onGetBPEnd(this);
    }

}
