/*
 * Turns autocomplete input into asynchronous Algolia searches and reports each outcome as an
 * event-bus event. Callers get the shared instance from build, call the init method for each index
 * they will query, then call one of the three public get methods. Each search builds a Query with
 * PJAlgoliaQueryBuilder, stamps a request time and wraps a result event and a timeout event in a
 * completion handler. When the search finishes, that handler either parses the JSON into
 * autocompletion items and posts the result event, or posts the timeout event. The instance, the
 * bus helper and the three index fields are shared by every request.
 */
package fr.evromex.ext.algolia;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.evromex.R;

import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.ext.algolia.parser.PJAlgoliaResponseParser;
import fr.evromex.ext.eventbus.EventBusHelper;
import fr.evromex.ext.eventbus.event.PjAutocompletionGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionNationalGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionNotGeolocalizedWhatEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionResultEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionTimeoutEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhatTimeoutEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereEvent;
import fr.evromex.ext.eventbus.event.PjAutocompletionWhereTimeoutEvent;
import fr.evromex.utils.PJUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the Algolia Client, so initIndex and the timeout setters act on this object itself; the
 * private constructor means the only way to get an instance is build.
 */
public class PJAutocompletionAlgoliaClient extends Client {

    /**
     * The timeouts are in milliseconds: the search timeout is 100 ms and the connect and read
     * timeouts are 1000 ms.
     */
    private static final int SEARCH_TIMEOUT = 100;
    private static final int NETWORK_TIMEOUT = 1000;
    /**
     * Applied only when both isAreaOnAveragePosition and isLocationServiceStateEnabled are true.
     */
    private static final String NOT_MONO_ETAB_FILTER = "not_mono_etab:true OR _type:1";

    /**
     * Used only by the nationwide search, together with an unlimited radius, so distance still
     * affects ranking but only in coarse steps of this size.
     */
    private static final int AROUND_PRECISION = 10_000;

    /****************************************************************************************/
    // Attributs
    /* **************************************************************************************/

    private static PJAutocompletionAlgoliaClient instance;

    /**
     * Shared by the local and the nationwide geolocalized searches, so initWhatGeoIndex must have
     * run before getGeolocalizedWhatResult.
     */
    private Index whatGeoIndex;
    private Index whatNotGeoIndex;
    private Index whereIndex;

    private Context context;

    /**
     * Static, and read by each handler when its request completes rather than when the handler is
     * created, so a request started before a later build posts through the newer helper.
     */
    private static EventBusHelper eventBusHelper;

    /**
     * The context is kept only to read the index names from resources in the init methods.
     */
    private PJAutocompletionAlgoliaClient(@NonNull Context context, @NonNull String applicationID, @NonNull String apiKey) {
        super(applicationID, apiKey);
        this.context = context;
    }

    @NonNull
    public static PJAutocompletionAlgoliaClient build(@NonNull Context context) {
        // The singleton keeps the first context it is given, and creation is not synchronized.
        if (instance == null) {
            // The application ID and API key are read from resources only when the first instance
            // is created; contexts passed to later calls are not used for them.
            String applicationID = context.getString(R.string.ALGOLIA_APPLICATION_ID);
            String apiKey = context.getString(R.string.ALGOLIA_API_KEY);
            instance = new PJAutocompletionAlgoliaClient(context, applicationID, apiKey);
        }

        // Timeouts are set again on every build call, even when the instance already exists.
        instance.setConnectTimeout(NETWORK_TIMEOUT);
        instance.setReadTimeout(NETWORK_TIMEOUT);
        instance.setSearchTimeout(SEARCH_TIMEOUT);

        // Every build replaces the shared bus helper, which all pending handlers also use.
        eventBusHelper = new EventBusHelper();

        return instance;
    }

    /****************************************************************************************/
    // Index
    /* **************************************************************************************/

    public PJAutocompletionAlgoliaClient initWhereIndex() {
        // Each init method must be called before its matching search; otherwise the index is null
        // and the search throws a NullPointerException.
        whereIndex = instance.initIndex(context.getString(R.string.ALGOLIA_OU_INDEX_NAME));
        // Returns this so the calls can be chained, e.g.
        // build(context).initWhatGeoIndex().initWhatNotGeoIndex().
        return this;
    }

    public PJAutocompletionAlgoliaClient initWhatGeoIndex() {
        whatGeoIndex = instance.initIndex(
                context.getResources().getString(R.string.ALGOLIA_GEO_INDEX_NAME)
        );
        return this;
    }

    public PJAutocompletionAlgoliaClient initWhatNotGeoIndex() {
        whatNotGeoIndex = instance.initIndex(
                context.getResources().getString(R.string.ALGOLIA_QUI_QUOI_INDEX_NAME)
        );
        return this;
    }

    /****************************************************************************************/
    // Actions
    /* **************************************************************************************/

    public void getGeolocalizedWhatResult(@NonNull String what, @NonNull Location location) {
        // The local query is restricted to the first three search attributes and carries the
        // user's location.
        Query query = new PJAlgoliaQueryBuilder()
                .setRestrictSearchAttributes(
                        PJAlgoliaConstant.SEARCH01_KEY,
                        PJAlgoliaConstant.SEARCH02_KEY,
                        PJAlgoliaConstant.SEARCH03_KEY
                )
                .build(what, location);

        // Sends two queries for one input: a local search restricted to three attributes, then a
        // nationwide search.
        searchGeolocalizedWhat(query);

        // Both queries produce items of type ALGOLIA_GEOLOCALIZED, but they post different result
        // event classes, so subscribers can tell local results from nationwide ones. On failure,
        // both post the same timeout event class.
        searchAroundWhat(what, location);
    }

    public void getNotGeolocalizedWhatResult(@NonNull String what, boolean isAreaOnAveragePosition, boolean isLocationServiceStateEnabled) {
        // Built without a location, unlike the geolocalized path.
        Query query = new PJAlgoliaQueryBuilder().build(what, null);

        // The filter needs both flags: with isAreaOnAveragePosition true but location services
        // off, the query runs with no filter.
        if (isAreaOnAveragePosition && isLocationServiceStateEnabled) {
            query.setFilters(NOT_MONO_ETAB_FILTER);
        }

        searchNotGeolocalizedWhat(query);
    }

    /**
     * The where search is the only one that uses whereIndex.
     */
    public void getWhereResult(@NonNull String where) {
        Query query = new PJAlgoliaQueryBuilder().build(where, null);

        searchWhere(query);
    }

    /****************************************************************************************/
    // Private
    /* **************************************************************************************/

    private void searchAroundWhat(@NonNull String what, @NonNull Location location) {
        // Widens the local query: it adds a fourth search attribute, sets the radius to
        // Integer.MAX_VALUE so no result is excluded by distance, and turns typo tolerance on.
        Query query = new PJAlgoliaQueryBuilder()
                .setRestrictSearchAttributes(
                        PJAlgoliaConstant.SEARCH01_KEY,
                        PJAlgoliaConstant.SEARCH02_KEY,
                        PJAlgoliaConstant.SEARCH03_KEY,
                        PJAlgoliaConstant.SEARCH04_KEY)
                .setAroundRadius(Integer.MAX_VALUE)
                .setAroundPrecision(AROUND_PRECISION)
                .setTypoTolerance(Query.TypoTolerance.TRUE)
                .build(what, location);

        searchNationalGeolocalizedWhat(query);
    }

    private void searchGeolocalizedWhat(@NonNull Query query) {
        // The timestamp is passed to both events so subscribers can drop answers to superseded
        // requests.
        long requestTimestamp = System.currentTimeMillis();

        CompletionHandler completionHandler = createCompletionHandler(
                PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_GEOLOCALIZED,
                new PjAutocompletionGeolocalizedWhatEvent(requestTimestamp),
                new PjAutocompletionWhatTimeoutEvent(requestTimestamp, query.getQuery())
        );

        // Geolocalized queries go to whatGeoIndex, which is set from the GEO index name.
        whatGeoIndex.searchAsync(query, completionHandler);
    }

    private void searchNationalGeolocalizedWhat(@NonNull Query query) {
        long requestTimestamp = System.currentTimeMillis();

        // This takes its own timestamp, so the local and nationwide requests started for one input
        // carry separate, nearly equal times.
        CompletionHandler completionHandler = createCompletionHandler(
                PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_GEOLOCALIZED,
                new PjAutocompletionNationalGeolocalizedWhatEvent(requestTimestamp),
                new PjAutocompletionWhatTimeoutEvent(requestTimestamp, query.getQuery())
        );

        whatGeoIndex.searchAsync(query, completionHandler);
    }

    private void searchNotGeolocalizedWhat(@NonNull Query query) {
        long requestTimestamp = System.currentTimeMillis();

        CompletionHandler completionHandler = createCompletionHandler(
                PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED,
                new PjAutocompletionNotGeolocalizedWhatEvent(requestTimestamp),
                new PjAutocompletionWhatTimeoutEvent(requestTimestamp, query.getQuery())
        );

        // Non-geolocalized queries go to whatNotGeoIndex, which is set from the QUI_QUOI index name.
        whatNotGeoIndex.searchAsync(query, completionHandler);
    }

    private void searchWhere(@NonNull Query query) {
        long requestTimestamp = System.currentTimeMillis();

        // Its items are parsed as ALGOLIA_NOT_GEOLOCALIZED, and it posts where-specific result and
        // timeout events instead of the what events.
        CompletionHandler completionHandler = createCompletionHandler(
                PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_NOT_GEOLOCALIZED,
                new PjAutocompletionWhereEvent(requestTimestamp),
                new PjAutocompletionWhereTimeoutEvent(requestTimestamp, query.getQuery())
        );

        whereIndex.searchAsync(query, completionHandler);
    }

    /**
     * All four searches use this. The event objects passed in are created fresh for each request,
     * and this handler is the only code shown that fills in the result event.
     */
    @NonNull
    private CompletionHandler createCompletionHandler(@NonNull final PJAutocompletionItem.AutoCompleteItemType type,
                                                      @NonNull final PjAutocompletionResultEvent resultEvent,
                                                      @NonNull final PjAutocompletionTimeoutEvent timeoutEvent) {
        return new CompletionHandler() {

            @Override
            public void requestCompleted(JSONObject content, AlgoliaException error) {
                // Any Algolia error, not only a timeout, is reported as the timeout event.
                if (error != null) {
                    PJUtils.log(error);
                    eventBusHelper.post(timeoutEvent);
                } else {
                    try {
                        // The item type fixed when the handler was created is handed to the parser
                        // together with the raw response.
                        List<PJAutocompletionItem> search = PJAlgoliaResponseParser.parseResults(type, content);
                        // The items are stored on the same event instance created for this
                        // request, which is then posted as is.
                        resultEvent.setItems(search);
                        eventBusHelper.post(resultEvent);
                    } catch (JSONException jsonException) {
                        // On a parse failure no event is posted, so subscribers get neither
                        // results nor a timeout.
                        PJUtils.log(jsonException);
                    }
                }
            }
        };
    }

}
