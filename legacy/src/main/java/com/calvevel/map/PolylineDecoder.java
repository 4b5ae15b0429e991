/*
 * Turns strings of printable characters into numbers using 5-bit groups. Each character minus 63
 * gives 5 data bits plus a continuation bit of 0x20. Each finished group is zigzag-decoded and
 * added to a running total. decodePolyline alternates latitude and longitude and scales them by
 * 1E5 into points; decodeValues sums a single stream of integers.
 */
package com.calvevel.map;

import com.calvevel.common.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the Google Maps encoded polyline, <a
 * href="http://code.google.com/apis/maps/documentation/polylinealgorithm.html"
 * >http://code.google.com/apis/maps/documentation/polylinealgorithm.html</a>
 */
class PolylineDecoder {

    /**
     * Decodes an encoded polyline value into a list of geopoints
     *
     * @param encodedPolyline
     * @return
     */
    public List<GeoPoint> decodePolyline(String encodedPolyline) {

        List<GeoPoint> decoded = new ArrayList<>();

        int index = 0;
        final int len = encodedPolyline.length();

        int lat = 0;
        int lng = 0;

        while (index < len) {

            int b, shift = 0, result = 0;
            do {
                b = encodedPolyline.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Zigzag decode: result 4 gives 2, and result 3 gives ~1, which is -2.
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            shift = 0;
            result = 0;

            // This loop stops at the end of the string, so a latitude that uses the last character
            // leaves the longitude delta at 0.
            while (index < len) {
                b = encodedPolyline.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
                if (b < 0x20) {
                    break;
                }
            }

            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            // The longitude is passed first, then the latitude.
            decoded.add(new GeoPoint(((double) lng / 1E5), ((double) lat / 1E5)));
        }

        return decoded;
    }

    public List<Integer> decodeValues(String encodedValues) {
        List<Integer> decoded = new ArrayList<>();
        int next = 0;
        final int len = encodedValues.length();
        Integer value = 0;

        while (next < len) {
            int shift = 0;
            int result = 0;
            while (true) {
                int b = encodedValues.charAt(next++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
                if (b < 0x20) {
                    break;
                }
            }
            // The deltas accumulate, so every element is a running sum.
            value += ((result & 1) > 0) ? ~(result >> 1) : (result >> 1);
            decoded.add(value);
        }

        return decoded;
    }
}
