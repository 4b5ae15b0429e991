package com.calvevel.map;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import com.calvevel.common.model.GeoPoint;

/**
 * An overlay drawing a view (the transport station pop up) above a point of the map, centered
 * horizontally on it. The view is laid out by the pop up, not added to the view hierarchy.
 */
class PopUp extends Overlay {

	private final GeoPoint geoPoint;
	private final View view;
	private final Rect bound = new Rect();
	private final PointF pixel = new PointF();
	private MapView mapView;

	PopUp(GeoPoint geoPoint, View view) {
		this.geoPoint = geoPoint;
		this.view = view;
		this.zOrder = MapZOrder.ZORDER_POPUP.getValue();
	}

	GeoPoint getGeoPoint() {
		return geoPoint;
	}

	/**
	 * The map center that puts the whole pop up in the middle of the view.
	 */
	GeoPoint getBestViewCenter() {
		if (mapView == null) {
			return geoPoint;
		}
		measure();
		Projection projection = mapView.getProjection();
		projection.toPixels(geoPoint, pixel);
		return projection.fromPixels(pixel.x, pixel.y - view.getMeasuredHeight() / 2f);
	}

	private void measure() {
		if (view.getMeasuredWidth() == 0 && mapView != null) {
			int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(mapView.getWidth(), 1), View.MeasureSpec.AT_MOST);
			int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(mapView.getHeight(), 1), View.MeasureSpec.AT_MOST);
			view.measure(widthSpec, heightSpec);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
	}

	@Override
	protected boolean onDraw(Canvas canvas, MapConverter converter) {
		measure();
		converter.toPixels(geoPoint, pixel);
		int width = view.getMeasuredWidth();
		int height = view.getMeasuredHeight();
		int left = (int) pixel.x - width / 2;
		int top = (int) pixel.y - height;
		bound.set(left, top, left + width, top + height);
		canvas.save();
		canvas.translate(left, top);
		view.draw(canvas);
		canvas.restore();
		return false;
	}

	@Override
	protected void add(MapView mapView) {
		this.mapView = mapView;
	}

	@Override
	protected void remove(MapView mapView) {
		this.mapView = null;
	}

	@Override
	protected boolean onTap(@NonNull MotionEvent e, @NonNull MapView view) {
		return bound.contains((int) e.getX(), (int) e.getY());
	}

	@Override
	public String getLabel() {
		return PopUp.class.getSimpleName();
	}

	@Override
	public boolean match(Object filter) {
		return filter == this;
	}

	@Override
	public Rect getBound() {
		return bound;
	}
}
