/*
 * Carries a flattened copy of a PJBloc's display fields (name, rating, open state, distance, first
 * phone, address, first activity, restaurant budgets and position) across a Parcel for the wear
 * side. One constructor builds it from a PJBloc and its default place. The other rebuilds it from
 * a Parcel written by writeToParcel, so both must handle the same fields in the same order.
 * Budgets are held as a DataMap and converted back to a HashMap on each getBudgets call.
 */
package com.evromex.shared.wear.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wearable.DataMap;
import com.evromex.shared.wear.communication.DataMapParcelableUtils;
import com.evromex.shared.wear.utils.Utils;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.utils.PJUtils;

import java.util.HashMap;

public class PJBlocWear implements Parcelable {

    public static final Creator<PJBlocWear> CREATOR = new Creator<PJBlocWear>() {
        @Override
        public PJBlocWear createFromParcel(Parcel in) {
            return new PJBlocWear(in);
        }

        @Override
        public PJBlocWear[] newArray(int size) {
            return new PJBlocWear[size];
        }
    };

    private final String name;

    private final double reviewsAverage;
    private final Boolean openNow;
    private final String distance;
    private String phone;
    private String address;
    private String activity;
    private DataMap budgets;
    private LatLng location;

    public PJBlocWear(PJBloc bloc) {
        name = bloc.name;
        reviewsAverage = bloc.reviewsAverage;
        openNow = bloc.isOpenNow();
        // Distance is formatted to text once, here; a null distance stays null rather than being
        // formatted.
        distance = bloc.distance == null ? null : PJUtils.formatDistance(bloc.distance);

        setActivity(bloc);

        PJPlace place = bloc.getDefaultPlace();

        // Without a default place, phone, budgets, address and location stay null; writeToParcel
        // then writes NaN coordinates in place of the location.
        if (place != null) {
            setPhoneNumber(place);
            setBudget(place);
            setAddress(place);
            location = new LatLng(place.latitude, place.longitude);
        }
    }

    protected PJBlocWear(Parcel in) {
        name = in.readString();
        address = in.readString();
        reviewsAverage = in.readDouble();
        // Any non-zero byte reads as true, so after unparcelling openNow is never null.
        openNow = in.readByte() != 0;
        distance = in.readString();
        phone = in.readString();
        activity = in.readString();
        // Must stay between activity and the coordinates to match the write order; a shift here
        // makes every later field read the wrong bytes.
        budgets = DataMapParcelableUtils.readParcel2DataMap(in);
        double latitude = in.readDouble(); // at location
        double longitude = in.readDouble(); // at location + 1
        // A NaN latitude is the marker written for a missing location and turns back into null
        // here.
        location = Double.isNaN(latitude) ? null : new LatLng(latitude, longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(reviewsAverage);
        dest.writeByte((byte) (openNow ? 1 : 0));
        dest.writeString(distance);
        dest.writeString(phone);
        dest.writeString(activity);
        DataMapParcelableUtils.putDataMap2Parcel(dest, budgets);
        dest.writeDouble(location == null ? Double.NaN : location.latitude); //at location
        dest.writeDouble(location == null ? Double.NaN : location.longitude); //at location + 1
    }

    public String getName() {
        return name;
    }

    public double getReviewsAverage() {
        return reviewsAverage;
    }

    public Boolean getIsOpenNow() {
        return openNow;
    }

    public String getDistance() {
        return distance;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(PJPlace place) {
        this.address = place.getAddress2Lines();
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(PJBloc bloc) {
        activity = bloc.activities == null || bloc.activities.isEmpty()? null : bloc.activities.get(0).name;
        if(activity != null) {
            // Capitalises only the first letter of the first activity's name, so "PIZZERIA"
            // becomes "Pizzeria".
            activity = activity.substring(0, 1).toUpperCase() + activity.substring(1).toLowerCase();
        }
    }

    public void setPhoneNumber(PJPlace place) {
        // Takes only the first phone, trimmed. With no phones the field keeps its previous value,
        // which is null when called from the constructor.
        if (!place.phones.isEmpty()) {
            phone = place.phones.get(0).getFormattedPhoneNumber().trim();
        }
    }

    public void setBudget(@NonNull PJPlace place) {
        budgets = Utils.map2DataMap(place.budgetsRestaurant);
    }

    public HashMap<String, String> getBudgets() {
        return Utils.dataMap2Map(budgets);
    }

    public boolean isBudgetAvailable() {
        return budgets != null && !budgets.isEmpty();
    }

    public LatLng getLocation() {
        return location;
    }
}
