/*
 * Fetches the available filters and sorts for the search the connector currently holds, using a
 * filter list and a sort code. The constructor captures the current search id and joins the
 * filters. doInBackground builds a fresh CISortFilterTaskData with the total count, the filters
 * keyed by label and the sorts keyed by code. postExecute then hands the task to onGetFiltersEnd.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.data.CISortFilterTaskData;
import fr.evromex.cimob.task.listener.GetFiltersListener;
import fr.evromex.models.PJFilter;
import fr.evromex.models.PJSort;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GetFiltersCITask extends CITask {

    private String filterList;
    private String sortCode;
    public GetFiltersListener mCiTaskListener;
    private String searchId;

    public CISortFilterTaskData mResultSortFilterTaskData;

    public GetFiltersCITask(GetFiltersListener ciTaskListener, CIConnector cIConnector, ArrayList<String> filterList, String sortCode) {
        super(cIConnector);
        mCiTaskListener = ciTaskListener;
        // Captured at construction, so a later change of the connector's current search does not
        // affect this request.
        searchId = cIConnector.getCurrentSearchId();
        this.filterList = "";

        StringBuilder strBuilderFilter = new StringBuilder();
        String separator = "";
        // filterList must be non-null; its items are joined with ";", so "a" and "b" give "a;b",
        // and an empty list gives "".
        for(String filterItem : filterList) {
            strBuilderFilter.append(separator).append(filterItem);
            separator=";";
        }
        this.filterList = strBuilderFilter.toString();

        this.sortCode = sortCode;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            XML_Element getCtxResponse;

            // Envoi de la requête à l'API
            getCtxResponse = ciConnector.getFilters(filterList, sortCode, searchId);
            parseResXMLAttributes(getCtxResponse);

            // Parse filters
            mResultSortFilterTaskData = new CISortFilterTaskData();
            // The "0" prefix turns a missing countG into 0, and "15" into "015", which is 15.
            mResultSortFilterTaskData.mCount = Integer.parseInt("0" + getCtxResponse.attr("countG"));
            XML_Elements filters = getCtxResponse.find(">search>filters");
            // LinkedHashMap keeps the reply's order. With duplicate labels, the later filter
            // replaces the earlier one but keeps the first one's position.
            mResultSortFilterTaskData.mFilters = new LinkedHashMap<>();
            for(XML_Element filter : filters ) {
                String filterLabel = filter.attr("label");
                PJFilter pjFilter = new PJFilter(filter);
                mResultSortFilterTaskData.mFilters.put(filterLabel, pjFilter);
            }

            // Parse sorts
            XML_Elements sorts = getCtxResponse.find(">search>sorts>sort");
            mResultSortFilterTaskData.mSorts = new LinkedHashMap<>();
            for(XML_Element sort : sorts ) {
                PJSort pjSort = new PJSort(sort);
                // Keyed by the sort's own code, which GetContextCITask uses to look sorts up when
                // it refreshes their selected flag.
                mResultSortFilterTaskData.mSorts.put(pjSort.mCode, pjSort);
            }

        }
        catch (Exception e) {
            catchCITaskException(e);
        }

        return null;
    }

    @Override
    protected void postExecute(Void date) {
        super.postExecute(date);
        mCiTaskListener.onGetFiltersEnd(this);
    }
}
