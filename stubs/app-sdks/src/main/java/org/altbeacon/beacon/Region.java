// Stand-in for the AltBeacon library (org.altbeacon:android-beacon-library, not served by the registry): the members the app calls.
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
}
