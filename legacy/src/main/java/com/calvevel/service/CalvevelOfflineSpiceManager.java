/*
 * Binds a RoboSpice SpiceManager to an offline spice service, accepting only
 * CalvevelOfflineSpiceService subclasses as the service class.
 */
package com.calvevel.service;

import com.octo.android.robospice.SpiceManager;

/**
 * SpiceManager bound to a CalvevelOfflineSpiceService subclass.
 */
public class CalvevelOfflineSpiceManager extends SpiceManager {
    public CalvevelOfflineSpiceManager(Class<? extends CalvevelOfflineSpiceService> offlineSpiceServiceClass) {
        super(offlineSpiceServiceClass);
    }
}
