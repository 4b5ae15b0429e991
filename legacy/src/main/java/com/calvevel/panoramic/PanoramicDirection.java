/*
 * Plain data holder for a parsed panorama direction; only yaw has a public getter.
 */
package com.calvevel.panoramic;

public class PanoramicDirection {
	double yaw;
	double pitch;
	double roll;
	double zoom;
	String panoramicId;
	String description;
	String previewUrl;

	public double getYaw() {
		return yaw;
	}
}
