package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.cimob.task.listener.GetSugListener;
import fr.evromex.models.PJPageList;
import fr.evromex.models.PJSuggestion;
import fr.evromex.models.PJSuggestionList;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;

/**
 * This class is used to execute {@code getSug} operations made to find results (or suggestions for example) by clicking on a suggestion in the list.
 * <p>The result will be a {@link LRCITaskData} object containing everything the PJ CI returns.
 *
 */
public class GetSugCITask extends CITask {

    /** The object informing CTRL when task is over. */
    public GetSugListener ciTaskListener;

    /** The object containing all the various objects the task retrieves from the PJ CI. */
    public LRCITaskData ciTaskData;

    private PJSuggestion suggestion;

    private PJSuggestionList suggestionList;


    /**
     * Constructor for {@code GetSugCITask}.
     * @param ciTaskListener The listener
     * @param ciConnector The connector
     * @param ciTaskData The LRCI task data object
     * @param suggestionList The suggestion list object
     * @param suggestion The SUG item
     */
    public GetSugCITask(GetSugListener ciTaskListener, CIConnector ciConnector, LRCITaskData ciTaskData, PJSuggestionList suggestionList, PJSuggestion suggestion) {

        super(ciConnector);

        // LR settings
        this.ciTaskData = ciTaskData;
        this.ciTaskListener = ciTaskListener;

        this.suggestionList = suggestionList;
        this.suggestion = suggestion;
    }

    @Override
    protected Void doInBackground(Void... arg0) {

        try {

            XML_Element xmlResult = ciConnector.getSug(suggestionList.type, suggestion.id);

            parseResXMLAttributes(xmlResult);

            // NOTHING_FOUND yields suggestions and ads only, any other code is handled as a result list.
            switch (codeCI) {

                case CIConnector.NOTHING_FOUND:

                    parseSuggestions(ciTaskData, xmlResult);
                    parseAdsAndPushs(ciTaskData, xmlResult);

                    break;

                default:

                    long startTime = System.currentTimeMillis();

                    // Must run before lrFDTotal is read, since it fills mInitialSortFilterData.
                    parseSortFilterData(ciTaskData, xmlResult);

                    ciTaskData.mPJPageList = new PJPageList();

                    ciTaskData.mPJPageList.completeList(xmlResult);

                    // A suggestion click always starts at the first page of a new list.
                    ciTaskData.lrPageCurrent = 1;
                    // Missing pageCount throws and the task ends as an error.
                    ciTaskData.lrPageTotal = Integer.parseInt(xmlResult.attr("pageCount"));

                    // In case we have filters featured, we need to retrieve the count of results from the selected one
                    ciTaskData.lrFDTotal = ciTaskData.mInitialSortFilterData.mCount;

                    ciTaskData.numberOfResultsLinkedToFilters = ciTaskData.lrFDTotal;

                    // We determine if filters are available thanks to the 'btFilters' attribute of the search node.
                    XML_Element xmlSearch = xmlResult.find(">search");
                    String btFilters = xmlSearch.attr("btFilters");
                    // Unlike the LR and MAE tasks, hasAllFilter is not updated here and keeps its
                    // previous value.
                    ciTaskData.areFiltersAvailable = "true".equals(btFilters);

                    // Suggestions
                    parseSuggestions(ciTaskData, xmlResult);

                    // Ads & Pushs
                    parseAdsAndPushs(ciTaskData, xmlResult);

                    long endTime = System.currentTimeMillis();
                    PJUtils.log(PJUtils.LOG.VERBOSE, "Object Constructing time : " + (endTime - startTime));

                    break;
            }


            // We retrieve suggest info
            XML_Element suggestXML = xmlResult.find(">search");
            ciTaskData.searchAT = suggestXML.attr("searchAT");

        } catch (Exception e) {
            catchCITaskException(e);
        }

        return null;
    }

    @Override
    protected void postExecute(Void result) {
        super.postExecute(result);

        // Once task is finished, we notify the listener
        ciTaskListener.onGetSugEnd(this);
    }

}
