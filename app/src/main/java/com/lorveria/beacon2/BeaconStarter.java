package com.lorveria.beacon2;

import android.content.Context;

import com.lorveria.beacon.BeaconsManager;
import com.lorveria.helper.LogManager;
import com.lorveria.metadata.config.RemoteConfig;

/**
 * Starts the beacon ranging when the remote configuration enables beacon scanning.
 */
public class BeaconStarter {
    public static void start(Context context) {
        if (!RemoteConfig.Companion.getInstance(context).getBeaconConfig().isFeatureActivated()) {
            LogManager.debug("BeaconStarter", "beacon scanning not activated");
            return;
        }
        BeaconsManager.start(context.getApplicationContext());
    }
}
