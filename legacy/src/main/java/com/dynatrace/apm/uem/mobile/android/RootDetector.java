/*
 * Reports whether the device looks rooted by trying three checks in order and stopping at the
 * first hit. The checks are build tags containing test-keys, a Superuser.apk under /system/app,
 * and any output from running which su. All state is static, and no Context is needed.
 */
package com.dynatrace.apm.uem.mobile.android;

import android.os.Build;

import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class RootDetector {
	private static String logTag = Global.LOG_PREFIX + RootDetector.class.getSimpleName();
	private static final String testKeysTag = "test-keys";
	private static File superuserApkFile = new File("/system/app/Superuser.apk");
	private static String[] suCommand = new String[]{"/system/xbin/which", "su"};

	
	/**
	 * Tries several things to find out whether the device is rooted.
	 * 
	 * @return true if rooted, false otherwise
	 */
	public static boolean isDeviceRooted() {
		// Short-circuiting means the command check, which starts a process, runs only when the
		// file and tag checks both fail.
		if (hasTestKeysBuildTags() ||  hasSuperuserApk() || runsSuCommand()) {
			return true;
		}
		
		return false;
	}
	

	private static boolean runsSuCommand() {
		Process process = null;
		boolean approot = false;
		final ArrayList<String> list = new ArrayList<String>();
		
		try {
			// If the command cannot be started at all, the device is treated as not rooted.
			process = Runtime.getRuntime().exec(suCommand);
		} catch (Exception e_outer) {
			// that's ok !
			return false;
		}

		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line = null;
			
			if (reader != null) {
				while ((line = reader.readLine()) != null) {
					list.add(line);
				}
			}
		} catch (Exception e_inner) {
			Utility.zlogE(logTag, suCommand.toString(), e_inner);
			return false;
		}

		// Any output line counts as rooted, since which prints a path only when su is found. The
		// exit code is not read.
		if (list.size() > 0) {
			approot = true;
		}

		return approot;
	}
	
	private static boolean hasSuperuserApk() {
		try {
			if (superuserApkFile.exists()) {
				return true;
			}
		} catch (Exception e) {
			Utility.zlogE(logTag, superuserApkFile.toString(), e);
		}
		

		return false;
	}
	
	private static boolean hasTestKeysBuildTags() {
		String build = Build.TAGS;
		// A null TAGS value counts as not rooted.
		return (build != null && build.contains(testKeysTag));
	}

}
