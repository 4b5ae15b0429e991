/*
 * Merges several route responses into one flat list of CalvevelRoute objects and one error, while
 * keeping the raw proto for getProto and getBundle. The constructor walks the sub-responses in
 * order, appending their routes and overwriting the error with each one's looked-up code.
 * Afterwards it applies the same RouteNotFound rule as RouteStore. Parcels carry only the error
 * and the route list, using this file's own error enum.
 */
package com.calvevel.webservices.resource.store;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.protobuf.GeneratedMessage;
import com.calvevel.resource.proto.RouteProtos;
import com.calvevel.resource.proto.RouteResponseProtos;
import com.calvevel.resource.proto.RoutesResponseProtos;
import com.calvevel.service.resource.store.ProtoStore;
import com.calvevel.webservices.R;
import com.calvevel.webservices.resource.model.dao.CalvevelRoute;

import java.util.ArrayList;
import java.util.List;

public class RoutesStore implements Parcelable, ProtoStore {
    public static final long CACHE_DURATION = 60000L;
    public static final String ROUTE_PROTOS_KEY = "RoutesProtos";

    public static final Creator<RoutesStore> CREATOR = new Creator<RoutesStore>() {
        @Override
        public RoutesStore createFromParcel(Parcel source) {
            return new RoutesStore(source);
        }

        @Override
        public RoutesStore[] newArray(int size) {
            return new RoutesStore[size];
        }
    };
    /**
     * Null in a store rebuilt from a Parcel, since writeToParcel does not write it.
     */
    private RoutesResponseProtos.RoutesResponse response;
    private ArrayList<CalvevelRoute> calvevelRoutes;
    /**
     * Reflects only the last sub-response's code, after the RouteNotFound rule below. It is null
     * when that code is unlisted and routes exist.
     */
    private final CalvevelRouteError error;

    public RoutesStore(RoutesResponseProtos.RoutesResponse response) {
        this.response = response;
        CalvevelRouteError error = null;

        List<RouteResponseProtos.RouteResponse> routeResponses = response.getResponsesList();
        calvevelRoutes = new ArrayList<>();
        // With no sub-responses the loop never runs, the error stays null and the list stays
        // empty, so the store ends with RouteNotFound.
        for (RouteResponseProtos.RouteResponse routeResponse : routeResponses) 
        {
            // Each pass replaces the earlier value. With [code 12 and no routes, code 0 and two
            // routes], the error ends as None with two routes. In the reverse order it ends as
            // TooLongForPedestrian, though routes exist.
            error = CalvevelRouteError.fromCode(routeResponse.getError().getNumber());
            for (RouteProtos.Route route : routeResponse.getRoutesList())
            {
                calvevelRoutes.add(new CalvevelRoute(route));
            }
        }
        // If there is no error in the last sub-response (or none at all) but no route, add a
        // RouteNotFound error
        if ((error == null || error.isNone()) && calvevelRoutes.isEmpty()) 
        {
            // Reached only when no sub-response held any route and the last code was None or
            // unlisted.
            error = CalvevelRouteError.RouteNotFound;
        }
        
        this.error = error;
    }

    @Override
    public GeneratedMessage getProto() {
        return response;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ROUTE_PROTOS_KEY, response);
        return bundle;
    }

    /**
     * Returns the field itself, so callers share this list.
     */
    public List<CalvevelRoute> getCalvevelRoutes() {
        return calvevelRoutes;
    }

    public CalvevelRouteError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "RouteStore{" +
                "mError=" + error +
                ", mCalvevelRoutes=" + calvevelRoutes +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinal with -1 for null, read back by indexing values(). Reordering this file's
        // constants changes which error a stored int maps to.
        dest.writeInt(this.error == null ? -1 :
                this.error.ordinal());
        dest.writeTypedList(this.calvevelRoutes);
    }

    /**
     * Fields are read in the order writeToParcel wrote them: the error int, then the typed route
     * list.
     */
    protected RoutesStore(Parcel in) {
        int tmpMError = in.readInt();
        this.error = tmpMError == -1 ? null
                : CalvevelRouteError.values()[tmpMError];
        this.calvevelRoutes = in.createTypedArrayList(CalvevelRoute.CREATOR);
    }

    /**
     * This is a separate enum from RouteStore.CalvevelRouteError with the same constants. Values from
     * one cannot be passed where the other is expected.
     */
    public enum CalvevelRouteError
    {
        None(0),
        EmptyDeparture(1),
        AmbiguousDeparture(2),
        ErroneousDeparture(3),
        EmptyArrival(4),
        AmbiguousArrival(5),
        ErroneousArrival(6),
        EmptyStep(7),
        AmbiguousStep(8),
        ErroneousStep(9),
        NoUserLocation(10),
        SameArrivalAndDeparture(11, R.string.routeerror_samearrivalanddeparture),
        TooLongForPedestrian(12, R.string.routeerror_toolongforpedestrian),
        RouteNotFound(13),
        UnableToRetrieveMyPosition(22),
        NoStart(1000, R.string.routeerror_nostart),
        NoEnd(1001, R.string.routeerror_noend),
        TooLongItinerary(1002, R.string.routeerror_toolongitinerary),
        NoProvider(14, R.string.routeerror_noprovider),
        UnavailableDate(15, R.string.routeerror_unavailabledate),
        NoStartProvider(19, R.string.routeerror_nostartprovider),
        NoEndProvider(20, R.string.routeerror_noendprovider),
        NoStartToEndProvider(21, R.string.routeerror_nostarttoendprovider),
        RequestTimeout(1003,R.string.routeerror_requesttimeout),
        NoStopStation(16, R.string.routeerror_nostopstation),
        NoStartStation(17, R.string.routeerror_nostartstaction),
        NoNetworkConnexion(18, R.string.routeerror_nonetworkconnexion),
        NoStartAction(1004,R.string.routeerror_nostartaction),
        NoEndAction(1005,R.string.routeerror_noendaction),
        ImpossibleDate(1006,R.string.routeerror_impossibledate);



        // Errors indexed by their code
        private static SparseArray<CalvevelRouteError> codeMap = new SparseArray<CalvevelRouteError>();

        static
        {
            // Static fields initialise after the constants, so values() is complete here. Each
            // code is distinct, so no entry is overwritten.
            for (CalvevelRouteError value : CalvevelRouteError.values()) 
            {
                codeMap.put(value.code, value);
            }
        }

        private int code;
        private int messageResId;

        CalvevelRouteError(int code) {
            this(code, R.string.routeerror);
        }

        CalvevelRouteError(int code, int messageResId)
        {
            this.code = code;
            this.messageResId = messageResId;
        }

        /**
         * SparseArray.get returns null for a missing key, so unlisted codes such as 23 or 999 come
         * back null.
         */
        static CalvevelRouteError fromCode(int code)
        {
            return codeMap.get(code);
        }

        public int getMessageResId() {
            return messageResId;
        }

        /**
         * True only for None, the single constant with code 0.
         */
        public boolean isNone() {
            return code == 0;
        }
    }
}
