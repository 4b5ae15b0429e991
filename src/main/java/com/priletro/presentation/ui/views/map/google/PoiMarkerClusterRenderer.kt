/*
 * Draws every point-of-interest item as its own advanced marker and never as a cluster bubble. It
 * picks each marker's icon, z-index and collision behaviour when the marker is created, and swaps
 * the icon when the item's selection, same-location group or favorite state changes. Each marker's
 * tag holds the item last drawn on it, so an update can compare old and new state.
 * updateInformationVisibility stores the zoom level and records a screen rectangle for each
 * marker's pin. It then builds text labels on a background coroutine and joins each label to its
 * pin, setting the icon and anchor on the main dispatcher.
 */
package com.priletro.presentation.ui.views.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.AdvancedMarkerOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultAdvancedMarkersClusterRenderer
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.ZoomLevel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoiMarkerClusterRenderer(
    internal val context: Context,
    private val owner: LifecycleOwner,
    private val googleMap: GoogleMap,
    private val clusterManager: ClusterManager<PoiCluster>
) : DefaultAdvancedMarkersClusterRenderer<PoiCluster>(
    context,
    googleMap,
    clusterManager,
) {

    /**
     * Holds the latest label-building coroutine, so a new call to updateInformationVisibility can
     * cancel the previous pass before starting another.
     */
    private var updateInfoJob: Job? = null

    /**
     * Holds the zoom level from the last updateInformationVisibility call; onClusterItemUpdated
     * redraws result bitmaps with it, so updates before the first call use FRANCE_LEVEL.
     */
    private var zoomLevel = ZoomLevel.FRANCE_LEVEL

    override fun onBeforeClusterItemRendered(
        item: PoiCluster,
        markerOptions: AdvancedMarkerOptions,
    ) {
        // With no bitmap stored on the item, the icon is left as the base renderer set it.
        item.poiBitmap?.let {
            markerOptions.icon(fromBitmap(it))
        }
        // Selected markers are raised by 1,000,000 so they sit above unselected ones while item
        // z-indices stay lower; e.g. a selected item with zIndex 5 gets 1000005.
        if (item.sameLocationCluster != null) {
            markerOptions
                .zIndex(if (item.isSelected) 1_000_000f else 10000f)
                .collisionBehavior(1)
        } else if (!item.isSelected && item.isLowPriority) {
            markerOptions
                .zIndex(item.zIndex)
                .collisionBehavior(2)
        } else {
            markerOptions
                .zIndex(if (item.isSelected) 1_000_000 + item.zIndex else item.zIndex)
                .collisionBehavior(1)
        }
    }

    /**
     * Returning false makes the base renderer draw each item as a separate marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<PoiCluster>): Boolean = false

    override fun onClusterItemRendered(clusterItem: PoiCluster, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // Stores the drawn item so onClusterItemUpdated can compare against it later.
        marker.tag = clusterItem
    }

    override fun onClusterItemUpdated(item: PoiCluster, marker: Marker) {
        super.onClusterItemUpdated(item, marker)
        // When the tag is not a PoiCluster, previousPoi is null, so selectedChanged is always true
        // and a new bitmap is built.
        val previousPoi = marker.tag as? PoiCluster
        val selectedChanged = previousPoi?.isSelected != item.isSelected
        val sameLocationClusterSizeChanged =
            item.sameLocationCluster?.size != previousPoi?.sameLocationCluster?.size
        val sameLocationClusterRemoved =
            item.sameLocationCluster == null && previousPoi?.sameLocationCluster != null
        val favoriteStateChanged = item.favoriteType != previousPoi?.favoriteType
        // Branch order matters. A same-location group icon wins first. Next comes the
        // complementary bitmap, then a result bitmap for any other change. Otherwise the icon is
        // kept.
        val newBitmap = when {
            item.sameLocationCluster != null && (selectedChanged || sameLocationClusterSizeChanged) -> {
                PoiClusterUtils.clusterBitmapFactory(item.sameLocationCluster, context)
            }

            // Because && binds tighter than ||, this is either an unselected low-priority item
            // that was selected before, or a move from FAVORITE_FROM_RESULT to FAVORITE.
            !item.isSelected &&
                    item.isLowPriority &&
                    previousPoi?.isSelected == true ||
                    item.favoriteType == FavoriteType.FAVORITE && previousPoi?.favoriteType == FavoriteType.FAVORITE_FROM_RESULT -> {
                PoiClusterUtils.complementaryPoiBitmapFactory(item, context)
            }

            selectedChanged || sameLocationClusterRemoved || favoriteStateChanged -> {
                PoiClusterUtils.resultPoiBitmapFactory(context, item, false, zoomLevel)
            }

            else -> null
        }
        if (newBitmap != null) {
            marker.setIcon(fromBitmap(newBitmap))
            // Storing the bitmap on the item lets updateInformationVisibility measure it and
            // combine it with a label later.
            item.poiBitmap = newBitmap
        }
        // The z-index is set again on every update, even when the icon is unchanged.
        marker.zIndex =
            if (item.isSelected) 1_000_000 + item.zIndex else item.zIndex
        marker.tag = item
    }

    fun updateInformationVisibility(zoomLevel: ZoomLevel) {
        // Cancels any running label pass before the zoom level and collision rects change under
        // it.
        updateInfoJob?.cancel()
        this.zoomLevel = zoomLevel
        val clusters = clusterManager.algorithm.items

        // scan to install collision rects
        val sortedClusters = clusters.sortedByDescending { it.zIndex }
        googleMap.projection.let { projection ->
            sortedClusters.forEach { poiCluster ->
                val marker = getMarker(poiCluster)
                if (marker != null) {
                    // The rect is as wide as the bitmap, centred on x and rising from the anchor
                    // point; e.g. position (200,300) with a 40x60 bitmap gives
                    // Rect(180,240,220,300).
                    val position = projection.toScreenLocation(marker.position)

                    poiCluster.poiBitmap?.let {
                        poiCluster.poiCollisionRect = Rect(
                            position.x - (it.width / 2),
                            position.y - it.height,
                            position.x + (it.width / 2),
                            position.y,
                        )
                    }
                    // Label rects are cleared so each pass starts with no label area recorded.
                    poiCluster.descriptionCollisionRect = null
                }
            }
        }

        // collision rects installed, build the information labels in the background
        updateInfoJob = owner.lifecycleScope.launch(Dispatchers.Default) {
            sortedClusters.forEach sortedClusters@{ poiCluster ->
                if (!isActive) {
                    return@launch
                }
                // Low-priority items and same-location groups get no label and keep their current
                // icon.
                if (!poiCluster.isLowPriority && poiCluster.sameLocationCluster == null) {
                    val infoLines = PoiClusterUtils.getAdditionalInfo(poiCluster, context, zoomLevel)
                    val hasAdditionalInfo = infoLines.isNotEmpty()
                    // The label is first built with no orientation and is used to choose one.
                    var informationBitmap: Bitmap? =
                        PoiClusterUtils.informationBitmapFactory(context, poiCluster, infoLines)
                    val marker = getMarker(poiCluster)
                    if (marker != null) {
                        val poiRect = poiCluster.poiCollisionRect
                        val poiBitmap = poiCluster.poiBitmap
                        if (informationBitmap != null && poiRect != null && poiBitmap != null) {
                            val newInformationOrientation =
                                getInformationOrientation(
                                    poiCluster,
                                    sortedClusters,
                                    informationBitmap,
                                    hasAdditionalInfo,
                                )
                            // NONE puts back the plain pin with a bottom-centre anchor, removing
                            // any label an earlier pass drew.
                            if (newInformationOrientation == InformationOrientation.NONE) {
                                val descriptor = fromBitmap(poiBitmap)
                                withContext(Dispatchers.Main) {
                                    marker.setIcon(descriptor)
                                    marker.setAnchor(0.5f, 1f)
                                }
                                poiCluster.descriptionCollisionRect = null
                                // Skips to the next item, like continue.
                                return@sortedClusters
                            }
                            // Only LEFT and RIGHT rebuild the label with that orientation; TOP and
                            // BOTTOM reuse the first bitmap.
                            if (listOf(InformationOrientation.LEFT, InformationOrientation.RIGHT)
                                    .contains(newInformationOrientation)
                            ) {
                                informationBitmap =
                                    PoiClusterUtils.informationBitmapFactory(
                                        context,
                                        poiCluster,
                                        infoLines,
                                        newInformationOrientation
                                    )
                            }
                            val combinedPoiBitmap = PoiClusterUtils.combineInformationAndPoi(
                                poiBitmap,
                                informationBitmap!!,
                                newInformationOrientation,
                                context
                            )
                            val descriptor = fromBitmap(combinedPoiBitmap)
                            val anchor = getAnchor(
                                newInformationOrientation,
                                combinedPoiBitmap,
                                poiBitmap
                            )
                            // Marker changes are made on the main dispatcher, while the bitmaps
                            // are built on Default.
                            withContext(Dispatchers.Main) {
                                marker.setIcon(descriptor)
                                marker.setAnchor(anchor.first, anchor.second)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the pin tip's position as fractions of the combined bitmap, so the pin stays on its
     * map point after a label is added.
     */
    private fun getAnchor(
        informationOrientation: InformationOrientation,
        combinedPoiBitmap: Bitmap,
        poiBitmap: Bitmap,
    ): Pair<Float, Float> {
        return when (informationOrientation) {
            InformationOrientation.TOP -> Pair(0.5f, 1.0f)
            // The label sits left of the pin, with the pin vertically centred. For example,
            // combined 100x60 and pin 40x40 give x=(100-20)/100=0.8 and y=(10+40)/60≈0.833.
            InformationOrientation.LEFT -> Pair(
                (combinedPoiBitmap.width - (poiBitmap.width / 2.0f)) / combinedPoiBitmap.width.toFloat(),
                ((combinedPoiBitmap.height - poiBitmap.height) / 2.0f + poiBitmap.height) / combinedPoiBitmap.height.toFloat()
            )
            // The pin is at the left edge, so x is half the pin width; e.g. 20/100=0.2.
            InformationOrientation.RIGHT -> Pair(
                (poiBitmap.width / 2.0f) / combinedPoiBitmap.width.toFloat(),
                ((combinedPoiBitmap.height - poiBitmap.height) / 2.0f + poiBitmap.height) / combinedPoiBitmap.height.toFloat()
            )
            // The pin is on top with the label below it, so the tip is at the pin height; e.g.
            // 40/60≈0.667.
            InformationOrientation.BOTTOM -> Pair(
                0.5f,
                poiBitmap.height.toFloat() / combinedPoiBitmap.height.toFloat()
            )
            InformationOrientation.NONE -> Pair(0.5f, 1.0f)
        }
    }
}
