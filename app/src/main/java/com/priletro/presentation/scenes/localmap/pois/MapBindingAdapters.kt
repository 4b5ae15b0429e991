package com.priletro.presentation.scenes.localmap.pois

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.MapPadding
import com.priletro.presentation.R
import com.priletro.presentation.ui.views.map.MapView
import com.priletro.presentation.ui.views.map.OnMapClickListener

/**
 * Map bindings of the results screen, plus the visibility helpers every screen's layouts use.
 */
object MapBindingAdapters {

    /**
     * A null value (LiveData not set yet) hides the view.
     */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, isVisible: Boolean?) {
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("isGone")
    fun isGone(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("isInvisible")
    fun isInvisible(view: View, isInvisible: Boolean) {
        view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Fades the view in or out instead of switching it at once.
     */
    @JvmStatic
    @BindingAdapter("isVisibleWithAnimation")
    fun isVisibleWithAnimation(view: View, isVisible: Boolean) {
        view.animate().cancel()
        if (isVisible) {
            if (view.visibility != View.VISIBLE) {
                view.alpha = 0f
                view.visibility = View.VISIBLE
            }
            view.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
        } else if (view.visibility == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(ANIMATION_DURATION)
                .withEndAction { view.visibility = View.GONE }.start()
        }
    }

    @JvmStatic
    @BindingAdapter("isNestedScrollingEnabled")
    fun isNestedScrollingEnabled(recyclerView: RecyclerView, isEnabled: Boolean) {
        recyclerView.isNestedScrollingEnabled = isEnabled
    }

    /**
     * The back button turns into a cross while a cluster is selected (closing the cluster), and
     * back into an arrow otherwise.
     */
    @JvmStatic
    @BindingAdapter("backToCross")
    fun backToCrossAnim(button: FloatingActionButton, isBack: Boolean) {
        button.setImageResource(if (isBack) R.drawable.ic_arrow_back else R.drawable.ic_close)
    }

    /**
     * The location button shows whether the camera follows the user, and that location is off.
     */
    @JvmStatic
    @BindingAdapter(value = ["isCameraZoomedOnUser", "isLocationEnabled"], requireAll = true)
    fun isUserCentred(button: FloatingActionButton, isCameraZoomedOnUser: Boolean, isLocationEnabled: Boolean) {
        button.setImageResource(
            when {
                !isLocationEnabled -> R.drawable.ic_gps_not_activated
                isCameraZoomedOnUser -> R.drawable.ic_gps_activated
                else -> R.drawable.ic_gps
            }
        )
    }

    @JvmStatic
    @BindingAdapter("pois")
    fun listPois(mapView: MapView, pois: List<PoiViewModel>?) {
        mapView.setPois(pois.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("frame")
    fun frame(mapView: MapView, bounds: MapBounds?) {
        bounds?.let { mapView.setFrame(it) }
    }

    @JvmStatic
    @BindingAdapter("mapPadding")
    fun onPaddingChanged(mapView: MapView, padding: MapPadding?) {
        padding?.let { mapView.setMapPadding(it) }
    }

    @JvmStatic
    @BindingAdapter("userLocation")
    fun userLocation(mapView: MapView, location: Location?) {
        location?.let { mapView.setUserLocation(it) }
    }

    @JvmStatic
    @BindingAdapter("onCameraMove")
    fun onCameraMove(mapView: MapView, listener: CameraMoveListener?) {
        mapView.setOnCameraMoveListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onClusterClick")
    fun onClusterClick(mapView: MapView, listener: ClusterClickedListener?) {
        mapView.setOnClusterClickedListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onPoiClick")
    fun onPoiClick(mapView: MapView, listener: PoiClickedListener?) {
        mapView.setOnPoiClickedListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onMapClick")
    fun onMapClick(mapView: MapView, listener: OnMapClickListener?) {
        listener?.let { mapView.addOnMapClickListener(it) }
    }

    private const val ANIMATION_DURATION = 200L
}
