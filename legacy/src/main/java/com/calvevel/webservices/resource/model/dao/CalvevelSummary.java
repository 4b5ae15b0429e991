/*
 * Copies a route summary protobuf message into fields that are all final except the toll cost, and
 * passes it through Android parcels. Several fields take a protobuf field with another name: fuel
 * consumption comes from fuel liters, total distance from length, duration from time, and bike-way
 * distance from length on facilities. The toll cost is the only derived value: when the message
 * gives none, it becomes a zero amount in the same format as the full cost. writeToParcel and the
 * Parcel constructor must list the fields in the same order.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvevel.resource.proto.RouteSummaryProtos;

public class CalvevelSummary implements Parcelable {
	private final String mLoadingMessage;
	private final String mLogoURL;
	private final long mDepartureDateTime;
	private final String mZones;
	private final int mDuration;
	private final int mTotalDistance;
	private final int mBikeWayDistance;
	private final int mNumberSteps;
	private final int mTrafficDelay;
	private final String mFuelConsumption;
	private final String mFuelCost;
	private String mTollCost;
	private final String mFullCost;

	public CalvevelSummary(RouteSummaryProtos.RouteSummary summary) {
		mDepartureDateTime = summary.getDepartureDateTime();
		mFuelCost = summary.getFuelCost();
		mFuelConsumption = summary.getFuelLiters();
		mTotalDistance = summary.getLength();
		mLoadingMessage = summary.getLoadingMessage();
		mLogoURL = summary.getLogoURL();
		mNumberSteps = summary.getSteps();
		mTrafficDelay = summary.getTrafficDelay();
		mFullCost = summary.getFullCost();
		// The fallback reads mFullCost, so mFullCost has to be assigned before this call.
		setTollCost(summary.getTollCost(), mFullCost);
		mDuration = summary.getTime();
		mZones = summary.getZones();
		mBikeWayDistance = summary.getLengthOnFacilities();
	}

	/** Falls back to a zero toll cost using the same decimal separator as the full cost. */
	private void setTollCost(final String tollCost, final String fullCost) {

		// TextUtils.isEmpty treats both null and "" as empty, so either one leads to the fallback.
		if (!TextUtils.isEmpty(tollCost)) {
			mTollCost = tollCost;
		} else {
			// For example, an empty toll cost with full cost "12,50€" gives "0,00€", and with
			// "12.50€" it gives "0.00€". Only a comma is checked, so any full cost without one
			// gets the dot form.
			if (fullCost.contains(",")) {
				mTollCost = "0,00€";
			} else {
				mTollCost = "0.00€";
			}
		}
	}

	public String getLoadingMessage() {
		return mLoadingMessage;
	}

	public String getLogoURL() {
		return mLogoURL;
	}

	public long getDepartureDateTime() {
		return mDepartureDateTime;
	}

	public String getZones() {
		return mZones;
	}

	/**
	 * Get the duration of the trip.
	 *
	 * @return duration
	 */
	public int getDuration() {
		return mDuration;
	}

	public int getTotalDistance() {
		return mTotalDistance;
	}

	public int getBikeWayDistance() {
		return mBikeWayDistance;
	}

	public int getNumberSteps() {
		return mNumberSteps;
	}

	public int getTrafficDelay() {
		return mTrafficDelay;
	}

	/**
	 * Get a formatted string containing the fuel consumption.
	 *
	 * @return the fuel consumption
	 */
	public String getFuelConsumption() {
		return mFuelConsumption;
	}

	public String getFuelCost() {
		return mFuelCost;
	}

	public String getTollCost() {
		return mTollCost;
	}

	public String getFullCost() {
		return mFullCost;
	}

	public boolean hasProvider() {
		// This is true only when both the loading message and the logo URL are non-null and
		// non-empty; if either is missing it is false.
		return !TextUtils.isEmpty(mLoadingMessage) && !TextUtils.isEmpty(mLogoURL);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This field order is the parcel format: the private Parcel constructor reads the same
	 * thirteen values in the same order, so a new field must go at the same position in both.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mLoadingMessage);
		dest.writeString(this.mLogoURL);
		dest.writeLong(this.mDepartureDateTime);
		dest.writeString(this.mZones);
		dest.writeInt(this.mDuration);
		dest.writeInt(this.mTotalDistance);
		dest.writeInt(this.mBikeWayDistance);
		dest.writeInt(this.mNumberSteps);
		dest.writeInt(this.mTrafficDelay);
		dest.writeString(this.mFuelConsumption);
		dest.writeString(this.mFuelCost);
		dest.writeString(this.mTollCost);
		dest.writeString(this.mFullCost);
	}

	/**
	 * This rebuilds the summary without running the toll fallback again; the toll cost read back
	 * is the one chosen when the summary was first built.
	 */
	private CalvevelSummary(Parcel in) {
		this.mLoadingMessage = in.readString();
		this.mLogoURL = in.readString();
		this.mDepartureDateTime = in.readLong();
		this.mZones = in.readString();
		this.mDuration = in.readInt();
		this.mTotalDistance = in.readInt();
		this.mBikeWayDistance = in.readInt();
		this.mNumberSteps = in.readInt();
		this.mTrafficDelay = in.readInt();
		this.mFuelConsumption = in.readString();
		this.mFuelCost = in.readString();
		this.mTollCost = in.readString();
		this.mFullCost = in.readString();
	}

	public static final Creator<CalvevelSummary> CREATOR = new Creator<CalvevelSummary>() {
		@Override
		public CalvevelSummary createFromParcel(Parcel source) {
			return new CalvevelSummary(source);
		}

		@Override
		public CalvevelSummary[] newArray(int size) {
			return new CalvevelSummary[size];
		}
	};

	@Override
	public String toString() {
		return "CalvevelSummary{" +
				"mLoadingMessage='" + mLoadingMessage + '\'' +
				", mLogoURL='" + mLogoURL + '\'' +
				", mDepartureDateTime=" + mDepartureDateTime +
				", mZones='" + mZones + '\'' +
				", mDuration=" + mDuration +
				", mTotalDistance=" + mTotalDistance +
				", mBikeWayDistance=" + mBikeWayDistance +
				", mNumberSteps=" + mNumberSteps +
				", mTrafficDelay=" + mTrafficDelay +
				", mFuelConsumption='" + mFuelConsumption + '\'' +
				", mFuelCost='" + mFuelCost + '\'' +
				", mTollCost='" + mTollCost + '\'' +
				", mFullCost='" + mFullCost + '\'' +
				'}';
	}
}
