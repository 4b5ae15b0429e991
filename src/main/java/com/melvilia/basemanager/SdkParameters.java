/*
 * Gathers SDK configuration in one object built from an Android Context and the caller's
 * credentials. The constructor first reads tunable timings and a region UUID set from the k_sp
 * preferences, each falling back to a built-in default when its key is absent. It then reads the
 * app's package, name and version, device facts and screen size, and composes a user agent.
 * Getters are plain reads except getBgScanPeriod, which picks a period by device, and toRegions,
 * which turns the stored UUIDs into beacon Regions.
 */
package com.melvilia.basemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.k.basemanager.config.ParameterBase;
import com.k.basemanager.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public class SdkParameters extends ParameterBase {
	public static final Uri productionApiUrl =
		Uri.parse("https://sdk.beacon-platform.example/api");
	public static final Uri devApiUrl =
		Uri.parse("https://sdk-dev.beacon-platform.example/api");
	private long bgScanDuration;
	private long bgScanPeriod;
	private long bgScanPeriodHuawei;
	private long fgScanDuration;
	private long fgScanPeriod;
	private long trackingAuthInterval;
	private int startRanging;
	private long debouncerDelay;
	private ImmutableSet regions;
	private boolean ready = false;
	private String packageName;
	private String appName;
	private String sanitizedAppName;
	private String appVersion;
	private boolean tablet;
	private Point screenSize;
	private String apiKey;
	private String accountId;
	private String secret;
	private String userAgent;

	private String readAppVersion(Context context) {
		String version;
		try {
			PackageInfo pInfo = context.getPackageManager()
				.getPackageInfo(context.getPackageName(), 0);
			// A null versionName and a missing package both fall back to unknown.
			version = (String)Optional.fromNullable(pInfo.versionName)
				.or("unknown");
		} catch (PackageManager.NameNotFoundException e) {
			version = "unknown";
		}

		return version;
	}

	private void loadRegions(Context context) {
		// Mode 0 is Context.MODE_PRIVATE; both loaders read the same k_sp file.
		SharedPreferences prefs = context.getSharedPreferences("k_sp", 0);
		Set defaultRegions = new HashSet(
			Arrays.asList("e6b7716e-df7a-4e61-9469-6b1a1f9a11fe","cb77a7ef-e3f6-4375-baed-a107205dae7f","af09fc2f-bc0a-4ca1-afbf-8f1c17496783","79da019a-bb25-4b07-bdbf-489e350577b9","cb8c1c19-86f9-4e56-b1a0-948cb4992581","7e34161f-e71a-454a-9594-09b891584f4a","aab7420a-c255-4ec2-bddf-045e619140dc","94301127-8936-44ed-a472-f0bf610b1523")
		);
		// The built-in set is used only when the key is absent; a stored empty set yields no
		// regions at all.
		Set regionSet = prefs.getStringSet(
			"com_k_sdk_parameters_regions", (Set)defaultRegions
		);
		// Copying into an ImmutableSet detaches the result from the set SharedPreferences returns
		// and keeps getRegions callers from changing it.
		this.regions = ImmutableSet.copyOf(regionSet);
	}

	private void loadParameters(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("k_sp", 0);
		this.bgScanDuration =
			prefs.getLong("com_k_sdk_parameters_bg_scan_duration", 10000L);
		this.bgScanPeriod =
			prefs.getLong("com_k_sdk_parameters_bg_scan_period", 300000L);
		// Period returned instead of bgScanPeriod on matching devices; its default of 1200000 is
		// four times the standard 300000.
		this.bgScanPeriodHuawei = prefs.getLong(
			"com_k_sdk_parameters_bg_scan_period_huawei", 1200000L
		);
		prefs.getFloat("com_k_sdk_parameters_bt_reset_sampling", 10.0f);
		prefs.getLong(
			"com_k_sdk_parameters_config_event_check_interval",
			604800000L
		);
		this.trackingAuthInterval = prefs.getLong(
			"com_k_sdk_parameters_tracking_auth_interval", 33696000000L
		);
		this.fgScanDuration =
			prefs.getLong("com_k_sdk_parameters_fg_scan_duration", 15000L);
		this.fgScanPeriod =
			prefs.getLong("com_k_sdk_parameters_fg_scan_period", 60000L);
		prefs.getLong("com_k_sdk_parameters_fg_duration", 35000L);
		// isRangingEnabled is true only for a stored 1, so the default 0, or any other value,
		// leaves ranging off.
		this.startRanging =
			prefs.getInt("com_k_sdk_parameters_start_ranging", 0);
		prefs.getInt("com_k_sdk_parameters_max_retry_nb", 5);
		prefs.getLong("com_k_sdk_parameters_base_retry", 1000L);
		prefs.getFloat("com_k_sdk_parameters_retry_backoff", 1.3f);
		prefs.getLong("com_k_sdk_parameters_max_retry_delay", 5000L);
		prefs.getLong("com_k_sdk_parameters_dedup_delta", 2000L);
		// Feeds AnalyticsManager's static debounceDelay and the Throttle that spaces its flushes.
		this.debouncerDelay =
			prefs.getLong("com_k_sdk_parameters_debouncer_delay", 5000L);
	}

	public SdkParameters(
		Context context,
		String apiKey,
		String accountId,
		String secret
	) {
		// Preferences load before any other field is set; each value read has a default, so a
		// fresh install still gets a full configuration.
		this.loadParameters(context);
		this.loadRegions(context);
		// A null package name becomes unknown.
		this.packageName =
			(String)Optional.fromNullable(context.getPackageName())
				.or("unknown");
		this.appName =
			(String)Optional.of(
				context.getResources()
					.getText(
						context.getResources()
							.getIdentifier("app_name", "string", context.
								getPackageName()))
					.toString()
			).or("unknown");
		this.sanitizedAppName = DeviceUtils.sanitizeName(this.appName);
		this.appVersion = this.readAppVersion(context);
		this.tablet = DeviceUtils.isTablet(context);
		DeviceUtils.prepare(context);
		this.screenSize = DeviceUtils.getScreenSize(context);
		this.apiKey = apiKey;
		this.accountId = accountId;
		this.secret = secret;
		// Example: with app name sanitized to A and version 2.0 the result is the http.agent
		// system property followed by " A/2.0 sdkv/1.8.2".
		this.userAgent =
			System.getProperty("http.agent") +
			" " +
			this.sanitizedAppName +
			"/" +
			this.appVersion +
			" sdkv/" +
			"1.8.2";
	}

	public String getAppName() {
		return this.appName;
	}

	public String getSecret() {
		return this.secret;
	}

	public String getAccountId() {
		return this.accountId;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public long getBgScanDuration() {
		return this.bgScanDuration;
	}

	public long getBgScanPeriod() {
		// A case-insensitive manufacturer match together with API level 28 or higher selects the
		// manufacturer-specific period; other devices get bgScanPeriod.
		return "huawei".equalsIgnoreCase(
			Build.MANUFACTURER.toLowerCase()
		) &&
		Build.VERSION.SDK_INT >= 28
			? this.bgScanPeriodHuawei
			: this.bgScanPeriod;
	}

	public long getDebouncerDelay() {
		return this.debouncerDelay;
	}

	public long getFgScanDuration() {
		return this.fgScanDuration;
	}

	public long getFgScanPeriod() {
		return this.fgScanPeriod;
	}

	public String getApiKey() {
		return this.apiKey;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public ImmutableSet getRegions() {
		return this.regions;
	}

	public Point getScreenSize() {
		return this.screenSize;
	}

	public boolean isRangingEnabled() {
		return this.startRanging == 1;
	}

	public long getTrackingAuthInterval() {
		return this.trackingAuthInterval;
	}

	public String getUserAgent() {
		return this.userAgent;
	}

	public boolean isReady() {
		return this.ready;
	}

	public boolean isTablet() {
		return this.tablet;
	}

	/**
	 * Ids follow the set's iteration order as k.region.0, k.region.1 and so on; each string goes
	 * through Identifier.parse, and the null second and third identifiers make each Region match
	 * any major and minor for that UUID.
	 */
	public ArrayList toRegions() {
		ArrayList result = new ArrayList();
		Iterator iterator = this.regions.iterator();

		int i;
		for (i = 0; iterator.hasNext(); ++i) {
			String uuid = (String)iterator.next();
			Region region = new Region(
				"k.region." + i, Identifier.parse(uuid), null, null
			);
			result.add(region);
		}

		return result;
	}
}
