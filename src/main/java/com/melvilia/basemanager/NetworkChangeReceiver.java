/*
 * Connectivity broadcast receiver that logs each change and posts a "network_up" label on the
 * manager's event bus when the network is available.
 */
package com.melvilia.basemanager;

import android.content.Context;
import android.content.Intent;

import com.k.basemanager.model.Label;
import com.k.basemanager.utils.ConnectivityReceiver;
import com.k.basemanager.utils.DeviceUtils;

class NetworkChangeReceiver extends ConnectivityReceiver {

  final StartMonitoringCallback callback;

   NetworkChangeReceiver(StartMonitoringCallback callback) {
    this.callback = callback;
  }

   @Override
   public void onReceive(Context context, Intent intent) {

    callback.manager.mLogger.error("network change " + DeviceUtils.isNetworkAvailable(context));

    // Nothing is posted when the network goes down; posting uses the manager's event bus.
    if (DeviceUtils.isNetworkAvailable(context))
    callback.manager.mEventBus.post(new Label("network_up"));
  }

}
