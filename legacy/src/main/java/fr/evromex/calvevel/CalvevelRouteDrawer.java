/*
 * Draws one route on a map view as three overlays: a coloured line, a start marker loaded from a
 * resource, and an end marker built by MarkerDrawableFactory from the pro, good-deal and showcase
 * flags. initializeMarkerGraphics must supply the style first. setRoute then clears the previous
 * drawing through prepareNewRoute and adds the new overlays. reset removes those overlays, and the
 * centering methods move the map through the parent's setCenter. The optional location manager
 * also gets its compass setup on resume and on every new route.
 */
package fr.evromex.calvevel;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.location.LocationMapManager;
import com.calvevel.map.Line;
import com.calvevel.map.MapView;
import com.calvevel.map.Marker;
import com.calvevel.map.Overlay;

import fr.evromex.calvevel.models.PJCalvevelAction;
import fr.evromex.calvevel.models.PJRoute;
import fr.evromex.calvevel.utils.CalvevelUtils;
import fr.evromex.modules.MarkerDrawableFactory;

import java.util.ArrayList;

public class CalvevelRouteDrawer extends CalvevelDrawer {
	
	/**
	 * On the 0 to 255 alpha scale, 122 fades the end marker to roughly half opacity.
	 */
	private static final int FADED_ALPHA = 122;
	private PJRoute route;
	private int lineColor;
	private int strokeWidth;
	private Line routeLine;
	private LocationMapManager locationManager;
	private Marker startMarker;
	private Marker endMarker;
	private ArrayList<Overlay> overlays = new ArrayList<>();
	private int startMarkerResId;
	private int startAnchorX;
	private int startAnchorY;
    private int endAnchorX;
    private int endAnchorY;

	
	public CalvevelRouteDrawer(MapView mapview) {
		super(mapview);
	}

	/**
	 * Must run before setRoute, which reads the color, width, start resource and anchors stored
	 * here. A location color of 0 skips the location manager.
	 */
	public void initializeMarkerGraphics(int width, int locationColor, int routeColorId, int startMarkerId, int startAnchorX, int startAnchorY, int endAnchorX, int endAnchorY) {
		strokeWidth = width;
		// routeColorId is a colour resource id that is resolved here, while locationColor is
		// passed to LocationMapManager as given.
		lineColor = ContextCompat.getColor(context, routeColorId);
		if (locationColor != 0) {
			locationManager = new LocationMapManager(mMapView, locationColor);
		}
		startMarkerResId = startMarkerId;
		this.startAnchorX = startAnchorX;
        this.startAnchorY = startAnchorY;
        this.endAnchorX = endAnchorX;
        this.endAnchorY = endAnchorY;
	}

	public void setRoute(PJRoute route, boolean isPro, boolean hasGoodDeal, boolean isWrongGeocode, boolean hasShowcase) {
		// Clearing runs before the new route is stored, so nothing from the previous route stays
		// on the map under the new line.
		prepareNewRoute();
		this.route = route;
		// The line is built from the route with the context and then styled with the stored colour
		// and width.
		this.routeLine = this.route.getLine(context);
		this.routeLine.setLineColor(lineColor);
		this.routeLine.setStrokeWidth(strokeWidth);
		
		mMapView.addOverlay(routeLine);
		
		ArrayList<PJCalvevelAction> actions = this.route.getActions();
		
		// The actions list must not be empty; the start point is the first action and the end
		// point is the last one. With a single action, both markers sit on the same point.
		GeoPoint startPoint = actions.get(0).getGeoPoint();
		Drawable start = ContextCompat.getDrawable(context, startMarkerResId);
		startMarker = new Marker(startPoint, start, startAnchorX, startAnchorY);
		mMapView.addOverlay(startMarker);
		
		GeoPoint endPoint = actions.get(actions.size() - 1).getGeoPoint();
		// The end drawable comes from the factory with the pro, good-deal and showcase flags, so
		// it depends on the destination rather than on a stored resource.
		Drawable end = new MarkerDrawableFactory().getMarkerDrawable(context, true, false, isPro, hasGoodDeal, hasShowcase);
		// A wrongly geocoded destination gets a faded end marker; mutate() keeps the alpha off the shared
		// drawable.
		if (isWrongGeocode  && end != null){
			end.mutate().setAlpha(FADED_ALPHA);
		}

		endMarker = new Marker(endPoint, end, endAnchorX, endAnchorY);
		mMapView.addOverlay(endMarker);
		
	}
	
	private void clearOverlays() {
		for (Overlay overlay : overlays) {
			mMapView.removeOverlay(overlay);
		}
		overlays.clear();
	}
	
	
	public void onResume() {
		// Passes the location manager, which is null when no location color was given.
		CalvevelUtils.setPositionMarkerCompass(context, locationManager);
	}
	
	private void clearMarkers() {
		clearOverlays();
		mMapView.removeOverlay(startMarker);
		mMapView.removeOverlay(endMarker);
		startMarker = null;
		endMarker = null;
	}
	
	public void reset() {
		// route is not cleared here, so centerOnRoute still works after a reset.
		clearMarkers();
		mMapView.removeOverlay(routeLine);
		routeLine = null;
	}
	
	private void prepareNewRoute() {
		// Besides emptying the overlay list, this calls the overridden clear() and reapplies the
		// compass setup to the location manager, which is allowed to be null.
		overlays.clear();
		clear();
		CalvevelUtils.setPositionMarkerCompass(context, locationManager);
	}
	
	@Override
	public void clear() {
		// The local overlay list is emptied before the parent's clear runs.
		overlays.clear();
		super.clear();
	}
	public void centerOnMyPosition() {
		// This does nothing when initializeMarkerGraphics was given a location colour of 0.
		if (locationManager != null) {
			setCenter(locationManager.getMyLocation());
		}
	}
	
	public void centerOnRoute() {
		if (route != null) {
			// The bounds come from a line rebuilt from the stored route, so centering works even
			// after reset has removed routeLine.
			setCenter(this.route.getLine(context).getGeoBounds());
		}
	}
}
