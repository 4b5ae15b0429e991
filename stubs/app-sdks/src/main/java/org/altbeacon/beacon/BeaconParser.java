// Stand-in for the AltBeacon library (org.altbeacon:android-beacon-library, not served by the registry): the members the app calls.
package org.altbeacon.beacon;

public class BeaconParser {
    private String layout;

    public BeaconParser setBeaconLayout(String layout) {
        this.layout = layout;
        return this;
    }
}
