/*
 * Shows a Google Map in Compose with POI markers, reports camera movement and moves the camera
 * when asked. PjMap builds the map options, properties and UI settings, and draws Markers inside
 * the map. It passes the shared CameraPositionState to TrackMapInteraction, which sends a
 * MapMovement when the moving flag or the loaded flag changes. Two effects move the same camera
 * state: one fits new bounds, the other animates to a single location. Marker stacking comes from
 * getIndex, and the accessible title comes from getContentDescription.
 */
package com.priletro.presentation.ui.views.map.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapColorScheme
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.MapPadding
import com.priletro.domain.resources.models.PoiActivityIcon
import com.priletro.domain.resources.models.Zoom
import com.priletro.domain.resources.usecases.MapMovement
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.pois.MarkerUiModel
import com.priletro.presentation.scenes.localmap.pois.PoiViewModel
import com.priletro.presentation.utils.asLatLng
import com.priletro.presentation.utils.getDp
import com.priletro.presentation.utils.isDarkModeOn
import ui.theme.AppTheme

/**
 * The properties and settings are remembered without keys. So the map style and
 * isMyLocationEnabled are read only at first composition, and later changes to dark mode or that
 * flag do not reach the map. contentPadding clamps negative pixel values to 0 before converting
 * them to dp.
 */
@Composable
fun PjMap(
    modifier: Modifier = Modifier,
    markers: List<MarkerUiModel>,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    isLiteMode: Boolean,
    isMyLocationEnabled: Boolean = true,
    bounds: MapBounds? = null,
    centerOnLocation: Location? = null,
    onCenterOnLocation: () -> Unit = {},
    mapPadding: MapPadding = MapPadding(0, 0),
    locationSource: LocationSource? = null,
    onCameraMoved: (MapMovement) -> Unit = {},
    onPoiClick: (poi: PoiViewModel) -> Unit = {},
    onMapLoaded: (Boolean) -> Unit = {},
    onMapClicked: () -> Unit = {},
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    var isMapLoaded by remember { mutableStateOf(false) }
    // Padding passed to CameraUpdateFactory.newLatLngBounds, which takes it in pixels, so the
    // fitted bounds keep a margin from the map edges.
    val cameraUpdatePadding = remember { mutableIntStateOf(getDp(32)) }

    val styleId = if (isDarkModeOn(context)) {
        R.raw.style_dark
    } else {
        R.raw.style_light
    }

    val properties by remember {
        mutableStateOf(
            MapProperties(
                isIndoorEnabled = true,
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, styleId),
                isMyLocationEnabled = isMyLocationEnabled,
            ),
        )
    }
    val settings by remember {
        mutableStateOf(
            MapUiSettings(
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
            ),
        )
    }

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        googleMapOptionsFactory = {
            GoogleMapOptions().compassEnabled(true).liteMode(isLiteMode).apply {
                // Lite mode gets only the compass and lite flags; the color scheme is set only on
                // a full interactive map.
                if (!isLiteMode) {
                    mapColorScheme(
                        if (isDarkModeOn(context)) {
                            MapColorScheme.DARK
                        } else {
                            MapColorScheme.LIGHT
                        },
                    )
                }
            }
        },
        properties = properties,
        locationSource = locationSource,
        uiSettings = settings,
        onMapClick = { onMapClicked() },
        onMapLoaded = {
            isMapLoaded = true
            onMapLoaded(true)
        },
        contentPadding = PaddingValues(
            top = with(density) { mapPadding.top.coerceAtLeast(0).toDp() },
            bottom = with(density) { mapPadding.bottom.coerceAtLeast(0).toDp() },
        ),
    ) {
        // Drawn as map content, so each marker lives and dies with this GoogleMap.
        Markers(markers, onPoiClick)
    }

    // Reads isMapLoaded, which the onMapLoaded callback sets, so observers get a report once the
    // map has loaded.
    TrackMapInteraction(
        isMapLoaded = isMapLoaded,
        cameraPositionState = cameraPositionState,
        onCameraMoved = onCameraMoved,
    )

    // This runs again only when bounds changes, so passing an equal value a second time does not
    // move the camera. Without Play services the map shows its notice and CameraUpdateFactory is
    // never initialized: there is no camera to move.
    LaunchedEffect(bounds) {
        // LatLngBounds takes southwest then northeast, so bottomLeft and topRight are passed in
        // that order.
        bounds?.takeIf {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }?.let { mapBounds ->
            val update =
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds(mapBounds.bottomLeft.asLatLng(), mapBounds.topRight.asLatLng()),
                    cameraUpdatePadding.intValue,
                )
            // isMapLoaded is read once when the effect starts. Before the map has loaded, the
            // camera jumps instead of animating. The effect does not rerun when loading finishes.
            if (isMapLoaded) {
                cameraPositionState.animate(update)
            } else {
                cameraPositionState.move(update)
            }
        }
    }

    LaunchedEffect(centerOnLocation) {
        centerOnLocation?.let {
            // Always zooms to level 15, whatever the current zoom is.
            val update = CameraUpdateFactory.newLatLngZoom(it.asLatLng(), 15f)
            cameraPositionState.animate(update)
            // animate suspends, so this runs only after the animation ends. If a new
            // centerOnLocation cancels the effect first, it is not called for the old value.
            onCenterOnLocation()
        }
    }
}

@Composable
fun Markers(
    markers: List<MarkerUiModel>?,
    onPoiClick: (poi: PoiViewModel) -> Unit,
) {
    // A null list draws no markers. key ties each marker's remembered state to its POI id, so
    // reordering the list keeps each state with its POI.
    markers?.forEach { marker ->
        key(marker.poi.id) {
            // POIs without a location get no marker.
            if (marker.poi.location != null) {
                // The position given here is used only when the state is first created. The effect
                // below moves the marker when the location changes later.
                val markerState = rememberMarkerState(marker.poi.id, marker.poi.location!!.asLatLng())

                LaunchedEffect(marker.poi.location) {
                    markerState.position = marker.poi.location!!.asLatLng()
                }
                // The keys make the icon re-render when a bitmap or the orientation changes. A
                // null information bitmap is replaced by Unit so the array holds no null.
                // Returning true from onClick consumes the click, so the map's default marker
                // behaviour does not run. The tag carries the model so the click can get its POI
                // back.
                MarkerComposable(
                    keys = arrayOf(
                        marker.poiBitmap, marker.informationBitmap ?: Unit, marker.informationOrientation,
                    ),
                    state = markerState,
                    title = getContentDescription(marker),
                    anchor = marker.anchor,
                    zIndex = marker.poi.getIndex(),
                    onClick = {
                        onPoiClick((it.tag as MarkerUiModel).poi)
                        true
                    },
                    tag = marker,
                ) {
                    PjPoi(
                        bitmap = marker.poiBitmap,
                        descriptionBitmap = marker.informationBitmap,
                        informationOrientation = marker.informationOrientation,
                    )
                }
            }
        }
    }
}

/**
 * Builds the marker title. A single POI gives its proName, followed by the activity label unless
 * the icon is DEFAULT. For example, a POI with a non-default icon gives "name, label". A POI with
 * three sameLocationPois gives the cluster string formatted with 3.
 */
@Composable
private fun getContentDescription(marker: MarkerUiModel): String {
    val result = mutableListOf<String?>()

    val sameLocationPois = marker.poi.sameLocationPois
    if (sameLocationPois.isNullOrEmpty()) {
        result.add(marker.poi.proName)

        if (marker.poi.activityIcon != PoiActivityIcon.DEFAULT) {
            result.add(marker.poi.activityIcon.label)
        }
    } else {
        result.add(stringResource(id = R.string.response_list_cluster_result, sameLocationPois.size))
    }

    return result.joinToString(", ")
}

/**
 * This is the marker zIndex. Any non-null sameLocationPois list, even an empty one, is treated as
 * a cluster: 1,000,000 if selected, otherwise 10,000, with the index ignored. A single POI uses
 * its index, plus 1,000,000 when selected. For example, index 5 gives 5, or 1,000,005 when
 * selected.
 */
fun PoiViewModel.getIndex(): Float {
    return (
        sameLocationPois?.let {
            if (isSelected) 1_000_000f else 10_000f
        } ?: run {
            if (isSelected) {
                index + 1_000_000
            } else if (isLowPriority()) {
                index
            } else {
                index
            }
        }
        ).toFloat()
}

@Composable
fun TrackMapInteraction(
    isMapLoaded: Boolean,
    cameraPositionState: CameraPositionState,
    onCameraMoved: (MapMovement) -> Unit,
) {
    // Relaunches when a move starts, when it stops, and when the map loads, so one movement
    // usually gives a start report and an idle report.
    LaunchedEffect(
        cameraPositionState.isMoving,
        isMapLoaded,
    ) {
        // Nothing is reported while the projection is unavailable.
        cameraPositionState.visibleBounds()?.also { bounds ->
            onCameraMoved(
                MapMovement(
                    isMapLoaded = isMapLoaded,
                    bounds = bounds,
                    isGestures = cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE,
                    isIdle = !cameraPositionState.isMoving,
                    zoom = Zoom.from(cameraPositionState.position.zoom),
                    projection = cameraPositionState.projection,
                ),
            )
        }
    }
}

/**
 * Shows nothing for null, empty or blank text.
 */
@Composable
fun PjMapDebugText(
    modifier: Modifier = Modifier,
    debugText: String? = null,
) {
    if (!debugText.isNullOrBlank()) {
        Text(text = debugText, modifier = modifier, color = MaterialTheme.colors.onSurface)
    }
}

/**
 * Returns null when there is no projection. Otherwise it passes the northeast corner first, then
 * the southwest corner.
 */
fun CameraPositionState.visibleBounds(): MapBounds? {
    return this.projection?.visibleRegion?.latLngBounds?.let {
        MapBounds(
            Location(it.northeast.latitude, it.northeast.longitude),
            Location(it.southwest.latitude, it.southwest.longitude),
        )
    }
}

/**
 * Previews only the debug text, with no map.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        PjMapDebugText(debugText = "Ain")
    }
}
