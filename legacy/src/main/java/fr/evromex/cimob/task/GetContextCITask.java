/*
 * Fetches one page of results for the current search context, with a sort code, filter codes and a
 * display flag. It writes the outcome into the shared LRCITaskData. When parseList is set, it also
 * refreshes the selected flags of known sorts, feeds the reply to the page list and records the
 * current page, the page count and the total count. NOTHING_FOUND, like any other failure, ends in
 * the catch block, which copies codeCI, message and the connector's current search id into the
 * task data. The listener is called only when parseList is true.
 */
package fr.evromex.cimob.task;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.connector.CIException;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.cimob.task.listener.GetContextListener;
import fr.evromex.models.PJPageList;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.util.ArrayList;

public class GetContextCITask extends CITask {

    public GetContextListener ciTaskListener;
    public LRCITaskData ciTaskData;
    private int page;
    private boolean parseList;
    private String sortCode;
    private ArrayList<String> filterCodes;
    private boolean display;

    public GetContextCITask(GetContextListener ciTaskListener, CIConnector cIConnector, LRCITaskData theCITaskData, boolean parseList, ArrayList<String> filterCodes, String sortCode, int page, boolean display) {
        super(cIConnector);
        ciTaskData = theCITaskData;
        this.ciTaskListener = ciTaskListener;
        this.parseList = parseList;
        this.sortCode = sortCode;
        this.page = page;
        this.filterCodes = filterCodes;
        this.display = display;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {

            XML_Element getCtxResponse;

            String filterCodesString = "";
            // Filter codes are joined with ";", so a list holding "A" and "B" gives "A;B"; a null
            // or empty list gives "".
            if( filterCodes != null ) {
                String separateur = "";

                for (String filterCode : filterCodes) {
                    filterCodesString += separateur + filterCode;
                    separateur = ";";
                }
            }

            // Envoi de la requête à l'API
            getCtxResponse = ciConnector.getCtx(sortCode, page, filterCodesString, display);

            // Copied before parseResXMLAttributes runs, so it holds the value the task had at that
            // point; the catch block writes it again after a failure.
            ciTaskData.codeCI = codeCI;

            parseResXMLAttributes(getCtxResponse);
            // NOTHING_FOUND is turned into a user-facing exception so it follows the normal error path
            // below.
            if (codeCI == CIConnector.NOTHING_FOUND) {
                CIException ciException = new CIException("Une erreur est survenue. Merci de r\u00e9essayer ult\u00e9rieurement.");
                ciException.codeCI = codeCI;
                throw ciException;
            }

            // With parseList false, only the request and the error check run, and the task data's
            // list fields stay untouched.
            if (parseList) {
                // Parse list sort name with selected attribute
                XML_Elements sorts = getCtxResponse.find(">search>sort");
                if( sorts.isEmpty() ) {
                    PJUtils.log(PJUtils.LOG.VERBOSE, "Parsed list as default because sort isn't available");
                }else{
                    for(XML_Element sort : sorts){
                        // Only the exact text "true" counts as selected. Sorts whose code is not
                        // already in the sort/filter data are ignored rather than added.
                        boolean isSelected = sort.attr("select").equals("true");
                        String sCode = sort.attr("code");
                        if(ciTaskData.getSortFilterTaskData() != null && ciTaskData.getSortFilterTaskData().mSorts.get(sCode) != null) {
                            ciTaskData.getSortFilterTaskData().mSorts.get(sCode).mIsSelected = isSelected;
                        }
                    }
                }

                // Parse and complete list
                if( ciTaskData.mPJPageList == null) {
                    // Created once and kept on ciTaskData, so successive pages on the same data
                    // are fed into the same PJPageList instance.
                    ciTaskData.mPJPageList = new PJPageList();
                }

                // Completer la liste
                ciTaskData.mPJPageList.completeList(getCtxResponse);

                // récupérer la page demandée.
                ciTaskData.lrPageCurrent = page;

                // Prefixing "0" makes a missing or empty pageCount parse as 0, while "7" becomes
                // "07", which is 7.
                ciTaskData.lrPageTotal = Integer.parseInt("0" + getCtxResponse.attr("pageCount"));
                // countG has no such prefix, so a non-numeric value makes parseInt throw, and the
                // catch block below handles it.
                ciTaskData.lrFDTotal = Integer.parseInt(getCtxResponse.attr("countG"));
            }

        } catch (Exception e) {
            // Also the path for the NOTHING_FOUND exception thrown above, so the listener finds
            // the code, the message and the search id in ciTaskData.
            catchCITaskException(e);
            ciTaskData.codeCI = codeCI;
            ciTaskData.message = message;
            ciTaskData.ctxId = ciConnector.getCurrentSearchId();
        }

        return null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        // When parseList is false, no listener callback happens at all.
        if (parseList) {
            // récupérer la liste et l'id du ctx.
            ciTaskListener.onGetContextEnd(this);
        }
    }
}
