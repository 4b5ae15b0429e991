/*
 * Base class for request tasks built on AsyncTask. A subclass runs the connector call in
 * doInBackground. It then fills codeCI, message and title from the reply's attributes with
 * parseResXMLAttributes, or from the error with catchCITaskException. The listener is notified
 * through the postExecute hook on the UI thread. A static list shared by every CITask, and by
 * CiAsyncTask through addRunningTask, tracks running tasks. A task is added in onPreExecute and
 * removed in onPostExecute or onCancelled. The class-based lookup and cancel methods iterate over
 * a snapshot of that list. The static parse helpers fill an LRCITaskData from parts of a listing
 * reply.
 */
package fr.evromex.cimob.task;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.connector.CIException;
import fr.evromex.cimob.task.data.CISortFilterTaskData;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.models.PJAdBanner;
import fr.evromex.models.PJAdPush;
import fr.evromex.models.PJCQLR;
import fr.evromex.models.PJSort;
import fr.evromex.models.PJSuggestionList;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.IOException;
import java.util.ArrayList;

public abstract class CITask extends AsyncTask<Void, Void, Void> {

    public CIConnector ciConnector;

    /**
     * Result fields are set either from the reply attributes or by the exception mapping.
     * Listeners read them after postExecute.
     */
    public int codeCI;
    public String message;
    public String title;

    /**
     * A plain ArrayList shared by all instances. The lifecycle callbacks that change it run on the
     * UI thread under AsyncTask.
     */
    private static final ArrayList<AsyncTask<?, ?, ?>> runningTasks = new ArrayList<AsyncTask<?, ?, ?>>();

    public CITask(CIConnector ciConnector) {
        this.ciConnector = ciConnector;
    }

    /**
     * Both lists are cleared first, so parsing again replaces the previous ads and pushes instead
     * of appending to them. Banners and pushes are both looked up under the elements matched by
     * ">ad".
     */
    protected static void parseAdsAndPushs(LRCITaskData lrciTaskData, XML_Element adabs) {
        lrciTaskData.ads.clear();
        lrciTaskData.pushs.clear();

        XML_Elements bannerNodes = adabs.find(">ad");
        for(XML_Element bannerNode : bannerNodes.find(">banner")) {
            lrciTaskData.ads.add(new PJAdBanner(bannerNode));
        }
        for(XML_Element pushNode : bannerNodes.find(">push")) {
            lrciTaskData.pushs.add(new PJAdPush(pushNode));
        }
    }

    /**
     * Clears, then adds one PJSuggestionList per lstSug match under search.
     */
    protected static void parseSuggestions(LRCITaskData pjLrciTaskData, XML_Element suggestionsNode) {
        pjLrciTaskData.suggestionLists.clear();
        for(XML_Element searchNode : suggestionsNode.find(">search>lstSug")){
            PJSuggestionList sugList = new PJSuggestionList(searchNode);
            pjLrciTaskData.suggestionLists.add(sugList);
        }
    }

    /**
     * With no cqlr element the method returns early and any earlier cqlr value is kept, unlike the
     * helpers that clear first. Only the first match is used.
     */
    protected static void parseCQLR(LRCITaskData pjLrciTaskData, XML_Element listingsNode){
        XML_Elements cqlrs = listingsNode.find("cqlr");
        if(cqlrs==null || cqlrs.isEmpty())
            return;
        pjLrciTaskData.cqlr = new PJCQLR(cqlrs.get(0));
    }

    /**
     * Always replaces mInitialSortFilterData. With no sort element, a single empty PJSort is
     * stored under the key "default"; otherwise each sort is stored under its own mCode. countG
     * must parse as an integer or NumberFormatException is thrown. initSelectedSortFilterData runs
     * after mCount is set, so it sees the complete initial data.
     */
    protected static void parseSortFilterData(@NonNull LRCITaskData pjLrciTaskData, @NonNull XML_Element rootNode){
        XML_Elements sortNodes = rootNode.find(">search>sort");
        pjLrciTaskData.mInitialSortFilterData = new CISortFilterTaskData();
        if(sortNodes.isEmpty()){
            PJSort noSort = new PJSort();
            pjLrciTaskData.mInitialSortFilterData.mSorts.put("default", noSort);
        }else {
            for (XML_Element sortNode : sortNodes){
                PJSort sort = new PJSort(sortNode);
                pjLrciTaskData.mInitialSortFilterData.mSorts.put(sort.mCode, sort);
            }
        }

        pjLrciTaskData.mInitialSortFilterData.mCount = Integer.parseInt(rootNode.attr("countG"));
        pjLrciTaskData.initSelectedSortFilterData(pjLrciTaskData.mInitialSortFilterData);
    }

    /**
     * Matches on exact class name, so an instance of a subclass of clas does not count as running.
     */
    static public boolean isCurrentlyRunning(Class<? extends CITask> clas) {

        boolean running = false;

        for(AsyncTask task : copyRunningTasks()) {
            if(task.getClass().getName().equals(clas.getName())){
                running = true;
                break;
            }
        }

        PJUtils.log(PJUtils.LOG.INFO, clas.getSimpleName() + " " + running);
        return running;
    }

    /**
     * Cancels every matching instance, not just the first. Iterating over a copy keeps the loop
     * clear of ConcurrentModificationException if the shared list changes meanwhile.
     */
    static public void cancelCurrentlyRunning(Class<? extends CITask> clas) {
        for(AsyncTask task : copyRunningTasks())
            if(task.getClass().getName().equals(clas.getName())) {
                task.cancel(true);
                PJUtils.log(PJUtils.LOG.INFO, clas.getSimpleName());
            }
    }

    static public void cancelAllCurrentlyRunning(){
        for(AsyncTask it : copyRunningTasks()){
            it.cancel(true);
            PJUtils.log(PJUtils.LOG.INFO, it.getClass().getSimpleName());
        }
    }

    private final static ArrayList<AsyncTask<?, ?, ?>> copyRunningTasks(){
        return new ArrayList<AsyncTask<?,?,?>>(runningTasks);
    }

    /**
     * Throws NumberFormatException if codeCI is not an integer. Callers call this inside their try
     * so that catchCITaskException handles the failure. In msg, "**" becomes a blank line.
     */
    public void parseResXMLAttributes(XML_Element xml) {

        codeCI = Integer.parseInt(xml.attr("codeCI"));
        message = xml.attr("msg").replace("**", "\n\n");
        title = xml.attr("title");
    }

    /**
     * Uses the same code mapping as AbstractCiSyncTask.handleException: CI_ERROR, NETWORK_ERROR or TECH_ERROR.
     */
    public void catchCITaskException(Exception e) {

        if(e instanceof CIException) {

            codeCI = CIConnector.CI_ERROR;
            String exceptionMessage = e.getMessage();
            message = !TextUtils.isEmpty(exceptionMessage) ? exceptionMessage.replace("**", "\n\n") : "Merci de v\u00E9rifier votre connexion \u00E0 Internet pour utiliser nos services.";

            // No branch touches title, so a title set earlier by parseResXMLAttributes survives
            // when an exception is thrown after it, as happens in ConnectUser2CITask.
            PJUtils.log(PJUtils.LOG.ERROR, e.getClass().getSimpleName() + " | " + message + " | " + ((CIException)e).codeCI);
        }
        else if(e instanceof IOException) {

            codeCI = CIConnector.NETWORK_ERROR;
            message = "Merci de v\u00E9rifier votre connexion \u00E0 Internet pour utiliser nos services.";

            PJUtils.log(PJUtils.LOG.ERROR, e.getClass().getSimpleName() + " | " + e.getMessage());
        }
        else {

            codeCI = CIConnector.TECH_ERROR;
            message = "Merci de v\u00E9rifier votre connexion \u00E0 Internet pour utiliser nos services.";

            PJUtils.log(PJUtils.LOG.ERROR, e.getClass().getSimpleName());
        }
    }

    @Override
    protected void onPreExecute() {

        // Registration happens before doInBackground starts, so the class lookups see the task
        // during its whole background run.
        runningTasks.add(this);
        super.onPreExecute();
    }

    @Override
    final protected void onPostExecute(Void result) {

        // Final, so subclasses use the postExecute hook. The task leaves the list before that hook
        // runs, so a listener that calls isCurrentlyRunning no longer sees it.
        runningTasks.remove(this);
        postExecute(result);
        super.onPostExecute(result);
    }

    @Override
    protected void onCancelled() {
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute. Without this removal a
        // cancelled task would stay in the list.
        runningTasks.remove(this);

        super.onCancelled();
    }

    protected void postExecute(Void result) {
    }

    /**
     * Lets CiAsyncTask instances join the same list, so the class lookups and
     * cancelAllCurrentlyRunning reach them too.
     */
    public static void addRunningTask(@NonNull AsyncTask<?, ?, ?> asyncTask) {
        runningTasks.add(asyncTask);
    }

    public static void removeRunningTask(@NonNull AsyncTask<?, ?, ?> asyncTask) {
        runningTasks.remove(asyncTask);
    }
}
