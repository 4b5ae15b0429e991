/*
 * Draws a multi-coloured line on the map as stroked paths over a translucent white border. Points
 * come either from encoded polyline and level strings, decoded into the points array and the
 * per-point simplification levels, or straight from a GeoPoint array, and each point has its own
 * colour in mColors. On every draw, onDraw rebuilds the paths from the map's current offsets,
 * world size and integer zoom. It keeps only points whose level is at or below that zoom and
 * segments crossing the visible area, splits them into runs of one colour, and strokes each run.
 */
package com.calvevel.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.resource.proto.LineStyleProtos;
import com.calvevel.resource.proto.PolylineStyleProtos;
import com.calvevel.resource.proto.RouteProtos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Line extends ILine {

	public List<GeoPoint> mPoints;
	public int[] mColors;
	private Context context;
	protected Paint mPaint = new Paint();
	protected Paint mBorderPaint = new Paint();
	private final PointF tmpPoint = new PointF();
	private final PointF tmpPoint2 = new PointF();
	private final GeoBounds tmpBounds = new GeoBounds();
	private final List<Path> paths = new ArrayList<>();
	/**
	 * Colour of each entry of paths, by index; starts with room for 64 and is doubled in
	 * buildPaths when more paths are needed.
	 */
	private int[] pathColors = new int[64];
	private GeoPoint[] points;
	/**
	 * Per-point level: a point is drawn only when its level is at or below the integer map zoom,
	 * so 0 keeps a point at every zoom.
	 */
	protected int[] mSimplification;
	private GeoBounds bounds;
	protected static final int ALPHA = 112;
	protected static final int BORDER_COLOR = Color.argb(140, 255, 255, 255);
	/**
	 * These widths are static, so values read from resources when a context is given also apply to
	 * every Line initialised afterwards, including ones built without a context.
	 */
	protected static int POLYLINE_BORDER_STROKE_WIDTH = 13;
	protected static int POLYLINE_STROKE_WIDTH = 10;

	/**
	 * decodePoints fills points and mSimplification as a side effect, so mColors can be sized from
	 * points; context is stored before init, which reads it.
	 */
	public Line(Context context, String polyline, String polylineLevels) {
		this.mPoints = decodePoints(polyline, polylineLevels);
		mColors = new int[points.length];
		this.context = context;
		init();
	}

	@Deprecated
	public Line(RouteProtos.Route route) {
		this.mPoints = decodePoints(route.getPolyline(), route.getPolylineLevels());
		applyRouteStyles(route, mPoints);
		init();
	}

	@Deprecated
	public Line(String polyline, String polylineLevels) {
		this.mPoints = decodePoints(polyline, polylineLevels);
		mColors = new int[points.length];
		init();
	}

	/**
	 * mSimplification starts at all zeros here, so every given point is drawn at every zoom.
	 */
	public Line(GeoPoint[] localPoints) {
		this.points = localPoints;
		mSimplification = new int[points.length];
		mColors = new int[points.length];
		init();
	}

	public void setLineColor(int color) {
		for (int i = 0; i < points.length; i++) {
			mColors[i] = color;
		}
	}

    public void setLineColor(int color, int firstIndex) {
        for (int i = firstIndex; i < points.length; i++) {
            mColors[i] = color;
        }
    }

    public void setLineColorIndex(int color, int index) {
        mColors[index] = color;
    }

    public int getSizeIndex() {
        return mColors.length;
    }

    public GeoPoint[] getGeoPoints() {
        return points;
    }

    /**
     * Keeps each colour's red, green and blue and replaces only the alpha, from firstIndex to the
     * last point.
     */
    public void setLineAlpha(int alpha, int firstIndex) {
        for (int i = firstIndex; i < points.length; i++) {
            mColors[i] = Color.argb(
                    alpha,
                    Color.red(mColors[i]),
                    Color.green(mColors[i]),
                    Color.blue(mColors[i])
            );
        }
    }

    /**
     * Set color of a subset of polyline represented by fromIndex and toIndex.
     * The simplification level of the subset start is reset so that it is always drawn.
     *
     * @param color     to apply to polyline subset
     * @param fromIndex subset start
     * @param toIndex   subset end
     */
    public void setLineColor(int color, int fromIndex, int toIndex) {
        // The loop stops before toIndex, so for fromIndex 2 and toIndex 5 only points 2, 3 and 4
        // change.
        mSimplification[fromIndex] = 0;
        for (int i = fromIndex; i < toIndex; i++) {
            mColors[i] = color;
        }
    }

    @Override
    public int[] getColors() {
        return mColors;
    }

    /**
     * Set alpha of a subset of polyline represented by fromIndex and toIndex
     *
     * @param alpha     to apply to polyline subset
     * @param fromIndex subset start
     * @param toIndex   subset end
     */
    public void setLineAlpha(int alpha, int fromIndex, int toIndex) {
        for (int i = fromIndex; i < toIndex; i++) {
            mColors[i] = Color.argb(
                    alpha,
                    Color.red(mColors[i]),
                    Color.green(mColors[i]),
                    Color.blue(mColors[i])
            );
        }
    }

    public void setStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    /**
     * The levels string needs at least one value per decoded point, because buildPaths reads
     * mSimplification at every point index.
     */
    private List<GeoPoint> decodePoints(String encodedPolyLine, String polylineLevels) {
        PolylineDecoder decoder = new PolylineDecoder();
        List<GeoPoint> result = decoder.decodePolyline(encodedPolyLine);
        List<Integer> levels = decoder.decodeValues(polylineLevels);
        points = new GeoPoint[result.size()];
        result.toArray(points);
        mSimplification = new int[levels.size()];
        for (int i = 0; i < levels.size(); i++) {
            this.mSimplification[i] = levels.get(i);
        }
        return result;
    }

    private void applyRouteStyles(RouteProtos.Route route, List<GeoPoint> points) {
        // Line colors
        Map<Integer, Integer> lineColors = new HashMap<>();
        for (LineStyleProtos.LineStyle lineStyle : route.getSharedLineStylesList()) {
            // Only "vehicle-mode" styles are used, with alpha set to ALPHA (112 of 255). Points no
            // section covers keep colour 0, which is fully transparent.
            if (lineStyle.getMode().equals("vehicle-mode")) {
                int sectionColor = Color.parseColor(lineStyle.getColor());
                int color = Color.argb(ALPHA, Color.red(sectionColor), Color.green(sectionColor), Color.blue(sectionColor));
                lineColors.put(lineStyle.getUid(), color);
            }
        }

        // Polyline styles
        this.mColors = new int[points.size()];
        for (PolylineStyleProtos.PolylineStyle polylineStyle : route.getPolylineStylesList()) {
            if (polylineStyle.getMode().equals("vehicle-mode")) {
                for (PolylineStyleProtos.PolylineStyle.Section section : polylineStyle.getSectionsList()) {
                    int color = lineColors.get(section.getLineStyleUID());
                    setLineColor(color, section.getFromIndex(), section.getToIndex());
                }
            }
        }
    }

    private void init() {
        zOrder = MapZOrder.ZORDER_LINE2.getValue();
        mBorderPaint.setColor(BORDER_COLOR);
        if (context != null) {
            POLYLINE_BORDER_STROKE_WIDTH = context.getResources().getDimensionPixelSize(R.dimen.polyline_border_stroke_width);
            POLYLINE_STROKE_WIDTH = context.getResources().getDimensionPixelSize(R.dimen.polyline_stroke_width);
        }
        mBorderPaint.setStrokeWidth(POLYLINE_BORDER_STROKE_WIDTH);
        Line.setupPaint(mBorderPaint);
        mPaint.setStrokeWidth(POLYLINE_STROKE_WIDTH);
        Line.setupPaint(mPaint);
    }

    private static void setupPaint(Paint paint) {
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setPathEffect(new CornerPathEffect(10));
        paint.setAntiAlias(true);
    }

    @Override
    public GeoBounds getGeoBounds() {
        // Built on first call from points and cached; later calls return the same object.
        if (bounds == null) {
            bounds = new GeoBounds();
            for (GeoPoint point : this.points) {
                bounds.addPoint(point);
            }
        }
        return bounds;
    }

	@Override
	public String getLabel() {
		return null;
	}

	@Override
    protected boolean onDraw(Canvas canvas, MapConverter converter) {
		if (isVisible()) {
            buildPaths(converter);
            int size = paths.size();
            // Each path is stroked first with the wider border paint, then in its own colour on
            // top, so the border shows as an outline. Paths left from an earlier draw are empty
            // after reset and draw nothing.
            for (int i = 0; i < size; i++) {
                Path p = paths.get(i);
                mPaint.setColor(pathColors[i]);
                canvas.drawPath(p, mBorderPaint);
                canvas.drawPath(p, mPaint);
            }
		}
		return false;
	}

    private void buildPaths(MapConverter converter) {
		InternalMap map = converter.mMap;
        final double offsetX = map.offsetX - map.halfWidth;
        final double offsetY = map.offsetY - map.halfHeight;
        final double worldSize = map.getWorldSize();
        // Truncated to an int: at zoom 12.7, points with level up to 12 are drawn.
        final int zoom = (int) map.getZoom();
        map.getMapMeasuredGeoBounds(tmpBounds, worldSize);

        // Path objects are reused between draws; reset empties them and currentPathIndex takes
        // them again in order.
        for (Path path : paths) {
            path.reset();
        }

        GeoPoint p1 = points[0];
        GeoPoint p2;
        Path path = null;
        boolean inCurrentPath = false;
        int currentPathIndex = 0;
        int currentColor = 0;

        // segments outside the visible bounds are skipped; intersect is cheap compared to drawPath()
		int size = points.length;
		for (int i = 1; i < size; i++) {
            // When a point is skipped, p2 = p1 keeps the last drawn point as the start of the next
            // segment, so drawn points are joined directly.
            if (mSimplification[i] <= zoom) {
                p2 = points[i];
                if (tmpBounds.intersect(p1, p2)) {
                    map.computePointXY(p2, tmpPoint2, worldSize, offsetX, offsetY);
                    // A new path starts at p1 in the colour of p1's index and stays open only
                    // while the next point shares it. With colours A, A, B, B, segment 0-1 opens
                    // path 0 in A, segment 1-2 is appended and then closes it because point 2 is
                    // B, and segment 2-3 opens path 1 in B; each segment takes its starting
                    // point's colour.
                    if (!inCurrentPath) {
                        if (paths.size() > currentPathIndex) {
                            path = paths.get(currentPathIndex);
                        } else {
                            path = new Path();
                            paths.add(path);
                        }
                        map.computePointXY(p1, tmpPoint, worldSize, offsetX, offsetY);
                        path.moveTo(tmpPoint.x, tmpPoint.y);
                        currentColor = mColors[i - 1];
						if (pathColors.length <= currentPathIndex) {
							pathColors = Arrays.copyOf(pathColors, pathColors.length * 2);
						}
                        pathColors[currentPathIndex++] = currentColor;
                        inCurrentPath = currentColor == mColors[i];
                    }
                    path.lineTo(tmpPoint2.x, tmpPoint2.y);
                } else {
                    // An off-screen segment ends the path, so the next visible one starts with
                    // moveTo instead of a line across the gap.
                    inCurrentPath = false;
                }

                if (inCurrentPath) {
                    if (currentColor != mColors[i]) {
                        inCurrentPath = false;
                    }
                }
            } else {
                // point is not displayed at this zoom level
                p2 = p1;
            }
            p1 = p2;
        }
	}

	@Override
	public boolean match(Object target) {
		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Line line = (Line) o;

		// Only the points, in order, are compared; colours and levels are ignored.
		if (points.length != line.points.length) {
			return false;
		}
		for (int i = 0; i < points.length; i++) {
			if (!points[i].equals(line.points[i])) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void add(MapView mapView) {
		mapView.redraw();
	}

	@Override
	protected void remove(MapView mapView) {
		mapView.redraw();
		setOnTapListener(null);
		setOnLongClickListener(null);
	}

	@Override
	public Rect getBound() {
		return null;
	}
}
