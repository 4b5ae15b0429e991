package fr.evromex.cimob.task;

import android.text.TextUtils;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.cimob.task.listener.GetLRListener;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPageList;
import fr.evromex.models.PJStatSource;
import fr.evromex.models.PJWhatDisambiguation;
import fr.evromex.models.PJWhereDisambiguation;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * This class is used to execute {@code getLR} operations made to find results (or suggestions for example), depending on the provided {@link PJHistorySearch}.
 * <p>The result will be a {@link LRCITaskData} object containing everything the PJ CI returns and the {@code PJHistorySearch} used.
 *
 */
public class GetLRCITask extends CITask {

    /** The object informing CTRL when task is over. */
    public GetLRListener ciTaskListener;

    /** The object containing all the various objects the task retrieves from the PJ CI, as well as the object describing the {@link PJHistorySearch} used to find the results. */
    public LRCITaskData ciTaskData;

    private String type, what, readableWhat, where, placeCode, sortOrder, filter;
    private int accuracy;
    private boolean isMnemo, isPlaceCode, isCoords, isNear, isEverywhere;
    private PJStatSource statSource;

    private XML_Element xmlResult;

    /**
     * Task working on an already available XML result instead of calling the PJ CI.
     * @param listener
     * @param xmlResult
     * @param data
     */
    public GetLRCITask(GetLRListener listener, XML_Element xmlResult, LRCITaskData data) {
        // No connector is given, so doInBackground must take the xmlResult branch; a null
        // xmlResult here would fail on the null connector.
        super(null);
        ciTaskData = data;
        ciTaskListener = listener;
        this.xmlResult = xmlResult;
    }

    /**
     * Constructor for {@code GetLRCI} Task.
     * @param ciTaskListener The listener
     * @param ciConnector The CIConnector
     * @param ciTaskData The lrci task data object
     * @param search The search
     * @param sortOrder The sort order
     */
    public GetLRCITask(GetLRListener ciTaskListener, CIConnector ciConnector, LRCITaskData ciTaskData, PJHistorySearch search, String sortOrder) {

        super(ciConnector);

        // LR settings
        this.ciTaskData = ciTaskData;
        this.ciTaskListener = ciTaskListener;
        this.sortOrder = sortOrder;

        // The search is stored on the shared data object so the listener gets back the
        // PJHistorySearch that produced these results.
        this.ciTaskData.search = search;

        // Task settings
        this.type = search.type;
        this.what = search.what;
        this.readableWhat = search.readableWhat;
        this.where = search.where;
        this.accuracy = search.accuracy;
        this.isMnemo = search.isMnemo;
        this.isPlaceCode = search.isPlaceCode;
        this.isCoords = search.isCoords;
        this.isNear = search.isNear;
        this.isEverywhere = search.isEverywhere;
        this.filter = search.filter;
        this.placeCode = search.getPlaceCode();
        this.statSource = search.statSource;

        // An empty what is tagged "NA" for stats unless the source is already "HS", which is kept
        // as is; this mutates the PJStatSource shared with the search object, and statSource must
        // not be null.
        if (TextUtils.isEmpty(this.what) && !"HS".equals(this.statSource.stat_what)) {
            this.statSource.stat_what = "NA";
        }

        // Incomplete stat sources are only logged, the request is still sent.
        if ( TextUtils.isEmpty(this.statSource.stat_what) ||
                TextUtils.isEmpty(this.statSource.stat_where) ||
                TextUtils.isEmpty(this.statSource.stat_src)) {
            PJUtils.log(PJUtils.LOG.WARNING, "Warning, stats sources have not been fully completed : " + this.statSource.toString());
        }
    }

    @Override
    protected Void doInBackground(Void... arg0) {

        try {

            XML_Element res;

            // XML ready-to-use
            if (xmlResult != null) {
                res = xmlResult;

            } else {
                res = ciConnector.getLR(type, what, readableWhat, where, placeCode, accuracy, isMnemo, isPlaceCode, isCoords, isNear, isEverywhere, statSource, sortOrder, filter);
            }

            // Sets codeCI and message from the response; must run before the switch reads codeCI.
            parseResXMLAttributes(res);

            // In all cases (except error), PJ CI returns a status message
            ciTaskData.message = message;
            ciTaskData.codeCI = codeCI;

            // NOTHING_FOUND gets suggestions only, the two disambiguation codes get where/what lists,
            // and any other code is parsed as a result list.
            switch (codeCI) {

                // Paging and sort/filter state is reset so stale values from a previous search are
                // not shown alongside the suggestions.
                case CIConnector.NOTHING_FOUND:

                    // Initialising page and map elements
                    ciTaskData.lrPageCurrent = 0;
                    ciTaskData.lrFDTotal = 0;
                    ciTaskData.lrPageTotal = 0;
                    ciTaskData.mInitialSortFilterData = null;
                    ciTaskData.mSelectedSortFilterData = null;

                    ciTaskData.search.parseHistorizable(res);
                    parseSuggestions(ciTaskData, res);
                    parseAdsAndPushs(ciTaskData, res);
                    parseCQLR(ciTaskData, res);

                    break;

                // The default branch sits before the disambiguation cases but Java still matches those
                // cases first; it only handles codes with no case of their own.
                default:

                    ciTaskData.ctxId = res.attr("searchId");

                    parseSortFilterData(ciTaskData, res);

                    ciTaskData.mPJPageList  = new PJPageList();

                    ciTaskData.mPJPageList.completeList(res);

                    ciTaskData.lrPageCurrent = 1;
                    // A missing or non-numeric pageCount throws NumberFormatException, which the
                    // catch below turns into a task error.
                    ciTaskData.lrPageTotal = Integer.parseInt(res.attr("pageCount"));

                    // In case we have filters featured, we need to retrieve the count of results from the selected one
                    ciTaskData.lrFDTotal = ciTaskData.mInitialSortFilterData.mCount;

                    ciTaskData.numberOfResultsLinkedToFilters = ciTaskData.lrFDTotal;

                    // We determine if filters are available thanks to the 'btFilters' attribute of the search node.
                    XML_Element xmlSearch = res.find(">search");
                    String btFilters = xmlSearch.attr("btFilters");
                    ciTaskData.areFiltersAvailable = "true".equals(btFilters);

                    // If we retrieve some results, but there is no filter, then we will set 'hasAllFilter' to
                    // true, in order to feature the 'All' filter by default
                    ciTaskData.hasAllFilter = !ciTaskData.areFiltersAvailable;


                    // History
                    ciTaskData.search.parseHistorizable(res);

                    // Suggestions
                    parseSuggestions(ciTaskData, res);

                    // Ads & Pushs
                    parseAdsAndPushs(ciTaskData, res);

                    parseCQLR(ciTaskData, res);

                    /*
                     * <formResto> block, which is present when Restaurants search is launched by the user
                     */
                    XML_Elements xmlElements = res.find("formResto");

                    // The formResto block is optional, and only its first occurrence is used.
                    if (!xmlElements.isEmpty()) {
                        ciTaskData.setPJBookingSearchInfo(new PJBookingSearchInfo(xmlElements.get(0)));
                    }

                    break;

                case CIConnector.WHERE_DISAMBIGUATION:
                    // Parsing where disambiguation
                    LinkedHashMap<String, ArrayList<PJWhereDisambiguation>> whereDisambiguationLists = new LinkedHashMap<String, ArrayList<PJWhereDisambiguation>>();

                    XML_Elements listNode = res.find(">list");

                    // Lists are put in document order into a LinkedHashMap so categories display
                    // in server order; a repeated label replaces the earlier list.
                    for (XML_Element list : listNode) {
                        // Parsing list label
                        String category = list.attr("label");

                        // Parsing list lines
                        ArrayList<PJWhereDisambiguation> whereItems = new ArrayList<PJWhereDisambiguation>();

                        // The location case is read once per list and applied to every item in it.
                        PJWhereDisambiguation.TYPE locationCase = PJWhereDisambiguation.getLocationCase(list);

                        XML_Elements elements = list.find(">item");
                        for (XML_Element element : elements) {
                            whereItems.add(new PJWhereDisambiguation(element, locationCase));
                        }

                        whereDisambiguationLists.put(category, whereItems);
                    }

                    ciTaskData.whereDisambiguationLists = whereDisambiguationLists;
                    break;

                case CIConnector.WHAT_DISAMBIGUATION:
                    parseSuggestions(ciTaskData, res);

                    // Parsing what disambiguation
                    LinkedHashMap<String, ArrayList<PJWhatDisambiguation>> whatDisambiguationLists = new LinkedHashMap<String, ArrayList<PJWhatDisambiguation>>();

                    // Getting list nodes
                    XML_Elements listWhat = res.find(">list");
                    for (XML_Element list : listWhat) {
                        // Parsing list label
                        String category = list.attr("label");

                        // Parsing list lines
                        ArrayList<PJWhatDisambiguation> whatItems = new ArrayList<PJWhatDisambiguation>();

                        XML_Elements elements = list.find(">item");
                        for (XML_Element element : elements) {
                            whatItems.add(new PJWhatDisambiguation(element));
                        }

                        whatDisambiguationLists.put(category, whatItems);
                    }

                    ciTaskData.whatDisambiguationLists = whatDisambiguationLists;
                    break;
            }


            // We retrieve suggest info
            XML_Element suggest = res.find(">search");
            ciTaskData.searchAT = suggest.attr("searchAT");

        } catch (Exception e) {
            e.printStackTrace();

            // codeCI and message are copied again after the exception handler sets them, so the
            // listener sees the error instead of earlier values.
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
        ciTaskListener.onGetLREnd(this);
    }

}
