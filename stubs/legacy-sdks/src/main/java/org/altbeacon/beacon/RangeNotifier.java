/*
 * Stand-in for the AltBeacon library (org.altbeacon.beacon), which no registry serves:
 * told which beacons a ranged region holds.
 */
package org.altbeacon.beacon;

import java.util.Collection;

public interface RangeNotifier {

    void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region);
}
