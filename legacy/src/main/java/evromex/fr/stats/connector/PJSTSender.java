package evromex.fr.stats.connector;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * Sender responsible for putting a Request to the Queue, without blocking the UI Thread.
 *
 */
public class PJSTSender {

    private static final int REQUEST_TIMEOUT_MS = 3500;

    private static final String LOG_TAG = "PJSTConnector";

    /**
     * Singleton instance
     */
    private static PJSTSender instance;

    /**
     * Never assigned here, so it is still null whenever the queue is built; the queue does not
     * depend on it.
     */
    private static Context context;

    /**
     * Last request added to the queue
     */
    private static Request<String> lastRequest;

    /**
     * Queue without cache used to send the requests
     */
    private RequestQueue requestQueue;

    /**
     * The constructor starts the queue, so the first getInstance() call also starts the network
     * dispatcher threads.
     */
    private PJSTSender() {
        requestQueue = getRequestQueue();
    }

    /**
     * Returns the singleton instance, creating it if needed.
     */
    public static synchronized PJSTSender getInstance() {
        if (null == instance) {
            instance = new PJSTSender();
        }
        return instance;
    }

    /**
     * Lazily creates and starts the request queue.
     */
    private RequestQueue getRequestQueue() {

        if (null == requestQueue) {
            BasicNetwork network = new BasicNetwork(new HurlStack());
            // NoCache is used together with setShouldCache(false) on each request, so nothing is
            // stored on disk or in memory.
            requestQueue = new RequestQueue(new NoCache(), network);
            requestQueue.start();
        }
        return requestQueue;

    }

    /**
     * Adds the request to the queue and keeps it as the last request.
     *
     * @param requestPJ PJSTRequest.
     */
    public void addToRequestQueue(PJSTRequest requestPJ) {
        // lastRequest is static and is overwritten on every add, so it holds only the most recent
        // request, even if that one has finished.
        lastRequest = getRequestQueue().add(requestPJ);
    }

    /**
     * Cancels all pending requests with the given tag.
     */
    public void cancelPendingRequests(Object tag) {
        // requestQueue is built in the constructor, so this check only matters when the method is
        // called on an instance that was not made by getInstance().
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public Request<String> getRequest() {
        return lastRequest;
    }
}
