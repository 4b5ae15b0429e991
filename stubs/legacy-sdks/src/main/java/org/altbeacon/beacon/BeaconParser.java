/*
 * Stand-in for the AltBeacon library (org.altbeacon.beacon), which no registry serves:
 * the layout of a beacon's advertisement, kept as given.
 */
package org.altbeacon.beacon;

public class BeaconParser {

    private String layout;

    public BeaconParser setBeaconLayout(String layout) {
        this.layout = layout;
        return this;
    }

    @Override
    public String toString() {
        return "BeaconParser " + layout;
    }
}
