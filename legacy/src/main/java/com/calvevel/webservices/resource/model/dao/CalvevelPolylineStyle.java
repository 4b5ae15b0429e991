/*
 * Keeps a mode string and an ordered list of line sections built from a polyline style protobuf
 * message, and passes both through Android parcels.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvevel.resource.proto.PolylineStyleProtos;

import java.util.ArrayList;
import java.util.List;

public class CalvevelPolylineStyle implements Parcelable {
	private final String mMode;
	private List<CalvevelLineSection> mLineSections = new ArrayList<>();

	public CalvevelPolylineStyle(PolylineStyleProtos.PolylineStyle polylineStyle) {
		this.mMode = polylineStyle.getMode();
		polylineStyle.getSectionsList();
		// Each protobuf section becomes one CalvevelLineSection, kept in the message's order.
		for (PolylineStyleProtos.PolylineStyle.Section section : polylineStyle.getSectionsList()) {
			mLineSections.add(new CalvevelLineSection(section));
		}
	}

	/**
	 * mLineSections already holds an empty list from its initializer, so readTypedList fills it.
	 * The mode has to be read first because writeToParcel writes it first.
	 */
	private CalvevelPolylineStyle(Parcel in) {
		mMode = in.readString();
		in.readTypedList(mLineSections, CalvevelLineSection.CREATOR);
	}

	public String getMode() {
		return mMode;
	}

	public List<CalvevelLineSection> getLineSections() {
		// This returns the held list, so a caller that changes it changes this style.
		return mLineSections;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mMode);
		dest.writeTypedList(mLineSections);
	}

	public static final Creator<CalvevelPolylineStyle> CREATOR = new Creator<CalvevelPolylineStyle>() {
		@Override
		public CalvevelPolylineStyle createFromParcel(Parcel in) {
			return new CalvevelPolylineStyle(in);
		}

		@Override
		public CalvevelPolylineStyle[] newArray(int size) {
			return new CalvevelPolylineStyle[size];
		}
	};
}
