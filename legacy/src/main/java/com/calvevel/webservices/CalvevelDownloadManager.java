/*
 * Wraps two robospice managers, an online one and an offline one, behind one object tied to the
 * application context, and exposes one method per web request kind. Each method builds a cache
 * key, creates the request with the application context, and hands it to the online manager with a
 * cache duration and the caller's listener. start binds both managers to the context and stop asks
 * the started ones to stop; the activity and fragment bases call them from onStart and onStop. The
 * offline manager is only started and stopped here; no request is executed through it.
 */
package com.calvevel.webservices;

import android.content.Context;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.PanoramicDirection;
import com.calvevel.panoramic.interfaces.PanoramicDownloadManager;
import com.calvevel.panoramic.model.PanoramicDescriptor;
import com.calvevel.panoramic.request.PanoramicDescriptorFromCoordinatesUrl;
import com.calvevel.panoramic.request.PanoramicDescriptorRequest;
import com.calvevel.panoramic.request.PanoramicDirectionRequest;
import com.calvevel.service.CalvevelOfflineSpiceManager;
import com.calvevel.service.CalvevelOfflineSpiceService;
import com.calvevel.service.CalvevelSpiceManager;
import com.calvevel.service.CalvevelSpiceService;
import com.calvevel.webservices.request.json.GetMultiPathSpiceRequest;
import com.calvevel.webservices.request.json.GetMultiPathTransportsSpiceRequest;
import com.calvevel.webservices.request.json.GetSuggestionSpiceRequest;
import com.calvevel.webservices.request.proto.GetCategoriesContentRequest;
import com.calvevel.webservices.request.proto.GetLocationByCoordinatesRequest;
import com.calvevel.webservices.request.proto.GetLocationByQueryRequest;
import com.calvevel.webservices.request.proto.GetMultiPathRoadBookRequest;
import com.calvevel.webservices.request.proto.GetPoiByIdRequest;
import com.calvevel.webservices.request.proto.GetPoisByAppRequest;
import com.calvevel.webservices.request.proto.GetPoisByRubricIdsRequest;
import com.calvevel.webservices.request.proto.GetVDERequest;
import com.calvevel.webservices.request.proto.CalvevelRouteRequest;
import com.calvevel.webservices.request.proto.CalvevelRoutesRequest;
import com.calvevel.webservices.resource.store.CategoriesContentStore;
import com.calvevel.webservices.resource.store.LocationStore;
import com.calvevel.webservices.resource.store.MultiPathRouteStore;
import com.calvevel.webservices.resource.store.MultiPathTransportsStore;
import com.calvevel.webservices.resource.store.PoiByIdStore;
import com.calvevel.webservices.resource.store.RouteStore;
import com.calvevel.webservices.resource.store.RoutesStore;
import com.calvevel.webservices.resource.store.SuggestionStore;
import com.calvevel.webservices.resource.store.VDEStore;
import com.octo.android.robospice.persistence.DurationInMillis;
import com.octo.android.robospice.request.listener.RequestListener;

import java.lang.ref.WeakReference;

/**
 * Holds one in-flight request per kind so that a new call can cancel the previous one; cached
 * results are shared under keys built from CalvevelCacheKey names.
 */
public class CalvevelDownloadManager implements PanoramicDownloadManager {

    /**
     * Liste des caches utilisées dans les managers 
     *
     */
    public enum CalvevelCacheKey {
        /**
         * Only the names are used, as the fixed part of cache keys; the variable part is appended
         * with no separator, except for the panoramic descriptor, which inserts an underscore.
         */
        GET_PROTOBUF_SAMPLE,
        GET_JSON_SAMPLE,
        GET_SUGGESTION,
        GET_PANORAMIC_PREVIEW,
        GET_LOCATION_BY_QUERY,
        GET_LOCATION_BY_COORDINATES,
        GET_CATEGORIES_CONTENT,
        GET_PANORAMIC_DESCRIPTOR,
        GET_PANORAMIC_FROM_COORDINATES,
        GET_PANORAMIC_DIRECTION,
        GET_POI_BY_ID,
        GET_POIS_BY_RUBRIC_IDS,
        GET_POIS_BY_APP,
        ROUTE_REQUEST,
        GET_VDE,
        GET_MULTIPATH_ROADBOOK,
        GET_MULTIPATH_ROUTE,
        GET_MULTIPATH_TRANSPORTS;

    }

    /**
     * Holds the application context weakly; request methods read it through getApplicationContext
     * and most of them skip execution when it has been cleared.
     */
    private WeakReference<Context> contextReference;
    private CalvevelOfflineSpiceManager offlineSpiceManager;
    private CalvevelSpiceManager spiceManager;

    /**
     * Latest request of each kind, kept so the next call of that kind, or its cancel method, can
     * cancel it; these fields are replaced on each call and never reset to null.
     */
    private GetSuggestionSpiceRequest suggestionRequest;
    private GetLocationByCoordinatesRequest locationByCoordinatesRequest;
    private GetLocationByQueryRequest locationByQueryRequest;
    private GetCategoriesContentRequest categoriesContentRequest;
    private GetPoiByIdRequest poiByIdRequest;
    private GetPoisByRubricIdsRequest poisByRubricIdsRequest;
    private GetPoisByAppRequest poisByAppRequest;
    private PanoramicDescriptorRequest panoramicDescriptorRequest;
    private PanoramicDescriptorFromCoordinatesUrl panoramicDescriptorFromCoordinatesRequest;
    private PanoramicDirectionRequest panoramicDirectionRequest;
    private CalvevelRouteRequest routeRequest;
    private CalvevelRoutesRequest routesRequest;
    private GetMultiPathRoadBookRequest multiPathRoadBookRequest;
    private GetMultiPathTransportsSpiceRequest multiPathTransportsRequest;

    /**
     * The passed context is reduced to its application context before being held; both managers
     * are created here but are not started until start is called.
     */
    public CalvevelDownloadManager(Context applicationContext) {
        offlineSpiceManager = new CalvevelOfflineSpiceManager(CalvevelOfflineSpiceService.class);
        spiceManager = new CalvevelSpiceManager(CalvevelSpiceService.class);
        contextReference = new WeakReference<>(applicationContext.getApplicationContext());
    }

    public CalvevelSpiceManager getCalvevelSpiceManager() {
        return spiceManager;
    }

    /**
     * Does nothing if the held context has already been cleared, leaving both managers unstarted.
     */
    public void start() {
        if (contextReference.get() != null) {
            offlineSpiceManager.start(contextReference.get());
            spiceManager.start(contextReference.get());
        }
    }

    /**
     * Each manager is asked to stop only if it is started, so calling stop twice, or without
     * start, has no further effect.
     */
    public void stop() {
        if (offlineSpiceManager.isStarted()) {
            offlineSpiceManager.shouldStop();
        }
        if (spiceManager.isStarted()) {
            spiceManager.shouldStop();
        }
    }

    @Override
    public Context getApplicationContext() {
        // Returns null once the context is gone, and that null is the test the request methods use
        // to skip work.
        return contextReference.get() == null ? null : contextReference.get().getApplicationContext();
    }

    public void cancelGetSuggestion() {
        if (suggestionRequest != null) {
            suggestionRequest.cancel();
        }
    }

    public void getSuggestion(GetSuggestionSpiceRequest.SuggestionParams params, RequestListener<SuggestionStore> requestListener) {
        // The cache key is the constant name plus the parameters' own key, so identical parameters
        // reuse a result for up to one hour.
        String key = CalvevelCacheKey.GET_SUGGESTION.name() + params.getCacheKey();

        // Cancelling before the new request is stored means the field always ends up referring to
        // the newest suggestion request, and an older one does not keep running beside it.
        cancelGetSuggestion();
        if (getApplicationContext() != null) {
            suggestionRequest = new GetSuggestionSpiceRequest(getApplicationContext(), params);
            spiceManager.execute(suggestionRequest, key, DurationInMillis.ONE_HOUR, requestListener);
        }
    }

    public void getLocationsByCoordinates(GetLocationByCoordinatesRequest.LocationParams params,
                                          RequestListener<LocationStore> requestListener) {
        String key = CalvevelCacheKey.GET_LOCATION_BY_COORDINATES.name() + params.getCacheKey();

        // The previous by-coordinates request is cancelled before the field is overwritten, so
        // only the newest one stays reachable through cancelLocationByCoordinateRequest.
        cancelLocationByCoordinateRequest();

        locationByCoordinatesRequest = new GetLocationByCoordinatesRequest(getApplicationContext(), params);

        spiceManager.execute(locationByCoordinatesRequest, key, DurationInMillis.ONE_HOUR, requestListener);
    }

    public void cancelLocationByCoordinateRequest() {
        if (locationByCoordinatesRequest != null) {
            locationByCoordinatesRequest.cancel();
        }
    }

    /**
     * Removes the cached entry under the same fixed key that getCategoriesContent uses, so the
     * call that follows cannot be served from cache and fetches the data again; it returns that
     * key.
     */
    public String reloadCategoriesContent(RequestListener<CategoriesContentStore> requestListener) {
        spiceManager.removeDataFromCache(CategoriesContentStore.class, CalvevelCacheKey.GET_CATEGORIES_CONTENT.name());

        return getCategoriesContent(requestListener);
    }

    /**
     * The key has no parameter suffix, so every caller shares one cached result for up to a day.
     * The key is returned even when the context is gone and nothing was executed, which lets
     * callers cancel by it or pass it on.
     */
    public String getCategoriesContent(RequestListener<CategoriesContentStore> requestListener) {
        String key = CalvevelCacheKey.GET_CATEGORIES_CONTENT.name();

        if (getApplicationContext() != null) {
            categoriesContentRequest = new GetCategoriesContentRequest(getApplicationContext());
            spiceManager.execute(categoriesContentRequest, key, DurationInMillis.ONE_DAY, requestListener);
        }

        return key;

    }

    @Override
    public void getPanoramicDescriptorFromCoordinates(GeoPoint coordinates, RequestListener<PanoramicDescriptor> requestListener) {
        if (getApplicationContext() != null) {
            panoramicDescriptorFromCoordinatesRequest = new PanoramicDescriptorFromCoordinatesUrl(getApplicationContext(),
                    coordinates);

            // A null key with ALWAYS_EXPIRED means no cache lookup is made for this request.
            spiceManager.execute(panoramicDescriptorFromCoordinatesRequest, null,
                    DurationInMillis.ALWAYS_EXPIRED, requestListener);
        }
    }

    @Override
    public void getPanoramicDescriptor(String panoramicId, RequestListener<PanoramicDescriptor> requestListener) {
        // Each panoramic id gets its own entry, and the result is cached for one minute.
        String key = CalvevelCacheKey.GET_PANORAMIC_DESCRIPTOR.name() + "_" + panoramicId;

        if (getApplicationContext() != null) {
            panoramicDescriptorRequest = new PanoramicDescriptorRequest(getApplicationContext(), panoramicId);
            spiceManager.execute(panoramicDescriptorRequest, key, DurationInMillis.ONE_MINUTE, requestListener);
        }
    }

    @Override
    public void getPanoramicDirection(String panoramicId, GeoPoint coordinates, RequestListener<PanoramicDirection>
            requestListener) {
        // Each direction request runs without a cache key, so requests for different panoramas or
        // coordinates are neither merged nor looked up together.
        if (getApplicationContext() != null) {
            panoramicDirectionRequest = new PanoramicDirectionRequest(getApplicationContext(), panoramicId, coordinates);
            spiceManager.execute(panoramicDirectionRequest, null, DurationInMillis.ALWAYS_EXPIRED, requestListener);
        }
    }

    /**
     * Cancels the previous poi-by-id request even when the context is gone and no new request is
     * started. With no cache key, each call goes to the network.
     */
    public void getPoiById(GetPoiByIdRequest.PoiByIdParams params, RequestListener<PoiByIdStore> requestListener) {

        if (poiByIdRequest != null) {
            poiByIdRequest.cancel();
        }

        if (getApplicationContext() != null) {
            poiByIdRequest = new GetPoiByIdRequest(getApplicationContext(), params);
            spiceManager.execute(poiByIdRequest, null, DurationInMillis.ALWAYS_EXPIRED, requestListener);
        }
    }

    /**
     * Implémentation de GetPoiById avec un cache key.
     *
     * @see #getPoiById(GetPoiByIdRequest.PoiByIdParams, RequestListener)
     */
    public String getPoiById(String uid, RequestListener<PoiByIdStore> requestListener) {
        // Shares the poiByIdRequest field with the other overload, so a call to either one cancels
        // a pending call of the other. For uid "42" the key is "GET_POI_BY_ID42". With
        // ALWAYS_EXPIRED any cached entry counts as stale, so the network request still runs; the
        // key is returned so the caller can refer to the request later.
        String key = CalvevelCacheKey.GET_POI_BY_ID.name() + uid;

        if (poiByIdRequest != null) {
            poiByIdRequest.cancel();
        }

        if (getApplicationContext() != null) {
            poiByIdRequest = new GetPoiByIdRequest(getApplicationContext(), uid);
            spiceManager.execute(poiByIdRequest, key, DurationInMillis.ALWAYS_EXPIRED, requestListener);
        }

        return key;
    }

    /**
     * Results are cached for an hour per parameter key. The returned key can be passed to
     * cancelCategorySearch, which cancels by LocationStore type and key.
     */
    public String getPoisByRubricIds(GetPoisByRubricIdsRequest.PoisByRubricIdsParams params, RequestListener<LocationStore> requestListener) {
        String key = CalvevelCacheKey.GET_POIS_BY_RUBRIC_IDS.name() + params.getCacheKey();

        if (poisByRubricIdsRequest != null) {
            poisByRubricIdsRequest.cancel();
        }

        if (getApplicationContext() != null) {
            poisByRubricIdsRequest = new GetPoisByRubricIdsRequest(getApplicationContext(), params);
            spiceManager.execute(poisByRubricIdsRequest, key, DurationInMillis.ONE_HOUR, requestListener);
        }

        return key;
    }

    /**
     * Follows the same cancel, execute and return-key steps as getPoisByRubricIds, with its own
     * field and key prefix, so a call of one kind does not cancel the other.
     */
    public String getPoisByApp(GetPoisByAppRequest.PoisByAppParams params, RequestListener<LocationStore> requestListener) {
        String key = CalvevelCacheKey.GET_POIS_BY_APP.name() + params.getCacheKey();

        if (poisByAppRequest != null) {
            poisByAppRequest.cancel();
        }

        if (getApplicationContext() != null) {
            poisByAppRequest = new GetPoisByAppRequest(getApplicationContext(), params);
            spiceManager.execute(poisByAppRequest, key, DurationInMillis.ONE_HOUR, requestListener);
        }

        return key;
    }

    /**
     * Matches the keys returned by getPoisByRubricIds, getPoisByApp and getLocationsByQuery, since
     * all three are executed with a LocationStore result type.
     */
    public void cancelCategorySearch(String requestId) {
        spiceManager.cancel(LocationStore.class, requestId);
    }

    public void cancelGetLocationByQuery() {
        if (locationByQueryRequest != null) {
            locationByQueryRequest.cancel();
        }
    }

    /**
     * The field is overwritten on each call, so cancelGetLocationByQuery reaches only the latest
     * query; an older one can still be cancelled by passing its returned key to
     * cancelCategorySearch.
     */
    public String getLocationsByQuery(GetLocationByQueryRequest.LocationParams params, RequestListener<LocationStore> requestListener) {

        String key = CalvevelCacheKey.GET_LOCATION_BY_QUERY.name() + params.getCacheKey();

        if (getApplicationContext() != null) {
            locationByQueryRequest = new GetLocationByQueryRequest(getApplicationContext(), params);
            spiceManager.execute(locationByQueryRequest, key, DurationInMillis.ALWAYS_EXPIRED, requestListener);
        }

        return key;
    }

    /**
     * Cancels the previous single-route request first, then returns null without executing
     * anything when the context is gone, so callers must handle a null result. Otherwise it
     * returns the started request so the caller can cancel it directly; results are cached for a
     * minute per parameter key.
     */
    public CalvevelRouteRequest startRouteRequest(CalvevelRouteRequest.RouteParams params, RequestListener<RouteStore>
            requestListener) {

        String key = CalvevelCacheKey.ROUTE_REQUEST.name() + params.getCacheKey();

        if (routeRequest != null) {
            routeRequest.cancel();
        }
        if (getApplicationContext() == null) {
            return null;
        }

        routeRequest = new CalvevelRouteRequest(getApplicationContext(), params);
        spiceManager.execute(routeRequest, key, DurationInMillis.ONE_MINUTE, requestListener);

        return routeRequest;
    }

    /**
     * Same flow as startRouteRequest, but tracked in its own field, so starting one kind of route
     * request does not cancel the other.
     */
    public CalvevelRoutesRequest startRoutesRequest(CalvevelRoutesRequest.RouteParams params,
                                                 RequestListener<RoutesStore> requestListener) {
        String key = CalvevelCacheKey.ROUTE_REQUEST.name() + params.getCacheKey();

        if (routesRequest != null) {
            routesRequest.cancel();
        }
        if (getApplicationContext() == null) {
            return null;
        }

        routesRequest = new CalvevelRoutesRequest(getApplicationContext(), params);
        spiceManager.execute(routesRequest, key, DurationInMillis.ONE_MINUTE, requestListener);

        return routesRequest;
    }

    /**
     * The request is held only locally, so no earlier VDE request is cancelled here; the key is
     * returned whether or not a request was executed.
     */
    public String getVDE(GetVDERequest.Params params, RequestListener<VDEStore> requestListener) {
        String key = CalvevelCacheKey.GET_VDE.name() + params.getCacheKey();

        if (getApplicationContext() != null) {
            GetVDERequest vdeRequest = new GetVDERequest(getApplicationContext(), params);
            spiceManager.execute(vdeRequest, key, DurationInMillis.ALWAYS_EXPIRED, requestListener);
        }

        return key;
    }

    /**
     * Executes a request built by the caller, with no cache key; the manager keeps no reference to
     * it, so cancelling it is up to the caller.
     */
    public void executeGetMultiPath(GetMultiPathSpiceRequest request, GetMultiPathSpiceRequest.MultiPathParams params, RequestListener<MultiPathRouteStore> requestListener) {
        if (getApplicationContext() != null) {
            spiceManager.execute(request, null, DurationInMillis.ALWAYS_EXPIRED, requestListener);
        }
    }

    public void cancelGetMultiPathTransports() {
        if (multiPathTransportsRequest != null) {
            multiPathTransportsRequest.cancel();
        }
    }

    /**
     * Returns the started request, or null when the context is gone; the previous transports
     * request is cancelled in both cases.
     */
    public GetMultiPathTransportsSpiceRequest getMultiPathTransports(GetMultiPathTransportsSpiceRequest.MultiPathTransportsParams params, RequestListener<MultiPathTransportsStore> requestListener) {

        GetMultiPathTransportsSpiceRequest request = null;
        cancelGetMultiPathTransports();
        if (getApplicationContext() != null) {
            multiPathTransportsRequest = new GetMultiPathTransportsSpiceRequest(getApplicationContext(), params);
            spiceManager.execute(multiPathTransportsRequest, null, DurationInMillis.ALWAYS_EXPIRED, requestListener);
            request = multiPathTransportsRequest;
        }

        return request;
    }

    /**
     * The previous road-book request is cancelled before the context check, so a call made after
     * the context is gone still stops the earlier request and then returns null.
     */
    public GetMultiPathRoadBookRequest getMultiPathRoadBook(GetMultiPathRoadBookRequest.Params params, RequestListener<RouteStore>
            requestListener) {

        String key = CalvevelCacheKey.GET_MULTIPATH_ROADBOOK.name() + params.getCacheKey();

        cancelGetMultiPathRoadBookRequest();

        if (getApplicationContext() == null) {
            return null;
        }

        multiPathRoadBookRequest = new GetMultiPathRoadBookRequest(getApplicationContext(), params);
        spiceManager.execute(multiPathRoadBookRequest, key, DurationInMillis.ONE_MINUTE, requestListener);

        return multiPathRoadBookRequest;
    }

    public void cancelGetMultiPathRoadBookRequest() {
        if (multiPathRoadBookRequest != null) {
            multiPathRoadBookRequest.cancel();
        }
    }
}
