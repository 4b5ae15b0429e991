/*
 * A Parcelable with no fields, for components that take a config but need no data. It writes
 * nothing to the parcel and reads nothing back, so a round trip yields a new, equal empty
 * instance.
 */
package fr.evromex.ui.util.activity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Config carrying no data.
 */
public class EmptyConfig implements Parcelable {

	public EmptyConfig() {
	}

	protected EmptyConfig(Parcel in) {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	/**
	 * Parcelable unmarshalling needs this static CREATOR; it only builds fresh instances, because
	 * there is nothing to read.
	 */
	public static final Parcelable.Creator<EmptyConfig> CREATOR = new Parcelable.Creator<EmptyConfig>() {
		@Override
		public EmptyConfig createFromParcel(Parcel source) {
			return parseEmptyConfig(source);
		}

		@Override
		public EmptyConfig[] newArray(int size) {
			return newEmptyConfigArray(size);
		}

		public EmptyConfig parseEmptyConfig(Parcel in) {
			return new EmptyConfig(in);
		}

		public EmptyConfig[] newEmptyConfigArray(int size) {
			return new EmptyConfig[size];
		}
	};
}
