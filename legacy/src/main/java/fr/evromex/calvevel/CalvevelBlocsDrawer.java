/*
 * Keeps the result markers of one map. draw turns marker data into markers, adds them as overlays
 * and stores them by key, then grows a bounds box from the qualifying ones and can zoom to it and
 * recenter on it. Selection lives in each marker's data and is mirrored in selectedMarker:
 * addMarkerToMap sets it, and removeMarkerFromMap and resetMap clear it. Taps come back through
 * onOverlayTap to the click listener, so setPoiClickListener must be called before any marker can
 * be tapped. trackPosition or getPosition registers a fragment with the location bus, which
 * onPause later unregisters and onResume registers again.
 */
package fr.evromex.calvevel;

import android.graphics.Color;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.android.internal.util.Predicate;
import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.location.LocationBusProvider;
import com.calvevel.location.LocationMapManager;
import com.calvevel.map.MapView;
import com.calvevel.map.Overlay;
import com.calvevel.map.Projection;

import fr.evromex.calvevel.utils.CalvevelUtils;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.PJUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Draws result markers and the user position on a Calvevel map and sends marker taps to a listener.
 */
public class CalvevelBlocsDrawer extends CalvevelDrawer implements Overlay.OnTapListener {
    /**
     * Fallback target used by computeTargetPoint when no stored marker is visible and the first
     * new bloc has no address; note that GeoPoint takes longitude first.
     */
    public static final double PARIS_LATITUDE = 48.856614;
    public static final double PARIS_LONGITUDE = 2.3522219000000177;
    private static final int markerType = 1;
    /**
     * Upper limit on the zoom that zoomToBounds may set, so a single point or a tight cluster is
     * not zoomed in past it.
     */
    private static final float markerZoom = 17;
    /**
     * Color handed to the LocationMapManager that draws the user position.
     */
    private static final int defaultColor = Color.BLUE;
    private LocationMapManager locationMapManager;
    /**
     * PJ_BLOC markers are keyed by their bloc id and all other markers by generated numeric
     * strings; getMarker, removeMarker and changeMarkerState look markers up by these keys.
     */
    private HashMap<String, CalvevelMarker> markers;
    /**
     * Grows from visible, non search-center markers that pass the draw predicate, plus the last
     * known position when asked; a freshly constructed GeoBounds means no bounds (see hasBounds).
     */
    private GeoBounds markersBounds;
    private OnPoiClickListener poiClickListener;
    private CalvevelMarker selectedMarker;
    /**
     * Fragment last given to trackPosition or getPosition, kept so onPause and onResume can
     * unregister and register it on the location bus.
     */
    private Fragment locationFragment;

    public CalvevelBlocsDrawer(MapView mapView) {
        super(mapView);

        this.markers = new HashMap<String, CalvevelMarker>();
        markersBounds = new GeoBounds();

        if (null == locationMapManager) {
            locationMapManager = new LocationMapManager(mMapView, defaultColor);
        }
    }

    public void setPoiClickListener(OnPoiClickListener l) {
        this.poiClickListener = l;
    }

    public void drawUserPosition() {
        CalvevelUtils.setPositionMarkerCompass(context, locationMapManager);
    }


    /**
     * Puts the drawer back to its empty state: removes the overlays, the marker table and the
     * selection, and installs a fresh GeoBounds so hasBounds reports false.
     */
    public void resetMap() {
        if (null != mMapView) {
            mMapView.clear();
        }
        if (null != markers) {
            markers.clear();
        }
        markersBounds = new GeoBounds();
        selectedMarker = null;
    }

    //markers visibles
    private boolean hasVisibleMarkers() {
        // Scans every stored marker, not only the last batch drawn; an empty table gives false.
        if (markers != null && markers.size() > 0) {
            Collection<CalvevelMarker> markerslist = markers.values();
            for (CalvevelMarker marker : markerslist) {
                if (marker.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    //markers visibles a l'ecran
    public boolean hasVisibleMarkersShownOnScreen() {
        if (markers != null && markers.size() > 0) {
            GeoBounds screenBounds = mMapView.getBounds();
            Collection<CalvevelMarker> markerslist = markers.values();
            for (CalvevelMarker marker : markerslist) {
                // A marker counts only if it is not the search center, is fully drawn inside the
                // view and its point lies within the current screen bounds.
                if (marker.getData().getType() != CalvevelMarkerData.TYPE.SEARCH_CENTER && marker.isFullyVisible(mMapView) && screenBounds.contains(marker.getGeoPoint())) {
                    return true;
                }
            }
        }
        return false;
    }

    public GeoPoint getMapCenterPoint() {
        return mMapView.getController().getCenter();
    }

    /**
     * Recentre la carte sur un point (s'il est différent de null, sinon sur le centre des markers). L'origine du recentrage est décalé sur y.
     */
    public void centerMapOnPoint(GeoPoint point, int y) {
        // With no point, falls back to the center of the markers' bounds; if there are no bounds,
        // the map does not move.
        if (point == null) {
            if (!hasBounds()) {
                return;
            }
            point = markersBounds.getCenter();
        }

        PointF xy = new PointF();
        Projection projection = mMapView.getProjection();
        projection.toPixels(point, xy);
        // Shifts the pixel so the target ends up at screen row y. Example: height 800, y 100,
        // target at pixel row 300 gives 400 - 100 + 300 = 600; sliding that row to the center
        // (400) moves the target to row 100.
        xy.y = (mMapView.getHeight() / 2) - y + xy.y;

        point = projection.fromPixels(xy.x, xy.y);
        slideTo(point.longitude, point.latitude);
    }

    /**
     * Zoom la carte selon les bounds.
     */
    private void zoomToBounds(MapView mapView, GeoBounds bounds) {
        if (null != bounds && null != markers) {
            //remplissage optimal de la carte
            float zoom = mapView.getController().getZoomForGeoBounds(bounds) - 1;
            if (zoom > markerZoom) {
                zoom = markerZoom;
            }
            mapView.getController().setZoom(zoom, false);
        }
    }

    /**
     * Returns null for null data. Otherwise it sets the display order: -1 for a selected marker, 0
     * for PJ_PLACE, Integer.MAX_VALUE for SEARCH_CENTER, and list index + 1 for the rest.
     */
    private CalvevelMarker createMarker(CalvevelMarkerData data, int prioriteMarker) {
        CalvevelMarker marker = null;
        if (data != null) {
            marker = new CalvevelMarker(prioriteMarker, data);
            //gestion de l'ordre d'affichage des markers
            if (marker.mData.mIsSelected) {
                marker.zOrder = -1;
            } else {
                if (CalvevelMarkerData.TYPE.PJ_PLACE.equals(marker.getData().getType())) {
                    marker.zOrder = 0;
                } else if (CalvevelMarkerData.TYPE.SEARCH_CENTER == marker.getData().getType()) {
                    marker.zOrder = Integer.MAX_VALUE;
                } else {
                    marker.zOrder = marker.mIndex + 1;
                }
            }
        }
        return marker;
    }

    private GeoPoint computeTargetPoint(ArrayList<CalvevelMarker> bloclist) {
        boolean areVisibleMarkers = hasVisibleMarkers();
        GeoPoint targetPoint;
        // Three cases: no visible stored marker but the first new bloc has an address gives that
        // marker's point; any visible marker gives the bounds center; otherwise Paris.
        if (!areVisibleMarkers && hasBlocAddress(bloclist)) {
            targetPoint = bloclist.get(0).getGeoPoint();
        } else if (areVisibleMarkers) {
            targetPoint = markersBounds.getCenter();
        } else {
            targetPoint = new GeoPoint(PARIS_LONGITUDE, PARIS_LATITUDE);
        }
        return targetPoint;
    }

    /**
     * An empty poiList does nothing at all, not even the reset. Otherwise markers are built first,
     * the map is reset only if asked, and then each marker is added and stored, and may feed the
     * bounds.
     */
    public void draw(@NonNull List<CalvevelMarkerData> poiList, boolean reset, boolean recentrer, boolean rezoomer, boolean includeLastKnownPosition,
                     @Nullable Predicate<CalvevelMarker> centerAndZoomPredicate) {
        ArrayList<CalvevelMarker> markersList = new ArrayList<>();
        if (!poiList.isEmpty()) {
            //Creation du marqueur
            for (int i = 0; i < poiList.size(); i++) {
                CalvevelMarker marker = createMarker(poiList.get(i), i);
                markersList.add(marker);
            }
            // The reset happens after the markers are created but before any is added, so the new
            // batch is never cleared.
            if (reset) {
                resetMap();
            }

            //ajout des markers à la vue
            for (CalvevelMarker marker : markersList) {
                addMarkerToMap(marker, mMapView, this);
                CalvevelMarkerData.TYPE type = marker.getData().getType();
                if (type.equals(CalvevelMarkerData.TYPE.PJ_BLOC)) {
                    markers.put(marker.getData().mBlocId, marker);
                } else {
                    // Non-bloc markers are keyed from map size plus 1, moving on to the next
                    // free key so no existing entry is overwritten.
                    int key = markers.size() + 1;
                    // Example: a table holding "1" and "3" has size 2, so the search starts at
                    // "3", finds it taken and stores the marker under "4".
                    while (markers.containsKey(key + "")) {
                        key++;
                    }
                    markers.put(key + "", marker);
                }
                // Hidden markers, the search center and markers rejected by the predicate do not
                // widen the bounds, so they never affect zoom or centering.
                if (marker.isVisible() && !type.equals(CalvevelMarkerData.TYPE.SEARCH_CENTER) && matchesPredicate(centerAndZoomPredicate, marker)) {
                    markersBounds.addPoint(marker.getGeoPoint());
                }
            }

            if (includeLastKnownPosition) {
                // Added even when no marker qualified, so the position alone can make hasBounds
                // true and drive the zoom and centering below.
                markersBounds.addPoint(GeoPoint.from(LocationUtils.getInstance(context).getLastKnownPosition()));
            }

            //Gestion du centre et du zoom
            if (hasBounds()) {
                if (rezoomer) {
                    zoomToBounds(mMapView, markersBounds);
                }
                if (recentrer) {
                    // Visibility is checked over all stored markers, while the address check looks
                    // only at the first marker of this batch.
                    GeoPoint targetPoint = computeTargetPoint(markersList);
                    if (null != targetPoint) {
                        slideTo(targetPoint.longitude, targetPoint.latitude);
                    }
                }
            }
        }
    }

    private boolean hasBounds() {
        // Bounds count as empty when they equal a freshly constructed GeoBounds, which is what the
        // constructor and resetMap install.
        return !markersBounds.equals(new GeoBounds());
    }

    private static boolean matchesPredicate(@Nullable Predicate<CalvevelMarker> predicate, @NonNull CalvevelMarker marker) {
        // A null predicate accepts every marker.
        return predicate == null || predicate.apply(marker);
    }

    private void addMarkerToMap(CalvevelMarker marker, MapView mapView, Overlay.OnTapListener mapMarkerClicListener) {
        marker.setOnTapListener(mapMarkerClicListener);
        // Copies the data's visibility onto the overlay before adding it; a selected marker also
        // becomes the selectedMarker.
        marker.setVisible(marker.mData.mIsVisible);
        mapView.addOverlay(marker);
        if (marker.mData.mIsSelected) {
            this.selectedMarker = marker;
        }
    }

    private boolean hasBlocAddress(ArrayList<CalvevelMarker> bloclist) {
        boolean hasLocation = false;
        if (null != bloclist && !bloclist.isEmpty()) {
            try {
                // A missing marker data or bloc throws here and is logged, leaving the result
                // false; a null or empty address also gives false.
                hasLocation = !TextUtils.isEmpty(bloclist.get(0).mData.mBloc.getAddress());
            } catch (NullPointerException e) {
                PJUtils.log(PJUtils.LOG.DEBUG, e.getMessage());
            }
        }
        return hasLocation;
    }

    /**
     * Permet de modifier l'état d'un marker donné (sélection, appel...)
     * @param oldMarker : Marker à modifier
     * @param isSelected : Nouveau statut
     */
    public void changeMarkerState(CalvevelMarker oldMarker, boolean isSelected) {
        // Only a marker that is currently stored is replaced; any other marker is ignored.
        if (markers.containsValue(oldMarker)) {
            // Removal comes before setSelected so removeMarkerFromMap still sees the old flag and
            // clears selectedMarker; addMarkerToMap then sets it again if the new state is
            // selected.
            removeMarkerFromMap(oldMarker);

            CalvevelMarkerData oldMarkerData = oldMarker.mData;
            String markerId = oldMarkerData.mBlocId;
            // Visibility is reset from whether the bloc has a map, and the new marker gets its
            // display order again from createMarker.
            oldMarkerData.setVisible(oldMarkerData.getBloc().hasMap());
            oldMarkerData.setSelected(isSelected);

            CalvevelMarker newMarker = createMarker(oldMarkerData, oldMarker.mIndex);
            addMarkerToMap(newMarker, mMapView, this);
            markers.put(markerId, newMarker);
        }
    }

    @Override
    public boolean onOverlayTap(Overlay overlay) {
        // Every tapped overlay is cast to CalvevelMarker, and the listener must already be set;
        // returning true reports the tap as handled.
        CalvevelMarker marker = (CalvevelMarker) overlay;
        if (marker.mData.mIsSelected) {
            poiClickListener.onSelectedPoiClicked(marker);
        } else {
            poiClickListener.onNormalPoiClicked(marker);
        }
        return true;
    }


    public void setZoomLevel(float zoomLevel) {
        controller.setZoom(zoomLevel);
    }


    //MARKERS
    public CalvevelMarker removeMarker(String markerId) {
        CalvevelMarker marker = null;
        // A null or unknown id returns null and changes nothing.
        if (null != markerId && markers.containsKey(markerId)) {
            marker = markers.remove(markerId);
            removeMarkerFromMap(marker);
        }
        return marker;
    }

    public void removeAllMarker(CalvevelMarkerData.TYPE markertype) {
        //copie des noms de markers
        Set<String> markerids = new HashSet<String>(markers.keySet());
        for (String markerId : markerids) {
            if (markertype.equals(markers.get(markerId).getData().mType)) {
                removeMarker(markerId);
            }
        }
    }

    public CalvevelMarker getMarker(String markerId) {
        if (null != markerId && markers.containsKey(markerId)) {
            return markers.get(markerId);
        }
        return null;
    }

    public CalvevelMarker getSelectedMarker() {
        return selectedMarker;
    }

    private void removeMarkerFromMap(CalvevelMarker marker) {
        if (null != marker) {
            // The selection is cleared only when the removed marker's data is marked selected.
            if (marker.getData().mIsSelected) {
                selectedMarker = null;
            }
        }
        mMapView.removeOverlay(marker);
    }

    //LOCATION
    public boolean trackPosition(Fragment fragment, MapView mapView, boolean slideToLocation) {
        boolean available = false;
        locationFragment = fragment;
        LocationBusProvider.register(fragment);

        GeoPoint userLocation = locationMapManager.getMyLocation();
        // Returns true only when a location is already known and slideToLocation is set; the
        // center then jumps there without animation.
        if (null != userLocation && slideToLocation) {
            mapView.getController().setCenter(userLocation);
            available = true;
        }

        // The location manager is resumed only while the fragment is attached to an activity.
        if (null != fragment.getActivity()) {
            locationMapManager.onResume(fragment.getActivity(), true);
        }
        return available;
    }

    public GeoPoint getPosition(Fragment fragment) {
        locationFragment = fragment;
        LocationBusProvider.register(fragment);
        // Returns the location the manager currently knows, which may be null.
        return locationMapManager.getMyLocation();
    }

    public void onResume() {
        // Registers again the fragment that onPause unregistered.
        if (null != locationFragment) {
            LocationBusProvider.register(locationFragment);
        }
    }

    public void onPause() {
        // Unregisters the fragment that trackPosition or getPosition registered.
        LocationBusProvider.unregister(locationFragment);
        locationMapManager.onPause();
    }

    public void onStop() {
        locationMapManager.onStop();
    }
}
