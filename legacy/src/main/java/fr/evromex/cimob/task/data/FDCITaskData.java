/*
 * Result of a detail-page request: a good deal, bloc, activity, place and booking search info, on
 * top of the shared CI code and message.
 */
package fr.evromex.cimob.task.data;

import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJPlace;

import java.io.Serializable;

public class FDCITaskData extends CITaskData implements Serializable {

    private static final long serialVersionUID = 88215323397504801L;

    /**
     * The only field kept private, reached through the getter and setter below.
     */
    private PJBookingSearchInfo pjBookingSearchInfo;

    public PJGoodDeal pjGoodDeal;

    public PJBloc pjBloc;

    public PJActivity pjActivity;

    public PJPlace pjPlace;

    public PJBookingSearchInfo getPJBookingSearchInfo() {
        return pjBookingSearchInfo;
    }

    public void setPJBookingSearchInfo(PJBookingSearchInfo pjBookingSearchInfo) {
        this.pjBookingSearchInfo = pjBookingSearchInfo;
    }
}
