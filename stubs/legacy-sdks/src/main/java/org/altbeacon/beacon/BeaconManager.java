/*
 * Stand-in for the AltBeacon library (org.altbeacon.beacon), which no registry serves.
 * Here nothing scans: the manager keeps its parsers, scan periods, notifiers and the regions it
 * is told to monitor or range, and finds no beacon, so no notifier is ever called.
 */
package org.altbeacon.beacon;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BeaconManager {

    private static BeaconManager instance;

    private final List<BeaconParser> beaconParsers = new ArrayList<>();
    private final Set<MonitorNotifier> monitorNotifiers = new LinkedHashSet<>();
    private final Set<RangeNotifier> rangeNotifiers = new LinkedHashSet<>();
    private final Set<Region> monitoredRegions = new LinkedHashSet<>();
    private final Set<Region> rangedRegions = new LinkedHashSet<>();
    private long backgroundScanPeriod;
    private long backgroundBetweenScanPeriod;
    private long foregroundScanPeriod;
    private long foregroundBetweenScanPeriod;

    private BeaconManager() {
    }

    public static synchronized BeaconManager getInstanceForApplication(Context context) {
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    public void setDebug(boolean debug) {
    }

    public List<BeaconParser> getBeaconParsers() {
        return beaconParsers;
    }

    public void setBackgroundScanPeriod(long millis) {
        backgroundScanPeriod = millis;
    }

    public void setBackgroundBetweenScanPeriod(long millis) {
        backgroundBetweenScanPeriod = millis;
    }

    public void setForegroundScanPeriod(long millis) {
        foregroundScanPeriod = millis;
    }

    public void setForegroundBetweenScanPeriod(long millis) {
        foregroundBetweenScanPeriod = millis;
    }

    public void updateScanPeriods() throws RemoteException {
    }

    public void applySettings() {
    }

    public void addMonitorNotifier(MonitorNotifier notifier) {
        monitorNotifiers.add(notifier);
    }

    public void addRangeNotifier(RangeNotifier notifier) {
        rangeNotifiers.add(notifier);
    }

    public Collection<Region> getMonitoredRegions() {
        return new ArrayList<>(monitoredRegions);
    }

    public void startMonitoring(Region region) {
        monitoredRegions.add(region);
    }

    public void stopMonitoring(Region region) {
        monitoredRegions.remove(region);
    }

    public void startRangingBeacons(Region region) {
        rangedRegions.add(region);
    }

    public void stopRangingBeacons(Region region) {
        rangedRegions.remove(region);
    }
}
