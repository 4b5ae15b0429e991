/*
 * Builds the fixed part of a segment: the agent version string, plus the app's version name and
 * code read once from the package manager at construction. It holds the shared metrics object and
 * refreshes its basic metrics on each update. createBasicSegment obtains instances from the
 * factory handler.
 */
package com.dynatrace.apm.uem.mobile.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;
import com.dynatrace.apm.uem.mobile.android.metrics.AndroidMetrics;

public abstract class BasicSegment implements Segment {
    
	public String mobnAgentApiVersion; ///< Agent version string: (version).(build number)
	public String mobuApplVersionName;  ///< App version name; null if no package info, empty if the package is not found
	public int   mobpApplVersionCode;   ///< App version code
	
	public AndroidMetrics metrics;

    protected static BasicSegment createBasicSegment() {
        return SegmentFactoryHandler.getInstance().createBasicSegment();
    }

	public BasicSegment() {
		// Joins version and build with a dot, so version "7.1" and build "42" give "7.1.42".
		mobnAgentApiVersion = Version.getVersion() + "." +  Version.getBuildNumber();
		metrics = AndroidMetrics.getInstance();
		iniAppVersionInfo();
	}
	
	private void iniAppVersionInfo() {
		// The code stays 0 unless package info is found, including on the not-found path.
		mobpApplVersionCode = 0;
		try {
			Context context = AdkSettings.getInstance().getContext();
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			if (pi == null) {
				mobuApplVersionName = null;
			}
			else {
				mobuApplVersionName = pi.versionName;
				mobpApplVersionCode = pi.versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// A missing package yields an empty name, unlike the null set when package info itself
			// is null.
			mobuApplVersionName = "";
		}
	}

    @Override
	public void update() {
		metrics.updateBasicMetrics();
	}
}
