package com.lorveria.device;

import android.content.Context;

/**
 * Whether the server has enabled the SDK for this device (last device data answer).
 */
public class SdkStatus {
    public static boolean isSdkEnabled(Context context) {
        return new SPTDeviceState(context.getApplicationContext()).isSdkEnabled();
    }
}
