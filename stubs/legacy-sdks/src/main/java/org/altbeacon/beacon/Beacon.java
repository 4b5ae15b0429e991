/*
 * Stand-in for the AltBeacon library (org.altbeacon.beacon), which no registry serves:
 * a beacon seen while ranging (this stand-in sees none).
 */
package org.altbeacon.beacon;

public class Beacon {

    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;
    private final double distance;

    public Beacon(Identifier id1, Identifier id2, Identifier id3, double distance) {
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.distance = distance;
    }

    public Identifier getId1() {
        return id1;
    }

    public Identifier getId2() {
        return id2;
    }

    public Identifier getId3() {
        return id3;
    }

    /** Estimated distance in metres. */
    public double getDistance() {
        return distance;
    }
}
