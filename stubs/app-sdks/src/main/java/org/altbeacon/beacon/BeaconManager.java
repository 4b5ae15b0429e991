// Stand-in for the AltBeacon library (org.altbeacon:android-beacon-library, not served by the registry): the members the app calls.
package org.altbeacon.beacon;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** No Bluetooth scanning here: regions are kept, and no ranging result is ever delivered. */
public class BeaconManager {
    private static BeaconManager instance;
    private static boolean debug;

    private final List<BeaconParser> beaconParsers = new ArrayList<>();
    private final List<RangeNotifier> rangeNotifiers = new ArrayList<>();
    private final List<Region> rangedRegions = new ArrayList<>();
    private boolean scheduledScanJobs;
    private long backgroundScanPeriod;
    private long backgroundBetweenScanPeriod;

    public static synchronized BeaconManager getInstanceForApplication(Context context) {
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    public static void setDebug(boolean debug) {
        BeaconManager.debug = debug;
    }

    public List<BeaconParser> getBeaconParsers() {
        return beaconParsers;
    }

    public void addRangeNotifier(RangeNotifier notifier) {
        rangeNotifiers.add(notifier);
    }

    public void startRangingBeacons(Region region) {
        rangedRegions.add(region);
    }

    public void stopRangingBeacons(Region region) {
        rangedRegions.remove(region);
    }

    /** No scanning service here, so no consumer is ever bound. */
    public boolean isAnyConsumerBound() {
        return false;
    }

    public void setEnableScheduledScanJobs(boolean enabled) {
        scheduledScanJobs = enabled;
    }

    public long getBackgroundScanPeriod() {
        return backgroundScanPeriod;
    }

    public void setBackgroundScanPeriod(long period) {
        backgroundScanPeriod = period;
    }

    public long getBackgroundBetweenScanPeriod() {
        return backgroundBetweenScanPeriod;
    }

    public void setBackgroundBetweenScanPeriod(long period) {
        backgroundBetweenScanPeriod = period;
    }
}
