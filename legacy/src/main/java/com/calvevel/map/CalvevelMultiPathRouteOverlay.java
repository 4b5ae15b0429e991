/*
 * Draws a multi-section route as screen-space polylines, each drawn twice: a wide translucent
 * white border, then either the line's own color with extra alpha or a gray dash. The constructor
 * flattens every section's lines into one ordered list. On each draw, updatePaths turns that list
 * into reusable Path objects, one per visible run of points, and records each path's color at the
 * same index in mColors. Consecutive lines are joined by a dashed connector from the last kept
 * point of one line to the first point of the next. Paths and colors persist between frames and
 * are only reset, never removed.
 */
package com.calvevel.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.webservices.resource.model.dao.CalvevelMultiPathRoute;
import com.calvevel.webservices.resource.model.dao.CalvevelMultiPathSection;
import com.calvevel.webservices.resource.model.dao.CalvevelMultiPathSectionLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalvevelMultiPathRouteOverlay extends ILine {

    /**
     * Added to each line color before drawing; for a color whose alpha byte is zero, such as
     * 0x00FF0000, the sum is 0x90FF0000, the same red at about 56% opacity.
     */
    protected final static int ALPHA = 0x90000000;

    protected static final int BORDER_COLOR = Color.argb(140, 255, 255, 255);

    /**
     * Static and overwritten from resources by configure, so the last overlay built with a
     * non-null context sets these widths for every instance.
     */
    protected static int POLYLINE_BORDER_STROKE_WIDTH = 13;
    protected static int POLYLINE_STROKE_WIDTH = 10;

    /**
     * Built once at class load, so it keeps the initial 10 px stroke even after configure changes
     * POLYLINE_STROKE_WIDTH; the dash effect, 3 px on and 20 px off, replaces the corner effect
     * set just before, since a Paint holds a single path effect.
     */
    private final static Paint sDashedPaint;
    static {
        sDashedPaint = new Paint();
        sDashedPaint.setStrokeJoin(Paint.Join.ROUND);
        sDashedPaint.setStrokeCap(Paint.Cap.ROUND);
        sDashedPaint.setStrokeWidth(POLYLINE_STROKE_WIDTH);
        sDashedPaint.setDither(true);
        sDashedPaint.setPathEffect(new CornerPathEffect(10));
        sDashedPaint.setAntiAlias(true);
        sDashedPaint.setColor(0x8F444444);
        sDashedPaint.setStyle(Paint.Style.STROKE);
        sDashedPaint.setPathEffect(new DashPathEffect(new float[] {3, 20}, 0));
    }

    /**
     * Filled only in the constructor, so the lazily computed mBounds stays valid.
     */
    private final List<CalvevelMultiPathSectionLine> mLines = new ArrayList<>();
    private GeoBounds mBounds;

    protected Paint mPaint = new Paint();
    protected Paint mBorderPaint = new Paint();

    private final PointF mTempPointA = new PointF();
    private final PointF mTempPointB = new PointF();
    private final GeoBounds mViewBounds = new GeoBounds();

    /**
     * Index i of mPaths pairs with index i of mColors; the array grows by doubling and may hold
     * stale entries past the paths used in the current frame.
     */
    private final List<Path> mPaths = new ArrayList<>();
    private int[] mColors = new int[64];


    public CalvevelMultiPathRouteOverlay(final Context context, CalvevelMultiPathRoute route) {
        super();
        // Section order is kept because each connector joins a line to the one after it.
        for (CalvevelMultiPathSection section : route.getSections()) {
            mLines.addAll(section.getLines());
        }
        configure(context);
    }

    private void configure(final Context context) {
        zOrder = MapZOrder.ZORDER_LINE2.getValue();

        mBorderPaint.setColor(BORDER_COLOR);
        // With a null context the widths keep whatever values the static fields already hold.
        if (context != null) {
            Resources resources = context.getResources();

            POLYLINE_BORDER_STROKE_WIDTH = resources
                    .getDimensionPixelSize(com.calvevel.R.dimen.polyline_border_stroke_width);
            POLYLINE_STROKE_WIDTH = resources.getDimensionPixelSize(com.calvevel.R.dimen.polyline_stroke_width);

        }
        mBorderPaint.setStrokeWidth(POLYLINE_BORDER_STROKE_WIDTH);
        stylePaint(mBorderPaint);
        mPaint.setStrokeWidth(POLYLINE_STROKE_WIDTH);
        stylePaint(mPaint);
    }

    private static void stylePaint(Paint paint) {
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setPathEffect(new CornerPathEffect(10));
        paint.setAntiAlias(true);
    }

    @Override
    protected boolean onDraw(Canvas canvas, final MapConverter converter) {
        if (isVisible()) {
            updatePaths(converter);
            int index = 0;
            for (int count = mPaths.size(); index < count; index++) {
                Path path = mPaths.get(index);
                // The border is drawn first so the narrower colored or dashed stroke sits on top
                // of it; paths emptied by this frame's reset draw nothing.
                canvas.drawPath(path, mBorderPaint);
                // -1 marks a connecting segment drawn dashed
                if (mColors[index] == 0xFFFFFFFF) {
                    canvas.drawPath(path, sDashedPaint);
                } else {
                    mPaint.setColor(mColors[index] + ALPHA);
                    canvas.drawPath(path, mPaint);
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds every path for the current viewport: left and top give the view's origin in world
     * pixels, the zoom is truncated to an integer for the simplification test, and mViewBounds is
     * refreshed so segments wholly outside it are dropped.
     */
    private void updatePaths(final MapConverter converter) {
        InternalMap map = converter.mMap;
        final double left = map.offsetX - map.halfWidth;
        final double top = map.offsetY - map.halfHeight;
        final double mapSize = map.getWorldSize();
        int zoom = (int) map.getZoom();
        map.getMapMeasuredGeoBounds(mViewBounds, mapSize);
        // Paths are reset rather than cleared so their objects are reused; colorIndex restarts at
        // zero and grows by one per new path.
        for (Path path : mPaths) {
            path.reset();
        }
        GeoPoint previousPoint = null;
        Path currentPath = null;
        int colorIndex = 0;
        for (CalvevelMultiPathSectionLine line : mLines) {
            int color = line.getColor();
            int[] simplifications = line.getSimplifications();
            GeoPoint[] currentPoints = line.getGeoPoints();
            if (currentPoints.length == 0) {
                continue;
            }
            // Joins the previous line's last kept point to this line's first point; for the first
            // line previousPoint is null and nothing is added.
            colorIndex =
                    addSegment(map, left, top, mapSize, colorIndex, previousPoint, currentPoints[0]);
            previousPoint = currentPoints[0];
            boolean firstVisiblePoint = true;
            for (int i = 1; i < currentPoints.length; i++) {
                GeoPoint currentPoint;
                // A point is kept when its simplification level is at most the zoom. At zoom 12.7,
                // truncated to 12, a point with level 14 is skipped and previousPoint stays on the
                // last kept point, so the next kept point connects straight from it. The
                // simplifications array needs at least as many entries as the points.
                if (simplifications[i] <= zoom) {
                    currentPoint = currentPoints[i];
                    // Each visible run of segments gets its own path, opened with a moveTo at the
                    // segment's first point; a segment outside the view sets firstVisiblePoint
                    // again, so the next visible one opens a new path and color slot.
                    boolean currentSegmentInView = mViewBounds.intersect(previousPoint, currentPoint);
                    if (currentSegmentInView) {
                        map.computePointXY(currentPoint, mTempPointB, mapSize, left, top);
                        if (firstVisiblePoint) {
                            firstVisiblePoint = false;
                            currentPath = getPath(colorIndex++);
                            map.computePointXY(previousPoint, mTempPointA, mapSize, left, top);
                            currentPath.moveTo(mTempPointA.x, mTempPointA.y);
                            // colorIndex was already advanced, so colorIndex - 1 is the slot of
                            // the path just opened.
                            setSegmentColor(colorIndex - 1, color);
                        }
                        currentPath.lineTo(mTempPointB.x, mTempPointB.y);
                    } else {
                        firstVisiblePoint = true;
                    }
                } else {
                    currentPoint = previousPoint;
                }
                previousPoint = currentPoint;
            }
        }
    }

    private Path getPath(int index) {
        Path path;
        // Callers ask for indices in order from zero, so index never exceeds the list size and one
        // append is enough.
        if (mPaths.size() > index) {
            path = mPaths.get(index);
        } else {
            path = new Path();
            mPaths.add(path);
        }
        return path;
    }

    private void setSegmentColor(int index, int color) {
        // Indices rise one at a time, so a single doubling covers the next one: writing index 64
        // into a 64-slot array grows it to 128.
        if (mColors.length <= index) {
            mColors = Arrays.copyOf(mColors, mColors.length * 2);
        }
        mColors[index] = color;
    }

    private int addSegment(final InternalMap map, final double left, final double top,
                           final double mapSize, int colorIndex, final GeoPoint point, final GeoPoint point2) {
        // No connector is added when either end is null, the ends are approximately equal within
        // 4.5 by GeoPoint's own measure, or the segment misses the view.
        if (point == null || point2 == null || point.isApproximatelyEqual(point2, 4.5)
                || !mViewBounds.intersect(point, point2)) {
            return colorIndex;
        }
        Path currentPath = getPath(colorIndex);
        map.computePointXY(point, mTempPointA, mapSize, left, top);
        map.computePointXY(point2, mTempPointB, mapSize, left, top);
        double dist =
                Math.sqrt(Math.pow(mTempPointB.x - mTempPointA.x, 2)
                         + Math.pow(mTempPointB.y - mTempPointA.y, 2));
        // Integer division: with a border width of 13 the threshold is 6 px, so a connector of 6
        // px or less on screen is skipped and colorIndex is not advanced.
        if (dist > POLYLINE_BORDER_STROKE_WIDTH / 2) {
            currentPath.moveTo(mTempPointA.x, mTempPointA.y);
            currentPath.lineTo(mTempPointB.x, mTempPointB.y);
            setSegmentColor(colorIndex, 0xFFFFFFFF);
            colorIndex++;
        }
        return colorIndex;
    }

    @Override
    protected void add(final MapView map) {
        map.redraw();
    }

    @Override
    protected void remove(final MapView mapView) {
        mapView.redraw();
        // Listeners are cleared so the removed overlay no longer holds them.
        setOnTapListener(null);
        setOnLongClickListener(null);
    }

    @Override
    public boolean match(Object data) {
        return false;
    }

    @Override
    public Rect getBound() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public GeoBounds getGeoBounds() {
        // Computed once on first call from every line's points and then cached.
        if (mBounds == null) {
            mBounds = new GeoBounds();
            for (CalvevelMultiPathSectionLine line : mLines) {
                GeoPoint[] geoPoints = line.getGeoPoints();
                mBounds.addPoints(geoPoints);
            }
        }
        return mBounds;
    }

    @Override
    public int[] getColors() {
        // Returns the internal array, which can be longer than the number of paths and holds stale
        // slots beyond the current frame's count.
        return mColors;
    }
}
