/*
 * Builds one analytics record. The constructor gathers device, app, account, consent and the
 * optional label, value, beacon and location data into a JSON payload, once, at creation time, and
 * also keeps the raw inputs. Equality and hashing use the event name, the optional fields and the
 * creation time rounded to a 3-second bucket. A hash set of these events therefore holds the same
 * event created within one bucket only once.
 */
package com.k.basemanager.analytics;

import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.melvilia.basemanager.SdkParameters;
import com.k.basemanager.consent.ConsentResult;
import com.k.basemanager.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEvent {
	private String eventName;
	/**
	 * Each Optional field takes part in equals and hashCode; beaconInfo is read as a HashMap with
	 * minor, major and uuid keys, location as an android Location.
	 */
	private Optional eventLabel;
	private Optional eventValue;
	private Optional beaconInfo;
	private Optional location;
	private String accountId;
	/**
	 * Set at creation, so the ts field and the time bucket both reflect when the event was built,
	 * not when it is sent.
	 */
	private Date timestamp = new Date();
	private JSONObject json;
	/**
	 * Bucket width in milliseconds used by timeBucket.
	 */
	private static final Integer BUCKET_MS = 3000;

	public AnalyticsEvent(SdkParameters parameters, ConsentResult identity, String eventName, Optional eventLabel, Optional eventValue, Optional beaconInfo, Optional location) {
		this.accountId = parameters.getAccountId();
		this.eventName = eventName;
		this.eventLabel = eventLabel;
		this.eventValue = eventValue;
		this.beaconInfo = beaconInfo;
		this.location = location;
		this.json = new JSONObject();

		try {
			this.json.put("tz", TimeZone.getDefault().getID());
			this.json.put("lang", DeviceUtils.getLanguage());
			this.json.put("md", Build.MODEL);
			this.json.put("os", "android");
			this.json.put("ov", Build.VERSION.RELEASE);
			// The wifi value comes from parameters.isReady(): true gives enabled, false gives
			// disabled.
			this.json.put("wifi", parameters.isReady() ? "enabled" : "disabled");
			this.json.put("ts", DeviceUtils.formatTimestamp(this.timestamp));
			this.json.put("sdkv", "1.8.2");
			this.json.put("bn", parameters.getPackageName());
			this.json.put("an", parameters.getAppName());
			this.json.put("av", parameters.getAppVersion());
			this.json.put("at", this.accountId);
			this.json.put("sw", Integer.toString(parameters.getScreenSize().x));
			this.json.put("sh", Integer.toString(parameters.getScreenSize().y));
			this.json.put("ec", this.eventName);
			// JSONObject.put with a null value removes the key, so an absent label or value leaves
			// el or ev out of the payload instead of writing null.
			this.json.put("el", this.eventLabel.orNull());
			this.json.put("ev", this.eventValue.orNull());
			// Guava Optional.get throws IllegalStateException when absent, so a consent string
			// must exist before any event is built.
			this.json.put("cid", identity.getConsentString().get());
			// lid is added only when a location is present, derived from its latitude and
			// longitude.
			if (location.isPresent()) {
				a.a.a.b geohash = a.a.a.b.a(((Location)location.get()).getLatitude(), ((Location)location.get()).getLongitude(), 10);
				this.json.put("lid", geohash.a());
			}
			// The beacon object copies exactly the three keys the manager puts into the map.
			if (this.beaconInfo.isPresent()) {
				JSONObject beaconInfoJson = new JSONObject();
				beaconInfoJson.put("minor", ((HashMap)this.beaconInfo.get()).get("minor"));
				beaconInfoJson.put("major", ((HashMap)this.beaconInfo.get()).get("major"));
				beaconInfoJson.put("uuid", ((HashMap)this.beaconInfo.get()).get("uuid"));
				this.json.put("beacon", beaconInfoJson);
			}
			if (identity.getConsentManager().getIabConsentString().isPresent()) {
				this.json.put("iab_consent_string", identity.getConsentManager().getIabConsentString().get());
			}
			this.json.put("geodata_consent", identity.getConsentManager().getGeodataConsent());
			this.json.put("geomedia_consent", identity.getConsentManager().getGeomediaConsent());
		} catch (JSONException e) {
			// Wrapping keeps the constructor free of checked exceptions; a failed put aborts
			// building the event.
			throw new RuntimeException(e);
		}
	}

	// rounds the creation time to 3-second buckets so near-simultaneous events compare equal
	private Long timeBucket() {
		double epoch = this.timestamp.getTime();
		// Rounds to the nearest multiple, not down: a time of 1,000,004,400 ms gives 333,334.8,
		// which rounds to 333,335 and yields 1,000,005,000, so events close together but on either
		// side of a half-bucket point fall in different buckets.
		return Math.round(epoch / BUCKET_MS.intValue()) * BUCKET_MS.intValue();
	}

	public JSONObject getJson() {
		return this.json;
	}

	@Override
	public boolean equals(Object o) {
		// Exact class match, so a subclass instance never equals an AnalyticsEvent.
		if (o.getClass() != AnalyticsEvent.class) {
			return false;
		} else {
			AnalyticsEvent e = (AnalyticsEvent)o;
			// accountId, json and the exact timestamp are left out, so two events built
			// milliseconds apart in one bucket with the same inputs are equal.
			return e.eventName.equals(this.eventName) && e.eventLabel.equals(this.eventLabel) && e.eventValue.equals(this.eventValue) && e.beaconInfo.equals(this.beaconInfo) && e.location.equals(this.location) && e.eventName.equals(this.eventName) && e.timeBucket().compareTo(this.timeBucket()) == 0;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the same fields equals compares, including the bucket, so equal events land in
		// the same HashSet slot.
		return Objects.hashCode(this.eventName, this.eventLabel, this.eventValue, this.beaconInfo, this.location, this.timeBucket());
	}

	@Override
	public String toString() {
		ArrayList<String> parts = new ArrayList<>();
		// Name, label and value always take the first three slots; beacon map and location follow
		// only when present, and the wifi value ends the list.
		parts.addAll(Arrays.asList(this.eventName, (String)this.eventLabel.orNull(), (String)this.eventValue.orNull()));
		if (this.beaconInfo.isPresent()) {
			parts.add(((HashMap)this.beaconInfo.get()).toString());
		}
		if (this.location.isPresent()) {
			parts.add(((Location)this.location.get()).toString());
		}
		try {
			parts.add(this.json.getString("wifi"));
		} catch (JSONException e) {
		}
		// The joined parts are wrapped in braces and end with a newline.
		return "{" + TextUtils.join(",", parts) + "}\n";
	}
}
