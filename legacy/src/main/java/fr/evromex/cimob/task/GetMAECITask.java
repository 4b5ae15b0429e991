package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.cimob.task.listener.GetMAEListener;
import fr.evromex.models.PJPageList;
import fr.evromex.models.PJStatSource;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;

/**
 * This class is used to execute {@code getMAE} to load a MAE by its mnemo.
 * <p>The result will be a {@link LRCITaskData} object containing everything the PJ CI returns and the {@code PJHistorySearch} used.
 *
 */
public class GetMAECITask extends CITask {
	
	/** The object informing CTRL when task is over. */
	public GetMAEListener ciTaskListener;
	
	/** The object containing all the various objects the task retrieves from the PJ CI, as well as the object describing the {@code PJHistorySearch} used to find the results. */
	public LRCITaskData ciTaskData;

	private PJStatSource statSource;
	private String where;
	private boolean isCoords;

	
	/**
	 * Constructor for {@code GetMAECI} Task.
	 * @param listener The task listener
	 * @param ciConnector The CIConnector
	 * @param data The LRCITaskData object
	 * @param where The search where: coordinates when isCoords, else the place typed
	 * @param statSource The stat source object
	 * @param isCoords Whether where holds coordinates (sent as such) rather than a place.
	 */
	public GetMAECITask(GetMAEListener listener, CIConnector ciConnector, LRCITaskData data, String where, PJStatSource statSource, boolean isCoords) {
		
		super(ciConnector);
		
		// LR settings
		ciTaskData = data;
		ciTaskListener = listener;

		// Task settings
		this.statSource = statSource;
		this.where = where;
		this.isCoords = isCoords;
	}

	@Override
	protected Void doInBackground(Void... arg0) {

		try {
            
	        // mnemo and type come from the data object, which must be filled before the task runs.
	        XML_Element res = ciConnector.getMAE2(ciTaskData.mnemo, ciTaskData.type, where, statSource, isCoords);
        	
            // Mandatory to check for error
            parseResXMLAttributes(res);
            
            // In all cases (except error), PJ CI returns a status message
            ciTaskData.message = message;
            // Marks the data as coming from a MAE load, set for every non-error code including NOTHING_FOUND.
            ciTaskData.isMAE = true;
            ciTaskData.codeCI = codeCI;

            switch (codeCI) {
            
                case CIConnector.NOTHING_FOUND:
                	// No results, so totals are zeroed and the page list is left
                	// untouched.
                	ciTaskData.lrPageTotal = 0;
                	ciTaskData.lrFDTotal = 0;
                	break;
                    
                default:
                	long startTime = System.currentTimeMillis();

                    parseSortFilterData(ciTaskData, res);

                // An existing page list is reused and completed, unlike the LR task which always
                // starts a new one.
                if (ciTaskData.mPJPageList == null) {
                    ciTaskData.mPJPageList  = new PJPageList();
                }
                	ciTaskData.mPJPageList.completeList(res);

                	// PJHistorySearch
                	ciTaskData.search.parseHistorizable(res);
                	
                	/*
                	 * We determine if filters are available thanks to the 'btFilters' attribute of the search node.
                	 */
					XML_Element xmlSearch = res.find(">search");
					String btFilters = xmlSearch.attr("btFilters");
					
					ciTaskData.areFiltersAvailable = "true".equals(btFilters);
				
					/*
					 * If we retrieve some results, but there is no filter, then we will set 'hasAllFilter' to 
					 * true, in order to feature the 'All' filter by default
					 */
					ciTaskData.hasAllFilter = ! ciTaskData.areFiltersAvailable;
                	
                	// We retrieve info searchId
                    ciTaskData.ctxId = res.attr("searchId");

                	ciTaskData.lrPageTotal = Integer.parseInt(res.attr("pageCount"));
                	// Throws if parseSortFilterData left mInitialSortFilterData null; the catch
                	// turns it into a task error.
                	ciTaskData.lrFDTotal = ciTaskData.mInitialSortFilterData.mCount;
  					// Unlike a new search, the current page comes from the response's page
  					// attribute instead of being fixed at 1.
  					ciTaskData.lrPageCurrent = Integer.parseInt(res.attr("page"));
  					
  					long endTime = System.currentTimeMillis();
  					PJUtils.log(PJUtils.LOG.VERBOSE, "Object Constructing time : " + (endTime - startTime));
                	break;
            }
            
            // We retrieve suggest info
            XML_Element suggest = res.find(">search");
            ciTaskData.searchAT = suggest.attr("searchAT");

		} catch (Exception e) {
			catchCITaskException(e);
			ciTaskData.codeCI = codeCI;
			ciTaskData.message = message;
		} 
		
		return null;	
	}
	
	@Override
	protected void postExecute(Void result) {
		super.postExecute(result);
		
		// Once task is finished, we notify the listener
		ciTaskListener.onGetMAEEnd(this);
	}
}
