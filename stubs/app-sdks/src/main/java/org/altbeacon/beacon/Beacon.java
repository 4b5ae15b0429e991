// Stand-in for the AltBeacon library (org.altbeacon:android-beacon-library, not served by the registry): the members the app calls.
package org.altbeacon.beacon;

public class Beacon {
}
