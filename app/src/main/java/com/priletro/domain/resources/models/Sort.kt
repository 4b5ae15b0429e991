/*
 * Pairs a sort id with an order, both kept as strings.
 */
package com.priletro.domain.resources.models

data class Sort(
    val id : String,
    val order : String
)
