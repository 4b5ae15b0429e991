/*
 * Brings the clustering algorithm's items in line with a given list by updating, adding and
 * removing items, then reclusters the map.
 */
package com.priletro.presentation.ui.views.map.google

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import timber.log.Timber

class PoiClusterManager(context: Context, googleMap: GoogleMap) :
    ClusterManager<PoiCluster>(context, googleMap) {

    fun setItems(items: List<PoiCluster>) {
        try {
            // Snapshot of the items currently held by the algorithm
            val heldItems = this.algorithm.items.map { it.copy() }

            // An item whose id matches a held item is updated; any other item is added.
            items.forEach { item ->
                if (heldItems.any { item.id == it.id }) {
                    this.algorithm.updateItem(item)
                } else {
                    this.algorithm.addItem(item)
                }
            }

            // A held item is removed when no new item equals it, comparing with equals rather than
            // by id.
            heldItems
                .filter { heldItem -> items.none { heldItem == it } }
                .forEach { this.algorithm.removeItem(it) }

            // Reclusters so the map shows the changed set.
            this.cluster()
        } catch (e: Throwable) {
            // Any failure is logged and not rethrown to the caller.
            Timber.e(e, "Cannot update map items...")
        }
    }

}
