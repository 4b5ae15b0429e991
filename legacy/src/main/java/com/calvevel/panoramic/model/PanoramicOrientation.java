/*
 * Holds the camera angles of a panorama; only yaw has a getter.
 */
package com.calvevel.panoramic.model;

public class PanoramicOrientation {
    double roll;
    double pitch;
    double yaw;

    public double getYaw() {
        return yaw;
    }

}
