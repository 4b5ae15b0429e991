/*
 * Ranges beacons with the AltBeacon library for a list of UUIDs and passes every ranged batch to a
 * RangingCallback. start builds one region per UUID on first use, configures the shared
 * BeaconManager unless a consumer is already bound, and then starts ranging each region. The
 * library then calls didRangeBeaconsInRegion, which forwards the batch to the callback.
 * stopRanging stops the same regions but keeps them, so a later start reuses them.
 */
package com.lorveria.ranging

import android.content.Context
import android.os.Build
import com.lorveria.helper.LogManager
import com.lorveria.metadata.ErrorEntry
import com.lorveria.metadata.ErrorManager
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region

/**
 * Encapsulates Altbeacon logic
 * Creates the regions and run the ranging of beacons
 * Implements the RangeNotifier
 */
class RangingScanner(context: Context, private var callback: RangingCallback): RangeNotifier {
    /**
     * Keeping the application context means the scanner does not hold on to an Activity.
     */
    private val context: Context = context.applicationContext
    private val beaconManager: BeaconManager = BeaconManager.getInstanceForApplication(this.context)
    private val regions: ArrayList<Region> = ArrayList()

    companion object

    interface RangingCallback {
        fun onBeacons(beacons: Collection<Beacon>)
    }

    private fun startRanging() {
        regions.forEach {
            beaconManager.startRangingBeacons(it)
        }
    }

    fun stopRanging() {
        regions.forEach {
            beaconManager.stopRangingBeacons(it)
        }
    }

    fun start(uuidList: ArrayList<String>) {
        // Regions are built only on the first call, and UUIDs passed to later calls are ignored
        // while the list is not empty.
        if (regions.size == 0) {
            addRegions(uuidList)
        }
        configure()
        startRanging()
    }

    override fun didRangeBeaconsInRegion(beacons: MutableCollection<Beacon>?, region: Region?) {
        try {
            beacons?.let {
                callback.onBeacons(it)
            }
        } catch (exception: Exception) {
            val errorManager = ErrorManager(context)
            errorManager.storeError(context, ErrorEntry("Android RangingScanner, $exception"))
        }
    }

    private fun configure() {
        when (beaconManager.isAnyConsumerBound()) {
            true -> {
                //ranging still linked to consumer
                return
            }
            else -> {
                //start the monitoring and ranging procedure
                val isAndroid8 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                BeaconManager.setDebug(false)
                beaconManager.setEnableScheduledScanJobs(isAndroid8)
                // While the app is in the background, it scans for 2000 ms and then waits 20000 ms
                // before the next scan.
                beaconManager.backgroundScanPeriod = 2000L
                beaconManager.backgroundBetweenScanPeriod = 20000L
                beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"))
                //Configure this notifier to handle the didRangeBeaconsInRegion callback
                beaconManager.addRangeNotifier(this)
            }
        }
    }

    private fun addRegions(uuidList: ArrayList<String>) {
        uuidList.forEach {
            val uuid = Identifier.parse(it)
            // Leaving the second and third identifiers null leaves major and minor open, so the
            // region matches any beacon with this UUID. Putting the UUID in the unique id keeps
            // the regions distinct.
            val region = Region("sptRegion$uuid", uuid, null, null)
            regions.add(region)
            LogManager.verbose("RangingScanner", "Starting to range a new region: $uuid")
        }
    }
}
