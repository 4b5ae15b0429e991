/*
 * Turns a route protobuf message into a parcelable route holding a summary, a title, an encoded
 * polyline with its levels, actions, per-polyline styles and shared line styles. While copying the
 * actions, the protobuf constructor also derives two values: it marks bike-station actions
 * alternately as start or not, and it sets a multimodal flag when an action reports a vehicle
 * change. The Parcel constructor reads fields in the order writeToParcel writes them, ending with
 * that flag as one byte.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.ActionProtos;
import com.calvevel.resource.proto.LineStyleProtos;
import com.calvevel.resource.proto.PolylineStyleProtos;
import com.calvevel.resource.proto.RouteProtos;

import java.util.ArrayList;
import java.util.List;

public class CalvevelRoute implements Parcelable {
	private final CalvevelSummary mSummary;
	private final String mTitle;
	private final String mPolyline;
	private final String mPolylineLevels;
	private List<CalvevelLineStyle> mSharedLineStyles = new ArrayList<>();
	private List<CalvevelAction> mActions = new ArrayList<>();
	private List<CalvevelPolylineStyle> mPolylineStyles = new ArrayList<>();
	private boolean mIsMultimodal = false;

	public CalvevelRoute(RouteProtos.Route route) {
		mSummary = new CalvevelSummary(route.getSummary());
		mTitle = route.getTitle();
		mPolyline = route.getPolyline();
		mPolylineLevels = route.getPolylineLevels();

		mActions = new ArrayList<>();
		// Bike-station actions alternate in list order, and other action types leave the toggle
		// unchanged. For example, in [A, station, B, station, C, station] the three stations get
		// true, false, true.
		boolean isStartBikeStation = true;
		for (ActionProtos.Action action : route.getActionsList()) {
			CalvevelAction calvevelAction = new CalvevelAction(action);
			mActions.add(calvevelAction);
			if (calvevelAction.getType() == CalvevelAction.ActionType.BikeStation) {
				calvevelAction.setIsBikeStationStart(isStartBikeStation);
				isStartBikeStation = !isStartBikeStation;
			}
			// The route becomes multimodal as soon as any action reports a vehicle change. The
			// guard skips isVehicleChange calls after the first hit.
			if (!mIsMultimodal && calvevelAction.isVehicleChange()) {
				mIsMultimodal = true;
			}
		}

		for (PolylineStyleProtos.PolylineStyle style : route.getPolylineStylesList()) {
			mPolylineStyles.add(new CalvevelPolylineStyle(style));
		}

		for (LineStyleProtos.LineStyle style : route.getSharedLineStylesList()) {
			mSharedLineStyles.add(new CalvevelLineStyle(style));
		}
	}

	/**
	 * This builds a route with no summary and no styles. The actions list is kept as given rather
	 * than copied, and mIsMultimodal stays false because no action is inspected.
	 */
	public CalvevelRoute(String title, String polyline, String levels, List<CalvevelAction> actions) {
		mSummary = null;
		mTitle = title;
		mPolyline = polyline;
		mPolylineLevels = levels;
		mActions = actions;
	}

	/**
	 * The lists already hold empty ArrayLists from their initializers, so readTypedList fills
	 * them. The read order must match writeToParcel exactly, or every later field is read from the
	 * wrong position.
	 */
	private CalvevelRoute(Parcel in) {
		mSummary = in.readParcelable(CalvevelSummary.class.getClassLoader());
		mTitle = in.readString();
		mPolyline = in.readString();
		mPolylineLevels = in.readString();
		in.readTypedList(mSharedLineStyles, CalvevelLineStyle.CREATOR);
		in.readTypedList(mActions, CalvevelAction.CREATOR);
		in.readTypedList(mPolylineStyles, CalvevelPolylineStyle.CREATOR);
		mIsMultimodal = in.readByte() != 0;
	}

	public String getPolyline() {
		return mPolyline;
	}

	public String getPolylineLevels() {
		return mPolylineLevels;
	}

	public List<CalvevelAction> getActions() {
		return mActions;
	}

	public String getTitle() {
		return mTitle;
	}

	public CalvevelSummary getSummary() {
		return mSummary;
	}

	public List<CalvevelLineStyle> getLineStyles() {
		return mSharedLineStyles;
	}

	public List<CalvevelPolylineStyle> getPolylineStyles() {
		return mPolylineStyles;
	}

	public boolean isMultimodal() {
		return mIsMultimodal;
	}

	@Override
	public String toString() {
		return "CalvevelRoute{" +
				"mTitle='" + mTitle + '\'' +
				", mPolyline='" + mPolyline + '\'' +
				", mPolylineLevels='" + mPolylineLevels + '\'' +
				", mSharedLineStyles=" + mSharedLineStyles +
				", mActions=" + mActions +
				", mPolylineStyles=" + mPolylineStyles +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the summary's class, so that readParcelable can rebuild it with
		// CalvevelSummary's class loader.
		dest.writeParcelable(mSummary, 0);
		dest.writeString(mTitle);
		dest.writeString(mPolyline);
		dest.writeString(mPolylineLevels);
		dest.writeTypedList(mSharedLineStyles);
		dest.writeTypedList(mActions);
		dest.writeTypedList(mPolylineStyles);
		dest.writeByte(mIsMultimodal ? (byte) 1 : 0);
	}

	public static final Creator<CalvevelRoute> CREATOR = new Creator<CalvevelRoute>() {
		@Override
		public CalvevelRoute createFromParcel(Parcel in) {
			return new CalvevelRoute(in);
		}

		@Override
		public CalvevelRoute[] newArray(int size) {
			return new CalvevelRoute[size];
		}
	};
}
