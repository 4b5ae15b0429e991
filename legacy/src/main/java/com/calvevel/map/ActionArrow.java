package com.calvevel.map;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.calvevel.common.model.GeoPoint;
import javax.vecmath.Vector2f;
import com.calvevel.resource.proto.RouteProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * Display a route action as an arrow on a map.
 *
 */
public class ActionArrow extends Overlay {

	private Line line;
	private GeoPoint arrowPoint;
	private GeoPoint previousPoint;
	private GeoPoint endPoint;
	private GeoPoint startPoint;
	private boolean destroyed;
	private Drawable endDrawable;
	private Drawable startDrawable;
	private int maxZoom = Integer.MAX_VALUE;
	private int minZoom = 0;

	private PointF pixelPoint = new PointF();
	private PointF previousPixel = new PointF();
	private PointF nextPixel = new PointF();

	/**
	 * Constructor
	 * 
	 * @param route
	 *            the route corresponding to the action
	 * @param index
	 *            index of the action in the route
	 * @param nextPointPinDrawable
	 *            drawable for the arrow at the end of the action
	 * @param lineColor
	 *            line color for the action
	 * @param startPointPinDrawable
	 *            drawable for the pin at the beginning of the action
	 * @param highlightColor
	 *            line color for the part of the line before the action point
	 */
	public ActionArrow(RouteProtos.Route route, int index, Drawable nextPointPinDrawable, int lineColor, int highlightColor, Drawable startPointPinDrawable) {
		super();

		zOrder = MapZOrder.ZORDER_ACTION_ARROW.getValue();

		// Retreive the corresponding geopoints
		int stPolylineIndex = route.getActions(index).getPolylineIndexFrom();
		// For every action after the first, the drawn segment starts at the previous action's
		// point, so the line covers the approach to this maneuver as well as the part after it.
		if(index>0) {
			stPolylineIndex = route.getActions(index-1).getPolylineIndex();
		}
		int endPolylineIndex = route.getActions(index).getPolylineIndexTo();

		// Offset of this action's point inside pointsOfAction. With a start of 40 and an action
		// point of 47 this is 7, so points 0 to 7 get the highlight color.
		int hightlightIndex = route.getActions(index).getPolylineIndex() - stPolylineIndex;

		List<GeoPoint> points = decodePolyline(route.getPolyline(), route.getPolylineLevels());

		List<GeoPoint> pointsOfAction = new ArrayList<GeoPoint>();
		// Inclusive on both ends, so the end point is part of the line. An index outside the
		// decoded list throws from points.get.
		for (int j = stPolylineIndex; j <= endPolylineIndex; ++j) {
			pointsOfAction.add(points.get(j));
		}

		line = new Line(pointsOfAction.toArray(new GeoPoint[pointsOfAction.size()]));

		line.setLineColor(lineColor);
		// Highlighting applies only when the action point lies strictly inside the line; at offset
		// 0 or past the end the whole line keeps lineColor.
		if (hightlightIndex > 0 && hightlightIndex < line.getSizeIndex()) {
			line.setLineColor(highlightColor, 0, hightlightIndex);
		}
		line.setStrokeWidth(12f);
		line.zOrder = zOrder;

		int nextPointIndex = route.getActions(index).getPolylineIndexTo();
		arrowPoint = points.get(nextPointIndex);
		// The arrow direction needs a preceding point; at index 0 both points are the same, which
		// gives a zero vector for the direction.
		if (nextPointIndex > 0) {
			previousPoint = points.get(nextPointIndex - 1);
		}
		else {
			previousPoint = points.get(nextPointIndex);
		}
		endPoint = points.get(route.getActions(index).getPolylineIndexTo());
		startPoint = points.get(stPolylineIndex);

		endDrawable = nextPointPinDrawable;
		startDrawable = startPointPinDrawable;
	}
	
	public void setMinZoom(MapView mapView, int minZoom) {
		if (destroyed) {
			return;
		}
		this.minZoom = minZoom;
		mapView.redraw();
	}
	
	public int getMinZoom() {
		return minZoom;
	}
	
	@Override
	protected boolean onDraw(Canvas canvas, MapConverter converter) {
		
		// A destroyed overlay draws nothing and returns true, while a live one always returns
		// false.
		if (destroyed) {
			return true;
		}
		
		float zoom = converter.mMap.getZoom();
		if (isVisible() && zoom >= minZoom && zoom <= maxZoom) {
			line.onDraw(canvas, converter);

			// Draw the start point pin
			converter.toPixels(startPoint, pixelPoint);
			int sWidth = startDrawable.getIntrinsicWidth() / 2;
			int sHeight = startDrawable.getIntrinsicHeight() / 2;
			startDrawable.setBounds((int) pixelPoint.x - sWidth, (int) pixelPoint.y - sHeight, (int) pixelPoint.x + sWidth, (int) pixelPoint.y + sHeight);
			startDrawable.draw(canvas);

			// Draw the end point pin
			converter.toPixels(arrowPoint, previousPixel);
			converter.toPixels(previousPoint, nextPixel);

			// Calculate the direction of the pin
			Vector2f before = new Vector2f(nextPixel.x - previousPixel.x, nextPixel.y - previousPixel.y);
			before.normalize();
			// The angle to (0, 1) is unsigned, 0 to 180 degrees; the sign of x below picks which
			// side, giving a rotation over the full circle.
			float toNorth = before.angle(new Vector2f(0, 1));
			float deg = (float) Math.toDegrees(toNorth);

			float rotation = 0;
			if (before.x >= 0) {
				rotation = 360 - deg;
			}
			else {
				rotation = deg;
			}

			converter.toPixels(endPoint, pixelPoint);
			int eWidth = endDrawable.getIntrinsicWidth() / 2;
			int eHeight = endDrawable.getIntrinsicHeight() / 2;
			// Save and restore keep the rotation from leaking into overlays drawn after this one.
			canvas.save();
			canvas.rotate(rotation, pixelPoint.x, pixelPoint.y);
			endDrawable.setBounds((int) pixelPoint.x - eWidth, (int) pixelPoint.y - eHeight, (int) pixelPoint.x + eWidth, (int) pixelPoint.y + eHeight);
			endDrawable.draw(canvas);
			// Restore the canvas
			canvas.restore();
		}
		return false;
	}

	@Override
	protected void add(MapView mapView) {
		if (destroyed) {
			return;
		}
		line.add(mapView);
		mapView.redraw();
	}

	@Override
	protected void remove(MapView mapView) {
		if (destroyed) {
			return;
		}
		line.remove(mapView);
		mapView.redraw();
		// Listeners are cleared on removal so the overlay holds no callbacks after leaving the
		// map.
		setOnTapListener(null);
		setOnLongClickListener(null);
	}

	@Override
	public boolean match(Object geoObject) {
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

	/**
	 * Decode the polyline string given by the server to geopoint objects.
	 * 
	 * @param polyline
	 *            the string encoded polyline given by the server
	 * @param polylineLevels
	 *            unused
	 * @return the list of resulting geopoints
	 */
	private List<GeoPoint> decodePolyline(String polyline, String polylineLevels) {
		PolylineDecoder decoder = new PolylineDecoder();
		return decoder.decodePolyline(polyline);
	}
}
