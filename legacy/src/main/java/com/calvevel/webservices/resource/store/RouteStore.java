/*
 * Turns one route response proto into a list of CalvevelRoute objects and a single derived error,
 * and keeps the raw proto for getProto and getBundle. The proto constructors look the response's
 * error code up in the nested enum's code table and build one CalvevelRoute per route. When no
 * route came back, they replace a missing or None error with RouteNotFound. Parcels carry only the
 * error and the route list.
 */
package com.calvevel.webservices.resource.store;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.protobuf.GeneratedMessage;
import com.calvevel.resource.proto.RouteProtos;
import com.calvevel.resource.proto.RouteResponseProtos;
import com.calvevel.service.resource.store.ProtoStore;
import com.calvevel.webservices.R;
import com.calvevel.webservices.resource.model.dao.CalvevelMultiPathRoute;
import com.calvevel.webservices.resource.model.dao.CalvevelRoute;

import java.util.ArrayList;
import java.util.List;

public class RouteStore implements Parcelable, ProtoStore {
    /**
     * 60000 is one minute if read in milliseconds, the unit SuggestionStore's one-hour value uses.
     */
    public static final long CACHE_DURATION = 60000L;
    public static final String ROUTE_PROTOS_KEY = "RouteProtos";

    public static final Creator<RouteStore> CREATOR = new Creator<RouteStore>() {
        @Override
        public RouteStore createFromParcel(Parcel source) {
            return new RouteStore(source);
        }

        @Override
        public RouteStore[] newArray(int size) {
            return new RouteStore[size];
        }
    };
    /**
     * Set only by the proto constructors; a store read back from a Parcel has a null response, so
     * getProto returns null and getBundle stores null.
     */
    private RouteResponseProtos.RouteResponse mResponse;
    private ArrayList<CalvevelRoute> mCalvevelRoute;
    /**
     * Fixed once in a constructor. Null means the code had no enum constant and at least one route
     * was built.
     */
    private final CalvevelRouteError mError;

    /**
     * Builds CalvevelRoute objects from every route in the response and derives one error. The error
     * is null when the response code has no matching constant and routes exist.
     */
    public RouteStore(CalvevelMultiPathRoute multiPathItem, RouteResponseProtos.RouteResponse response) {
        mResponse = response;
        mCalvevelRoute = new ArrayList<CalvevelRoute>();

        // fromCode returns null for any code not listed in CalvevelRouteError, so null here means
        // "unknown code", not "no error".
        CalvevelRouteError error = CalvevelRouteError
                .fromCode(response.getError().getNumber());

        // Routes keep the response's order; an empty routes list leaves the list empty and
        // triggers the check below.
        for (RouteProtos.Route route : response.getRoutesList()) {
            mCalvevelRoute.add(new CalvevelRoute(route));
        }

        // If there is no error in response but no route, add a RouteNotFound error
        if ((error == null || error.isNone()) && mCalvevelRoute.isEmpty()) {
            error = CalvevelRouteError.RouteNotFound;
        }

        // The one-argument constructor passes null, so only callers that supply a multi-path item
        // reach this.
        if (multiPathItem != null) {
            multiPathItem.setCalvevelRoute(mCalvevelRoute);
        }

        mError = error;
    }

    public RouteStore(RouteResponseProtos.RouteResponse response) {
        this(null, response);
    }

    @Override
    public GeneratedMessage getProto() {
        return mResponse;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ROUTE_PROTOS_KEY, mResponse);
        return bundle;
    }

    /**
     * Returns the field itself, so callers share the list the store holds.
     */
    public List<CalvevelRoute> getCalvevelRoutes() {
        return mCalvevelRoute;
    }

    public CalvevelRouteError getError() {
        return mError;
    }

    @Override
    public String toString() {
        return "RouteStore{" +
                "mError=" + mError +
                ", mCalvevelRoute=" + mCalvevelRoute +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written by ordinal, with -1 standing for null. The reading constructor indexes values()
        // with it, so both sides depend on the same constant order.
        dest.writeInt(this.mError == null ? -1 :
                this.mError.ordinal());
        dest.writeTypedList(this.mCalvevelRoute);
    }

    protected RouteStore(Parcel in) {
        int tmpMError = in.readInt();
        this.mError = tmpMError == -1 ? null
                : CalvevelRouteError.values()[tmpMError];
        this.mCalvevelRoute = in.createTypedArrayList(CalvevelRoute.CREATOR);
    }

    public enum CalvevelRouteError {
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
        /**
         * Declaration order differs from code order (14 follows 1002), so a constant's ordinal and
         * its code are not interchangeable.
         */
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

        static {
            // Runs after every constant exists, so values() is complete. Codes are all distinct,
            // so no entry overwrites another.
            for (CalvevelRouteError value : CalvevelRouteError.values()) {
                codeMap.put(value.code, value);
            }
        }

        private int code;
        private int messageResId;

        /**
         * Constants given only a code share the generic routeerror message.
         */
        CalvevelRouteError(int code) {
            this(code, R.string.routeerror);
        }

        CalvevelRouteError(int code, int messageResId) {
            this.code = code;
            this.messageResId = messageResId;
        }

        static CalvevelRouteError fromCode(
                int code) {
            return codeMap
                    .get(code);
        }

        public int getMessageResId() {
            return messageResId;
        }

        /**
         * Only None has code 0; every other constant, RouteNotFound included, counts as an error.
         */
        public boolean isNone() {
            return code == 0;
        }
    }
}
