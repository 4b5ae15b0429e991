/*
 * Describes one offer by its identifiers, links and texts; every field is optional and defaults to
 * null.
 */
package com.priletro.domain.resources.models

data class Offer(
    val id : String? = null,
    val type : String? = null,
    val url : String? = null,
    val bookingUrl : String? = null,
    val summary : String? = null,
    val description : String? = null)
