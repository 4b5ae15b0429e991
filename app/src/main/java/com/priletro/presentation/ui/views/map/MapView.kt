package com.priletro.presentation.ui.views.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.MapPadding
import com.priletro.domain.resources.models.Zoom
import com.priletro.presentation.scenes.localmap.pois.CameraMoveListener
import com.priletro.presentation.scenes.localmap.pois.ClusterClickedListener
import com.priletro.presentation.scenes.localmap.pois.PoiClickedListener
import com.priletro.presentation.scenes.localmap.pois.PoiViewModel
import com.priletro.presentation.ui.views.map.google.PoiCluster
import com.priletro.presentation.ui.views.map.google.PoiClusterManager
import com.priletro.presentation.utils.getDp

/**
 * The results map: a Google map whose pois are clustered. Everything set before the map is ready
 * is kept and applied once it is.
 */
class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), MapInterface {

    private val mapView = com.google.android.gms.maps.MapView(context)
    private var googleMap: GoogleMap? = null
    private var clusterManager: PoiClusterManager? = null
    private val pendingActions = mutableListOf<(GoogleMap) -> Unit>()

    private var pois: List<PoiViewModel> = emptyList()
    private var userLocationMarker: com.google.android.gms.maps.model.Marker? = null
    private var cameraMoveListener: CameraMoveListener? = null
    private var moveStartedByUser = false
    private var moveAnimatedByApp = false
    private var moveCanceled = false

    init {
        addView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mapView.onCreate(null)
        mapView.getMapAsync { map ->
            googleMap = map
            clusterManager = PoiClusterManager(context, map).also {
                map.setOnCameraIdleListener {
                    it.onCameraIdle()
                    notifyCameraMove(map)
                }
                map.setOnMarkerClickListener(it)
            }
            map.setOnCameraMoveStartedListener { reason ->
                moveStartedByUser = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                moveAnimatedByApp = reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
                moveCanceled = false
            }
            map.setOnCameraMoveCanceledListener { moveCanceled = true }
            pendingActions.forEach { action -> action(map) }
            pendingActions.clear()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mapView.onStart()
        mapView.onResume()
    }

    override fun onDetachedFromWindow() {
        mapView.onPause()
        mapView.onStop()
        mapView.onDestroy()
        super.onDetachedFromWindow()
    }

    private fun withMap(action: (GoogleMap) -> Unit) {
        googleMap?.let(action) ?: pendingActions.add(action)
    }

    /**
     * Pois without a location cannot be drawn and are left out.
     */
    fun setPois(pois: List<PoiViewModel>) {
        this.pois = pois
        withMap { clusterManager?.setItems(pois.mapNotNull { it.toCluster() }) }
    }

    fun setFrame(bounds: MapBounds) = withMap { map ->
        val latLngBounds = LatLngBounds(bounds.bottomLeft.toLatLng(), bounds.topRight.toLatLng())
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, getDp(FRAME_PADDING_DP)))
    }

    fun setMapPadding(padding: MapPadding) = withMap { it.setPadding(0, padding.top, 0, padding.bottom) }

    fun setUserLocation(location: Location) = withMap { map ->
        userLocationMarker?.remove()
        userLocationMarker = map.addMarker(MarkerOptions().position(location.toLatLng()))
    }

    fun setOnCameraMoveListener(listener: CameraMoveListener?) {
        cameraMoveListener = listener
    }

    fun setOnClusterClickedListener(listener: ClusterClickedListener?) = withMap {
        clusterManager?.setOnClusterClickListener { cluster ->
            val ids = cluster.items.map { item -> item.id }
            listener?.onClusterClicked(pois.filter { poi -> poi.id in ids })
            listener != null
        }
    }

    fun setOnPoiClickedListener(listener: PoiClickedListener?) = withMap {
        clusterManager?.setOnClusterItemClickListener { item ->
            pois.firstOrNull { poi -> poi.id == item.id }?.let { poi -> listener?.onPoiClicked(poi) }
            listener != null
        }
    }

    override fun addOnMapClickListener(listener: OnMapClickListener) = withMap { map ->
        map.setOnMapClickListener { latLng -> listener.onClick(Location(latLng.latitude, latLng.longitude)) }
    }

    override fun moveTo(location: Location) = withMap { map ->
        map.animateCamera(CameraUpdateFactory.newLatLng(location.toLatLng()))
    }

    /**
     * Reports the camera once it stops, with how the move started.
     */
    private fun notifyCameraMove(map: GoogleMap) {
        val listener = cameraMoveListener ?: return
        val region = map.projection.visibleRegion.latLngBounds
        val zoom = map.cameraPosition.zoom
        listener.onMove(
            moveStartedByUser,
            moveAnimatedByApp,
            moveCanceled,
            MapBounds(
                topRight = Location(region.northeast.latitude, region.northeast.longitude),
                bottomLeft = Location(region.southwest.latitude, region.southwest.longitude)
            ),
            Zoom.from(zoom)
        )
        moveStartedByUser = false
        moveAnimatedByApp = false
    }

    private fun Location.toLatLng() = LatLng(latitude, longitude)

    private fun PoiViewModel.toCluster(): PoiCluster? = location?.let {
        PoiCluster(
            id = id,
            index = index,
            activityCode = activityCode,
            icons = icons,
            proName = proName,
            highlightName = highlightName,
            location = it,
            isSelected = isSelected,
            favoriteType = favoriteType,
            proBlocType = proBlocType,
            isProfessional = isProfessional,
            isSuperPro = isSuperPro,
            isComplementary = isComplementary,
            isBestReview = isBestReview,
            fromHistory = fromHistory,
            reviewsAverage = reviewsAverage,
            reviewsNumber = reviewsNumber,
            additionalInformation = additionalInformation,
            schedule = schedule,
            statMetaData = statMetaData,
            fuels = fuels,
        )
    }

    private companion object {
        const val FRAME_PADDING_DP = 32
    }
}
