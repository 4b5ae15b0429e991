/*
 * Stand-in for the AltBeacon library (org.altbeacon.beacon), which no registry serves:
 * a named set of beacons, given by up to three ids (null matches any).
 */
package org.altbeacon.beacon;

public class Region {

    private final String uniqueId;
    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;

    public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3) {
        this.uniqueId = uniqueId;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Identifier getId1() {
        return id1;
    }

    /** Regions are the same when their unique ids are. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Region && ((Region) o).uniqueId.equals(uniqueId);
    }

    @Override
    public int hashCode() {
        return uniqueId.hashCode();
    }

    @Override
    public String toString() {
        return "id1: " + id1 + " id2: " + id2 + " id3: " + id3;
    }
}
