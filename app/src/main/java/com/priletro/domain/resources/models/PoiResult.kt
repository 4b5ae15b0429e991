/*
 * Holds one POI search answer: the POIs, optional map bounds, a search id and stat metadata.
 */
package com.priletro.domain.resources.models

data class PoiResult(
    val pois: List<Poi>,
    val frame: MapBounds?,
    val searchId: String,
    val statMetaData: ResponseListStatMetaData
)
