/*
 * Gives each point of a polyline the zoom level at which it should appear, using a
 * Ramer-Douglas-Peucker pass. The path is first split at the forced indices into intervals. Each
 * interval is popped from a stack and split at its farthest point, and that point's squared
 * distance from the chord is recorded. The distances are then turned into levels through a table
 * of thresholds that halve from one level to the next. Points never chosen keep distance zero and
 * get the default level, while the first and last points keep level zero.
 */
package com.calvevel.webservices.resource.model.dao;

import com.calvevel.common.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Use the Ramer-Douglas-Peucker algorithm to compute zoom levels of a polyline.
 *
 */
final class LineZoomSimplifier {

    static final int DEFAULT_ZOOM_LEVEL = 16;

    private static final int NUMBER_OF_LEVELS = 18;

    private static final double THRESHOLD = 1.0000000000000002e-10;

    private static final double[] ZOOM_LEVEL_BREAKS = new double[NUMBER_OF_LEVELS];

    static {
        for (int i = 0; i < NUMBER_OF_LEVELS; i++) {
            // The breaks run from THRESHOLD·2^17 at index 0 down to THRESHOLD·2^0 at index 17.
            ZOOM_LEVEL_BREAKS[i] = THRESHOLD * Math.pow(2, NUMBER_OF_LEVELS - i - 1);
        }
    }

    private LineZoomSimplifier() {
    }

    static int[] simplify(final List<LatLng> path, final int[] forcedPoints) {
        final int[] zoomLevels = new int[path.size()];
        final double[] distances = computeDistances(path, forcedPoints);

        for (int i = 1; i < distances.length - 1; i++) {
            zoomLevels[i] = computeZoomLevel(distances[i]);
        }

        return zoomLevels;
    }

    private static List<int[]> buildIntervals(final List<LatLng> path, final int[] forcedPoints) {
        final List<int[]> intervals = new ArrayList<int[]>();

        // Starts at index 0 and closes an interval at each forced index, skipping repeats and a
        // leading 0. For a path of 10 points with forced points {3, 7}, the intervals are [0,3],
        // [3,7] and [7,9].
        int previous = 0;
        for (final int point : forcedPoints) {
            if (previous != point) {
                intervals.add(new int[] { previous, point });
            }
            previous = point;
        }

        if (previous != path.size() - 1) {
            intervals.add(new int[] { previous, path.size() - 1 });
        }
        return intervals;
    }

    private static double distance(final LatLng p, final LatLng a, final LatLng b) {
        double dist = 0.0D;
        // shortest distance to the end point
        if (a.mLatitude == b.mLatitude && a.mLongitude == b.mLongitude) {
            // Distances are squared, with latitude and longitude treated as plane coordinates; a
            // zero-length segment reduces to the distance between two points.
            dist = Math.pow(b.mLatitude - p.mLatitude, 2) + Math.pow(b.mLongitude - p.mLongitude, 2);
        } else {
            // r is p's projection onto the segment as a fraction of its length: 0 at a and 1 at b.
            // Values outside that range fall back to the nearer end point.
            final double r = ((p.mLatitude - a.mLatitude) * (b.mLatitude - a.mLatitude) + (p.mLongitude - a.mLongitude)
                    * (b.mLongitude - a.mLongitude))
                    / (Math.pow(b.mLatitude - a.mLatitude, 2) + Math.pow(b.mLongitude - a.mLongitude, 2));

            // shortest distance to the start point
            if (r <= 0) {
                dist = Math.pow(p.mLatitude - a.mLatitude, 2) + Math.pow(p.mLongitude - a.mLongitude, 2);
            } else if (r >= 1) {
                // shortest distance to the end point
                dist = Math.pow(b.mLatitude - p.mLatitude, 2) + Math.pow(b.mLongitude - p.mLongitude, 2);
            } else if (0 < r && r < 1) {
                // shortest distance to the linear path
                dist = Math.pow(p.mLatitude - a.mLatitude - r * (b.mLatitude - a.mLatitude), 2)
                        + Math.pow(p.mLongitude - a.mLongitude - r * (b.mLongitude - a.mLongitude), 2);
            }
        }

        return dist;
    }

    private static int computeZoomLevel(final double distance) {
        int result;

        // Takes the first break not above the distance, starting at index 3, and subtracts 2. For
        // example, a distance of THRESHOLD·2^10 stops at index 7, giving level 5; any distance of
        // at least THRESHOLD·2^14 gives level 1.
        if (distance > THRESHOLD) {
            int index = 3;
            while (distance < ZOOM_LEVEL_BREAKS[index]) {
                index++;
            }
            result = index - 2;
        } else {
            result = DEFAULT_ZOOM_LEVEL;
        }
        return result;
    }

    private static double[] computeDistances(final List<LatLng> path, final int[] forcedPoints) {
        final int size = path.size();
        final double[] distances = new double[size];

        final List<int[]> intervals = buildIntervals(path, forcedPoints);
        final Stack<int[]> intervalsToProcess = new Stack<int[]>();

        if (size > 2) {
            for (final int[] interval : intervals) {
                intervalsToProcess.push(interval);
            }

            while (!intervalsToProcess.isEmpty()) {
                final int[] interval = intervalsToProcess.pop();
                int index = 0;
                // Starting the maximum at THRESHOLD means a point must lie strictly farther than
                // that to split the interval; otherwise the interval is dropped and its inner
                // points keep zero.
                double maxDistance = THRESHOLD;
                final int end = interval[1];
                final int start = interval[0];
                final LatLng startCoordinate = path.get(start);
                final LatLng endCoordinate = path.get(end);
                for (int j = start + 1; j < end; j++) {
                    final double currentDistance = LineZoomSimplifier.distance(path.get(j), startCoordinate,
                            endCoordinate);
                    if (currentDistance > maxDistance) {
                        index = j;
                        maxDistance = currentDistance;
                    }
                }
                if (maxDistance > THRESHOLD) {
                    distances[index] = maxDistance;
                    // Both halves share the split point as an end, so it is never measured again
                    // and keeps its recorded distance.
                    intervalsToProcess.push(new int[] { start, index });
                    intervalsToProcess.push(new int[] { index, end });
                }
            }
        }
        return distances;
    }
}
