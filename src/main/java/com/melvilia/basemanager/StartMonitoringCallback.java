/*
 * Runs once the analytics future completes and performs the actual start of monitoring. It stores
 * the AnalyticsManager, stops if there is no client id, and otherwise registers a connectivity
 * receiver and creates and configures the AltBeacon manager. It then subscribes the manager to
 * region and ranging notifications, drops stray regions and starts monitoring the configured ones.
 */
package com.melvilia.basemanager;

import android.content.IntentFilter;
import android.os.RemoteException;

import com.google.common.util.concurrent.FutureCallback;
import com.k.basemanager.analytics.AnalyticsManager;

import java.util.List;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;

/**
 * Start Monitoring callback class.
 */
class StartMonitoringCallback implements FutureCallback {

  final BaseManager manager;

  StartMonitoringCallback(BaseManager manager) {
    this.manager = manager;
  }


  /**
   * Success
   * @param result the analytics manager
   */
  @Override
  public void onSuccess(Object result) {
    // Stored before the client id check, so analytics tracking has its manager even when start-up
    // stops here.
    manager.mAnalyticsManager = (AnalyticsManager)result;

    // Without a client id, mBeaconManager stays unset, so later ranging and stopMonitoring calls
    // do nothing or only warn.
    if (!manager.mAnalyticsManager.identity.clientId.isPresent()) {

      /*
       * Register failure to listener
       */


      manager.mLogger.error("Cannot start beacon manager: no client id available");

      if (manager.mListener.isPresent()) {
        ((BaseManagerInterface.ManagerListener)manager.mListener.get()).
            onError("Cannot start beacon manager: no advertisement id available");
      }

    } else {

      /*
       * Network listener
       */
      manager.mNetworkReceiver = new NetworkChangeReceiver(this);

      // Each successful run creates and registers a new receiver on the application context.
      manager.mApp.getApplicationContext().registerReceiver(
          manager.mNetworkReceiver,
          new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
      );

      /*
       * Configure beacon manager
       */
      manager.mBeaconManager = BeaconManager.getInstanceForApplication(this.manager.mApp);

      if (manager.mProdDebug) {
        manager.mBeaconManager.setDebug(false);
      }

      /*
       * Register the beacon layout.
       */
      List<BeaconParser> parsers = manager.mBeaconManager.getBeaconParsers();
      // Appended to the shared parser list so AltBeacon can recognise frames in this layout.
      parsers.add(new BeaconParser().
          setBeaconLayout(
              "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"
          )
      );

      /*
       * Configure scan periods.
       */

      manager.mBeaconManager.setBackgroundScanPeriod(manager.config.getBgScanDuration());
      // Scan durations and pauses come from the injected config.
      manager.mBeaconManager.setBackgroundBetweenScanPeriod(manager.config.getBgScanPeriod());
      manager.mBeaconManager.setForegroundScanPeriod(manager.config.getFgScanDuration());
      manager.mBeaconManager.setForegroundBetweenScanPeriod(manager.config.getFgScanPeriod());

      // A RemoteException from updateScanPeriods is ignored, and applySettings still runs
      // afterwards.
      try {
        manager.mBeaconManager.updateScanPeriods();
      } catch (RemoteException e) {
      }

      manager.mBeaconManager.applySettings();
      // Registering the manager is what routes didEnterRegion, didDetermineStateForRegion and
      // didRangeBeaconsInRegion back to it.
      manager.mBeaconManager.addMonitorNotifier(manager);
      manager.mBeaconManager.addRangeNotifier(manager);

      /*
       * Remove stray regions
       */
      manager.cleanRegions(manager.config.getRegions());

      /*
       * Start listening for regions
       */
      try {
        // cleanRegions has already run, so stray regions are dropped first; any exception is only
        // logged, and "Started monitoring" is logged anyway.
        manager.startMonitoringRegions(manager.config.toRegions());
      } catch (Exception e) {
        manager.mLogger.error("Exception" + e.getMessage());
      }

      manager.mLogger.info("Started monitoring regions");

    }
  }

  /**
   * Failure
   *
   * @param throwable the throwable of failure error
   */
  @Override
  public void onFailure(Throwable throwable) {

    if (manager.mLogger != null) {
      manager.mLogger.error("Cannot start beacon manager: " + throwable.getMessage());
    }
  }

}
