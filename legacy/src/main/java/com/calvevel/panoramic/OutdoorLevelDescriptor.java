package com.calvevel.panoramic;

/**
 * One level of an outdoor panorama: its grid of squares per face and the zoom name its tiles are
 * fetched under.
 */
class OutdoorLevelDescriptor {

    final int childCountWidth;
    final int childCountHeight;
    final String zoom;

    OutdoorLevelDescriptor(int childCountWidth, int childCountHeight, String zoom) {
        this.childCountWidth = childCountWidth;
        this.childCountHeight = childCountHeight;
        this.zoom = zoom;
    }
}
