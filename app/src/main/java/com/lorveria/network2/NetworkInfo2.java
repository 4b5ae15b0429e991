package com.lorveria.network2;

import android.content.Context;

import com.lorveria.geodata.model.GeoLocation;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Adds the device's IP address to a location.
 */
public class NetworkInfo2 {

    public interface Callback {
        void onLocationReady(GeoLocation location);
    }

    /** Sets the first non-loopback IPv4 address of the device (none when offline), then calls back. */
    public static void attachIpAddress(Context context, GeoLocation location, Callback callback) {
        location.setIpAddress(findIpAddress());
        callback.onLocationReady(location);
    }

    private static String findIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no address
        }
        return null;
    }
}
