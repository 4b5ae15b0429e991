package fr.evromex.utils;

import android.location.Location;

public class MathUtils {

	public static final int ALPHA_MAX = 255;
	public static final int ALPHA_BYTE_POSITION = 24;

	/**
	 * Compute the angle between origin and target
	 * 
	 * @param origin
	 * @param target
	 * @return
	 */
	public static double computeAngle(Location origin, Location target) {

		// If origin and target are the same point this distance is 0 and the acos argument below
		// is not a finite ratio, so the result is NaN.
		final float distance = origin.distanceTo(target);

		// Fake point at the target's latitude and the origin's longitude
		final Location fakePosition = new Location(target);
		fakePosition.setLongitude(origin.getLongitude());

		double angle;
		angle = Math.acos(origin.distanceTo(fakePosition) / distance);

		if (target.getLatitude() < origin.getLatitude()) {
			angle = Math.PI - angle;
		}
		if (target.getLongitude() < origin.getLongitude()) {
			angle = -1.0 * angle;
		}
		// The result is in radians and always in the range 0 to 2π, with negatives shifted up by
		// one full turn.
		return angle < 0 ? angle + 2.0 * Math.PI : angle;
	}
}
