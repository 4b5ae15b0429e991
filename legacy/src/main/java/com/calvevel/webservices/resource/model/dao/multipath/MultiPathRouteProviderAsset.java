/*
 * Describes one image for a platform, created from JSON only when the entry targets Android, and
 * passed between components by Parcel or Java serialization.
 */
package com.calvevel.webservices.resource.model.dao.multipath;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class MultiPathRouteProviderAsset implements Parcelable, Serializable {

	private static final String KEY_PLATFORM = "platform";
	private static final String KEY_IMAGE = "image";
	private static final String PLATFORM_ANDROID = "android";

	private final String mPlatform;
	private final String mImage;

	/**
	 * Returns null unless the platform string contains "android" anywhere and an image value
	 * exists. optString without a fallback gives an empty string for a missing platform, which
	 * fails the contains check; for example "ios,android" passes while "ios" yields null.
	 */
	public static MultiPathRouteProviderAsset getMultiPathRouteProviderAsset(final JSONObject json) {
		MultiPathRouteProviderAsset asset = null;

		String platform = json.optString(KEY_PLATFORM);
		if (platform.contains(PLATFORM_ANDROID)) {
			String image = json.optString(KEY_IMAGE, null);
			if (image != null) {
				asset = new MultiPathRouteProviderAsset(platform, image);
			}
		}
		return asset;
	}

	public MultiPathRouteProviderAsset(final String platform, final String image) {
		mPlatform = platform;
		mImage = image;
	}

	public String getPlatform() {
		return mPlatform;
	}

	public String getImage() {
		return mImage;
	}

	public static final Creator<MultiPathRouteProviderAsset> CREATOR = new Creator<MultiPathRouteProviderAsset>() {
		@Override
		public MultiPathRouteProviderAsset createFromParcel(final Parcel source) {
			return new MultiPathRouteProviderAsset(source);
		}

		@Override
		public MultiPathRouteProviderAsset[] newArray(final int size) {
			return new MultiPathRouteProviderAsset[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public MultiPathRouteProviderAsset(final Parcel source) {
		mPlatform = source.readString();
		mImage = source.readString();
	}

	/**
	 * Writes platform then image, matching the read order of the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mPlatform);
		dest.writeString(mImage);
	}
}
