package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.connector.CIException;
import fr.evromex.cimob.task.listener.GetReviews2Listener;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.xmlparser.XML_Element;

/**
 * This class is used to execute {@code getReviews2} operation to retrieve users opinions on a {@link PJPlace}.
 *
 */
public class GetReviews2CITask extends CITask {
    
    /** The bloc the reviews are requested for. */
    public PJBloc pjBloc;

    /** The place completed with the reviews retrieved from the PJ CI. */
    public PJPlace pjPlace;

    /** The object informing CTRL when task is over. */
    public GetReviews2Listener ciTaskListener;

    /** The sort type required to perform this reviews pagination */
    private String sortType;

    /** The page number requested */
    private int page;

    /** a boolean indicating whether there are other pages to retrieve after this one */
    public boolean hasNextPage;

    
    /**
     * Constructor for getReviewsCI Task.
     * @param listener The task listener
     * @param ciConnector The CIConnector
     * @param pjBloc The PJBloc to retrieve the reviews from
     * @param pjPlace The PJBloc's pjPlace
     * @param sortType The reviews sorting preference
     * @param page Page number
     */
    public GetReviews2CITask(GetReviews2Listener listener, CIConnector ciConnector, PJBloc pjBloc, PJPlace pjPlace, String sortType, int page) {
        
        super(ciConnector);
        
        // ReviewsCI task settings
        this.pjBloc = pjBloc;
        this.pjPlace = pjPlace;
        this.ciTaskListener = listener;
        this.sortType = sortType;
        this.page = page;
    }

    @Override
    protected Void doInBackground(Void... params) {
        
        try {
        
            // Do not call getReviews2 unless a page after the current one is asked for
            if (page > pjPlace.currentSortedReviewsList.currentPage) {
                                    
                XML_Element xmlResult = ciConnector.getReviews2(pjPlace.codeEtab, sortType, page);
                    
                // Mandatory to check for error
                parseResXMLAttributes(xmlResult);
                
                // Prefixing "0" makes a missing attribute parse as 0, e.g. "" gives 0 and "12"
                // gives "012" = 12.
                int reviewCount = Integer.parseInt("0" + xmlResult.attr("nbReview"));
    
                // Review count
                if (reviewCount > 0) {
                    pjPlace.reviewsCount = reviewCount;
                }
                
                pjPlace.info = xmlResult.attr("info");
                pjPlace.completeReviews(xmlResult);
                
                int pageCount = Integer.parseInt("0" + xmlResult.attr("pageCount"));
                
                // With a page count, more pages remain while pageCount >= page, e.g. 3 pages and
                // page 3 gives true; without one, GET_REVIEW_PAGE_NO_REVIEW alone ends paging.
                hasNextPage = (pageCount != 0 && pageCount >= page) || (pageCount == 0 && codeCI != CIConnector.GET_REVIEW_PAGE_NO_REVIEW);
                
                pjPlace.reviewsSortType = sortType;
                pjPlace.currentSortedReviewsList.code = sortType;
                
                // currentPage only advances when another page exists, so the last page can be
                // asked for again.
                if (hasNextPage) pjPlace.currentSortedReviewsList.currentPage = page;
    
                // Codes 180 to 183 are the expected ones, anything else is an error
                if ( ! (codeCI >= 180 && codeCI <= 183)) {
                    CIException ciException = new CIException();
                    ciException.codeCI = codeCI;
                    
                    throw ciException;
                }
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
        ciTaskListener.onGetReviews2End(this);
    }
}
