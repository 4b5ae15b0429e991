/*
 * Parses one route option of a multi-path search from a JSON object into immutable public fields,
 * and moves it between components by Parcel or Java serialization. The constructor reads scalar
 * values directly, builds parallel label and color arrays from one labels_colors array, turns each
 * section into a GeoJSON object, and collects the optional walking and biking modes. equals and
 * hashCode use only the transfer count, time, departure and arrival times, waiting time,
 * providers, sections and modes, so two routes that differ only in price or links compare equal.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.calvevel.webservices.resource.model.dao.multipath;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvevel.webservices.resource.json.geojson.CalvevelGeoJSON;
import com.calvevel.webservices.resource.json.geojson.CalvevelGeoJSONObject;
import com.calvevel.webservices.resource.json.utils.JsonResourceUtils;

import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handle Multi Path Routes
 */
public class MultiPathRoute implements Parcelable, Serializable {

	/**
	 * Keys of the optional nested objects that become the walking and biking RouteModes, and of
	 * the mode info string.
	 */
	private static final String KEY_ROUTE_MODE_WALKING = "walking";
	private static final String KEY_ROUTE_MODE_BIKING = "biking";
	private static final String KEY_ROUTE_MODE_INFO = "info";

	private static final String KEY_LABELS = "labels";
	private static final String KEY_LABELS_COLORS = "labels_colors";
	private static final String KEY_TEXT = "text";
	private static final String KEY_COLOR = "color";
	private static final String KEY_NB_TRANSFERS = "nb_transfers";
	private static final String KEY_TIME = "time";
	private static final String KEY_DEPARTURE_DATETIME = "departure_datetime";
	private static final String KEY_ARRIVAL_DATETIME = "arrival_datetime";
	private static final String KEY_WAITING_TIME = "waiting_time";
	private static final String KEY_PROVIDERS = "providers";
	private static final String KEY_PRICE = "price";
	private static final String KEY_LENGTH = "length";
	private static final String KEY_DEEPLINK = "deep_link";
	private static final String KEY_WEBLINK = "web_link";
	private static final String KEY_ACTION_LABEL = "action_label";
	private static final String KEY_ROADBOOK = "roadbook_link";
	private static final String KEY_SECTIONS = "sections";

	public final String mPrice;
	public final int mLength;
	public final String mDeepLink;
	public final String mWebLink;
	public final String mActionLabel;
	public final String mRoadBookLink;
	public final String mTransportModeCode;
	/**
	 * Never null after construction: an absent sections array yields a zero-length array, and
	 * writeToParcel relies on this when it writes the length.
	 */
	public final CalvevelGeoJSONObject[] mRouteSections;
	/**
	 * Holds walking before biking, and is null rather than empty when neither mode is present.
	 */
	public final RouteMode[] mRouteModes; // can be null
	/**
	 * Labels and colors are parallel arrays built from the same labels_colors array, so index i of
	 * each describes one entry; both are null when that array is absent.
	 */
	public final String[] mLabels;
	public final int[] mLabelsColors;
	public final int mNbTransfers; // can be 0
	public final int mTime;
	public final String mDepartureDateTime; // can be an empty string
	public final String mArrivalDateTime; // can be an empty string
	public final int mWaitingTime; // can be 0
	public final String mProviders; // can be an empty string
	public final String mModeInfo;
	public final String mIcon;

	public static final Parcelable.Creator<MultiPathRoute> CREATOR = new Parcelable.Creator<MultiPathRoute>() {
		@Override
		public MultiPathRoute createFromParcel(final Parcel source) {
			return new MultiPathRoute(source);
		}

		@Override
		public MultiPathRoute[] newArray(final int size) {
			return new MultiPathRoute[size];
		}
	};

	/**
	 * Builds a route with no icon.
	 */
	public MultiPathRoute(final String pTransportModeCode, final JSONObject route) {
		this(pTransportModeCode, null, route);
	}

	/**
	 * The transport mode code and icon come from the caller, not the JSON; every other field is
	 * read from route, and missing integer keys give 0 through optInt.
	 */
	public MultiPathRoute(final String pTransportModeCode, final String pIcon, final JSONObject route) {
		mTransportModeCode = pTransportModeCode;
		mIcon = pIcon;

		JSONArray labelsColorsArray = route.optJSONArray(KEY_LABELS_COLORS);
		mLabels = getLabels(labelsColorsArray);
		mLabelsColors = getColors(labelsColorsArray);// can be null
		mNbTransfers = route.optInt(KEY_NB_TRANSFERS);
		mTime = route.optInt(KEY_TIME);
		mArrivalDateTime = JsonResourceUtils.getString(route, KEY_ARRIVAL_DATETIME);
		mDepartureDateTime = JsonResourceUtils.getString(route, KEY_DEPARTURE_DATETIME);
		mWaitingTime = route.optInt(KEY_WAITING_TIME);
		mProviders = JsonResourceUtils.getString(route, KEY_PROVIDERS);
		mPrice = JsonResourceUtils.getString(route, KEY_PRICE);
		mLength = route.optInt(KEY_LENGTH);
		mDeepLink = JsonResourceUtils.getString(route, KEY_DEEPLINK);
		mWebLink = JsonResourceUtils.getString(route, KEY_WEBLINK);
		mActionLabel = JsonResourceUtils.getString(route, KEY_ACTION_LABEL);
		mRoadBookLink = JsonResourceUtils.getString(route, KEY_ROADBOOK);
		mRouteSections = getRouteSections(route);
		mRouteModes = getRouteModes(route);
		mModeInfo = JsonResourceUtils.getString(route, KEY_ROUTE_MODE_INFO);
	}

	/**
	 * Returns one slot per labels_colors entry; a slot stays null when its entry is not a JSON
	 * object, so the result keeps the same length and order as the color array.
	 */
	private static String[] getLabels(final JSONArray labelsColorsArray) {

		String[] labels = null;
		if (labelsColorsArray != null) {
			labels = new String[labelsColorsArray.length()];
			for (int i = 0; i < labelsColorsArray.length(); i++) {
				JSONObject labelColorJson = labelsColorsArray.optJSONObject(i);
				if (labelColorJson != null) {
					labels[i] = JsonResourceUtils.getString(labelColorJson, KEY_TEXT);
				}
			}
		}

		return labels;
	}

	/**
	 * Mirrors getLabels for colors: slots for non-object entries or empty color strings stay 0,
	 * which as an Android color int is fully transparent. A non-empty string goes through
	 * Color.parseColor, which accepts forms such as "#RRGGBB" and throws IllegalArgumentException
	 * on text it cannot parse; this method does not catch it.
	 */
	private static int[] getColors(final JSONArray labelsColorsArray) {

		int[] colors = null;
		if (labelsColorsArray != null) {
			colors = new int[labelsColorsArray.length()];
			for (int i = 0; i < labelsColorsArray.length(); i++) {
				JSONObject labelColorJson = labelsColorsArray.optJSONObject(i);
				if (labelColorJson != null) {
					String color = JsonResourceUtils.getString(labelColorJson, KEY_COLOR);
					if (!color.equals("")) {
						colors[i] = Color.parseColor(color);
					}
				}
			}
		}

		return colors;
	}

	/**
	 * Parses each section with CalvevelGeoJSON.parse and keeps indices aligned with the JSON
	 * array, so a non-object entry leaves a null slot; a missing sections key gives an empty array
	 * instead of null.
	 */
	private static CalvevelGeoJSONObject[] getRouteSections(final JSONObject json) {

		final JSONArray jsonSectionsArray = json.optJSONArray(KEY_SECTIONS);
		final CalvevelGeoJSONObject[] sections;
		if (jsonSectionsArray != null) {
			final int numberOfSections = jsonSectionsArray.length();
			sections = new CalvevelGeoJSONObject[numberOfSections];
			for (int i = 0; i < numberOfSections; i++) {
				JSONObject object = jsonSectionsArray.optJSONObject(i);
				if (object != null) {
					CalvevelGeoJSONObject calvevelGeoJSONObject = CalvevelGeoJSON.parse(object);
					sections[i] = calvevelGeoJSONObject;
				}
			}
		} else {
			sections = new CalvevelGeoJSONObject[0];
		}

		return sections;
	}

	/**
	 * Counts the present modes first so the array has no empty slots: with only a biking object,
	 * size is 1 and biking lands at index 0; with both, walking is at 0 and biking at 1; with
	 * neither, the result is null.
	 */
	private static RouteMode[] getRouteModes(final JSONObject routeJson) {

		RouteMode[] routeModes = null;
		final RouteMode walkingRouteMode = getRouteMode(routeJson, KEY_ROUTE_MODE_WALKING, RouteMode.RouteModeType.WALKING);
		final RouteMode bikingRouteMode = getRouteMode(routeJson, KEY_ROUTE_MODE_BIKING, RouteMode.RouteModeType.BIKE);

		int size = 0;
		size = walkingRouteMode == null ? size : size + 1;
		size = bikingRouteMode == null ? size : size + 1;
		if (size != 0) {
			routeModes = new RouteMode[size];
			int i = 0;
			if (walkingRouteMode != null) {
				routeModes[i] = walkingRouteMode;
				i++;
			}
			if (bikingRouteMode != null) {
				routeModes[i] = bikingRouteMode;
			}
		}

		return routeModes;
	}

	/**
	 * Returns null when the key is absent or its value is not a JSON object.
	 */
	private static RouteMode getRouteMode(final JSONObject routeJson, final String key, final RouteMode.RouteModeType routeModeType) {

		RouteMode res = null;
		JSONObject object = routeJson.optJSONObject(key);
		if (object != null) {
			res = new RouteMode(routeModeType, object);
		}
		return res;
	}

	/**
	 * Compares sections and modes element by element, in order, and treats two null arrays as
	 * equal, while a null array never equals a non-null one, even an empty one. Price, length,
	 * links, labels, transport mode code, mode info and icon are not compared.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final MultiPathRoute route = (MultiPathRoute) o;

		if (mNbTransfers != route.mNbTransfers) {
			return false;
		}
		if (mTime != route.mTime) {
			return false;
		}
		if (!TextUtils.equals(mDepartureDateTime, route.mDepartureDateTime)) {
			return false;
		}
		if (!TextUtils.equals(mArrivalDateTime, route.mArrivalDateTime)) {
			return false;
		}
		if (mWaitingTime != route.mWaitingTime) {
			return false;
		}
		if (!TextUtils.equals(mProviders, route.mProviders)) {
			return false;
		}
		if (mRouteSections != null) {
			if (route.mRouteSections != null && mRouteSections.length == route.mRouteSections.length) {
				for (int i = 0; i < mRouteSections.length; i++) {
					if (!mRouteSections[i].equals(route.mRouteSections[i])) {
						return false;
					}
				}
			} else {
				return false;
			}
		} else if (route.mRouteSections != null) {
			return false;
		}
		if (mRouteModes != null) {
			if (route.mRouteModes != null && mRouteModes.length == route.mRouteModes.length) {
				for (int i = 0; i < mRouteModes.length; i++) {
					if (!mRouteModes[i].equals(route.mRouteModes[i])) {
						return false;
					}
				}
			} else {
				return false;
			}
		} else if (route.mRouteModes != null) {
			return false;
		}
		return true;
	}

	/**
	 * Combines exactly the fields that equals compares, so equal routes hash alike. Each term has
	 * its own multiplier, and array elements are weighted by position (i + 1), so reordering
	 * sections changes the hash. For example, 2 transfers and a time of 600 start at 2 * 17 + 600
	 * * 3 = 1834. The sums wrap silently on int overflow.
	 */
	@Override
	public int hashCode() {
		int result = mNbTransfers * 17 + mTime * 3;
		if (mDepartureDateTime != null) {
			result += mDepartureDateTime.hashCode() * 101;
		}
		if (mArrivalDateTime != null) {
			result += mArrivalDateTime.hashCode() * 113;
		}
		result += mWaitingTime * 211;
		if (mProviders != null) {
			result += mProviders.hashCode() * 157;
		}

		if (mRouteSections != null) {
			for (int i = 0; i < mRouteSections.length; i++) {
				result += (i + 1) * 53 * mRouteSections[i].hashCode();
			}
		}

		if (mRouteModes != null) {
			for (int i = 0; i < mRouteModes.length; i++) {
				result += (i + 1) * 107 * mRouteModes[i].hashCode();
			}
		}

		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The Parcel constructor consumes values in exactly this order; adding or moving a field needs
	 * the same change there.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {

		dest.writeString(mTransportModeCode);
		dest.writeStringArray(mLabels);
		dest.writeIntArray(mLabelsColors);
		dest.writeInt(mNbTransfers);
		dest.writeInt(mTime);
		dest.writeString(mDepartureDateTime);
		dest.writeString(mArrivalDateTime);
		dest.writeInt(mWaitingTime);
		dest.writeString(mProviders);
		dest.writeString(mPrice);
		dest.writeInt(mLength);
		dest.writeString(mDeepLink);
		dest.writeString(mWebLink);
		dest.writeString(mActionLabel);
		dest.writeString(mRoadBookLink);

		// The section count goes first because readTypedArray fills an array whose size the caller
		// picks, and it throws when that size differs from what was written.
		dest.writeInt(mRouteSections.length);
		dest.writeTypedArray(mRouteSections, 0);
		// Records each element's class so readParcelableArray can rebuild RouteMode objects with
		// the given class loader; a null array comes back as null.
		dest.writeParcelableArray(mRouteModes, 0);
		dest.writeString(mModeInfo);
		dest.writeString(mIcon);

	}

	private MultiPathRoute(final Parcel source) {

		mTransportModeCode = source.readString();
		mLabels = source.createStringArray();
		mLabelsColors = source.createIntArray();
		mNbTransfers = source.readInt();
		mTime = source.readInt();
		mDepartureDateTime = source.readString();
		mArrivalDateTime = source.readString();
		mWaitingTime = source.readInt();
		mProviders = source.readString();
		mPrice = source.readString();
		mLength = source.readInt();
		mDeepLink = source.readString();
		mWebLink = source.readString();
		mActionLabel = source.readString();
		mRoadBookLink = source.readString();

		// Sizes the array from the count written first so readTypedArray can fill it in place.
		mRouteSections = new CalvevelGeoJSONObject[source.readInt()];
		source.readTypedArray(mRouteSections, CalvevelGeoJSONObject.CREATOR);
		// the parcel gives back a Parcelable[], which can't be cast to RouteMode[]
		final Parcelable[] routeModes = source.readParcelableArray(RouteMode.class.getClassLoader());
		// Arrays.copyOf with RouteMode[].class builds a correctly typed array holding the same
		// elements, and a null input stays null.
		mRouteModes = routeModes != null ? Arrays.copyOf(routeModes, routeModes.length, RouteMode[].class) : null;
		mModeInfo = source.readString();
		mIcon = source.readString();
	}

	/**
	 * Prints mTime under the name mDuration and leaves out mProviders.
	 */
	@Override
	public String toString() {
		final StringBuilder res = new StringBuilder();
		res.append("MultiPathRoute{")
				.append("mLabels=").append(Arrays.toString(mLabels))
				.append("mLabelsColors=").append(Arrays.toString(mLabelsColors))
				.append(", mNbTransfers=").append(mNbTransfers)
				.append(", mDuration=").append(mTime)
				.append(", mDepartureDateTime='").append(mDepartureDateTime).append('\'')
				.append(", mArrivalDateTime='").append(mArrivalDateTime).append('\'')
				.append(", mWaitingTime=").append(mWaitingTime)
				.append(", mPrice='").append(mPrice).append('\'')
				.append(", mLength='").append(mLength).append('\'')
				.append(", mDeepLink='").append(mDeepLink).append('\'')
				.append(", mWebLink='").append(mWebLink).append('\'')
				.append(", mActionLabel='").append(mActionLabel).append('\'')
				.append(", mRoadBookLink='").append(mRoadBookLink).append('\'')
				.append(", mTransportModeCode='").append(mTransportModeCode).append('\'')
				.append(", mRouteSections=").append(Arrays.toString(mRouteSections))
				.append(", mRouteModes=").append(Arrays.toString(mRouteModes))
				.append(", mModeInfo=").append(mModeInfo)
				.append(", mIcon=").append(mIcon)
				.append('}');
		return res.toString();
	}
}
