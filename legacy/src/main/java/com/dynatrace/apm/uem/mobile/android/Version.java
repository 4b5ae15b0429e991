/*
 * Holds the agent's build and version data as static fields and literal returns, each exposed by a
 * static getter, with nothing computed at run time.
 */
package com.dynatrace.apm.uem.mobile.android;

import java.util.Date;

/**
 * Build and version information of the agent.
 */
public class Version {

	/**
	 * getBuildDate hands out this one mutable Date, so a caller that changes it changes what every
	 * later caller sees.
	 */
	private static Date	buildDate		= new Date(1470169229771L);				//$NON-NLS-1$

	private static String	mail			= new String("${version.companymail}");	//$NON-NLS-1$

	private static String	home			= new String("${version.companyURL}");	//$NON-NLS-1$

	private static String	company		= new String("${version.company}");	//$NON-NLS-1$

	private static String	buildTimeStamp	= new String("${TSTAMP}");				//$NON-NLS-1$

	private static String	copyright		= new String("${version.copyright}");	//$NON-NLS-1$

	/**
	 * Must match getMajor, getMinor and getRevision (6, 3 and 7), which are literals and are not
	 * derived from this string, so a version change means editing all four.
	 */
	private static String	version		= new String("6.3.7");						//$NON-NLS-1$

	public static final Date getBuildDate() {
		return buildDate;
	}

	public static final boolean isRuxit() {
		return false;
	}

	public static final String getMail() {
		return mail;
	}

	public static final String getHome() {
		return home;
	}

	public static final int getRevision() {
		return 7;
	}

	public static final int getBuildNumber() {
		// Build number is kept apart from the version string and is not part of it.
		return 1007;
	}

	public static final int getMinor() {
		return 3;
	}

	public static final String getCompany() {
		return company;
	}

	public static final String getBuildTimeStamp() {
		return buildTimeStamp;
	}

	public static final String getCopyright() {
		return copyright;
	}

	public static final String getVersion() {
		return version;
	}

	public static final int getMajor() {
		return 6;
	}

}
