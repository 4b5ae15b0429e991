/*
 * Sends reverse geocoding, forward geocoding and route requests through one download manager, and
 * hands the first result of each reply to a caller-supplied listener. The manager is started in
 * the constructor and stopped by cancel(). Each public call builds an anonymous listener that
 * casts the reply to the expected store type. That listener converts the first location or route
 * into the app's model and reports it through onSuccess, and it reports request failures or empty
 * replies through onError.
 */
package fr.evromex.calvevel;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.service.request.CalvevelRequestListener;
import com.calvevel.webservices.CalvevelDownloadManager;
import com.calvevel.webservices.request.proto.GetLocationByCoordinatesRequest;
import com.calvevel.webservices.request.proto.GetLocationByQueryRequest;
import com.calvevel.webservices.request.proto.CalvevelRouteRequest;
import com.calvevel.webservices.resource.model.CarData;
import com.calvevel.webservices.resource.model.FuelType;
import com.calvevel.webservices.resource.model.PedestrianData;
import com.calvevel.webservices.resource.model.dao.CalvevelAddress;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;
import com.calvevel.webservices.resource.model.dao.CalvevelRoute;
import com.calvevel.webservices.resource.store.LocationStore;
import com.calvevel.webservices.resource.store.RouteStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import fr.evromex.calvevel.models.PJRoute;
import fr.evromex.calvevel.utils.GeocodeListener;
import fr.evromex.calvevel.utils.CalvevelUtils;
import fr.evromex.calvevel.utils.RouteListener;

import java.util.Calendar;

/**
 * Wraps one CalvevelDownloadManager started at construction; call cancel() to stop it when done.
 */
public class CalvevelRequester {

    private Context context;
    private CalvevelDownloadManager downloadManager = null;

    public CalvevelRequester(@NonNull Context context) {
        // Keeping the application context rather than the given one avoids holding on to an
        // Activity for the lifetime of the requester and its manager.
        this.context = context.getApplicationContext();
        this.downloadManager = new CalvevelDownloadManager(this.context);
        this.downloadManager.start();
    }

    public void cancel() {
        // Only coordinate lookups are cancelled explicitly before the manager is stopped.
        downloadManager.cancelLocationByCoordinateRequest();
        downloadManager.stop();
    }

    public void geocode(final double lon, final double lat, @NonNull final GeocodeListener listener) {
        RequestListener requestListener = new RequestListener() {

            @Override
            public void onRequestSuccess(Object result) {
                handleLocations((LocationStore) result);
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                listener.onError(spiceException);
            }

            public void handleLocations(LocationStore locationStore) {
                // A null store or an empty location list is reported to the listener as a
                // NullPointerException instead of being thrown.
                if(locationStore != null && !locationStore.getCalvevelLocations().isEmpty()) {
                    CalvevelAddress calvevelAddress = locationStore.getCalvevelLocations().get(0).getAddress();
                    // Reverse geocoding pairs the address with the coordinates that were asked
                    // for, not with a coordinate taken from the reply.
                    listener.onSuccess(CalvevelUtils.calvevelAddress2Address(new GeoPoint(lon, lat), calvevelAddress));
                } else {
                    listener.onError(new NullPointerException());
                }
            }
        };

        // The params constructor takes latitude first, the reverse of this method's own parameter
        // order.
        GetLocationByCoordinatesRequest.LocationParams coordinatesRequestParams = new GetLocationByCoordinatesRequest.LocationParams(lat, lon);
        downloadManager.getLocationsByCoordinates(coordinatesRequestParams, requestListener);
    }

    public void geocode(String query, @NonNull final GeocodeListener listener) {
        RequestListener requestListener = new RequestListener() {

            @Override
            public void onRequestSuccess(Object result) {
                handleLocations((LocationStore) result);
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                listener.onError(spiceException);
            }

            public void handleLocations(LocationStore locationStore) {
                if(locationStore != null && !locationStore.getCalvevelLocations().isEmpty()) {
                    CalvevelAddress calvevelAddress = locationStore.getCalvevelLocations().get(0).getAddress();
                    // Forward geocoding takes its coordinates from the first match, because the
                    // query itself has none.
                    GeoPoint calvevelGeoPoint = locationStore.getCalvevelLocations().get(0).getCoordinate();
                    listener.onSuccess(CalvevelUtils.calvevelAddress2Address(calvevelGeoPoint, calvevelAddress));
                } else {
                    listener.onError(new NullPointerException());
                }
            }
        };

        // The search is bounded by CalvevelUtils.franceBoundary().
        GetLocationByQueryRequest.LocationParams byQueryRequestParams = new GetLocationByQueryRequest.LocationParams(query,
                CalvevelUtils.franceBoundary(), false, false);
        downloadManager.getLocationsByQuery(byQueryRequestParams, requestListener);
    }

    public void startRoute(@NonNull GeoPoint departurePoint, @NonNull GeoPoint destinationPoint, boolean calculatePedestrianRoute, @NonNull final RouteListener listener) {
        CalvevelRouteRequest.RouteParams.Builder builder = new CalvevelRouteRequest.RouteParams.Builder();
        builder.departure(departurePoint);
        builder.arrival(destinationPoint);
        // Exactly one mode is set on the builder: pedestrian options when requested, car options
        // otherwise.
        if (calculatePedestrianRoute) {
            builder.pedestrianOptions(new PedestrianData(false));
        }else {
            // Car routes use the current time and a fixed GASOIL fuel type, along with fixed
            // boolean options.
            builder.carOptions(new CarData(Calendar.getInstance().getTime(), false, FuelType.GASOIL, true, true, false));
        }
        CalvevelRequestListener requestListener = new CalvevelRequestListener(context) {
            @Override
            public void onRequestSuccess(Object result) {
                handleRoute((RouteStore) result);
            }

            public void handleRoute(RouteStore routeStore) {
                // Failures go to CalvevelRequestListener's own handling, not to the RouteListener.
                if (routeStore.getCalvevelRoutes().size() > 0) {
                    listener.onSuccess(new PJRoute(routeStore.getCalvevelRoutes().get(0)));
                }else {
                    listener.onError(new Exception("there is no route"));
                }
            }
        };
        downloadManager.startRouteRequest(builder.build(), requestListener);
    }
}
