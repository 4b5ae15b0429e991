/*
 * Stand-in for the AltBeacon library (org.altbeacon.beacon), which no registry serves:
 * told when the device enters or leaves a monitored region.
 */
package org.altbeacon.beacon;

public interface MonitorNotifier {

    int INSIDE = 1;

    void didEnterRegion(Region region);

    void didExitRegion(Region region);

    void didDetermineStateForRegion(int state, Region region);
}
