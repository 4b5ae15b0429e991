/*
 * Holds up to five optional Rate values, note1 to note5, each defaulting to null.
 */
package com.priletro.domain.resources.models

data class SplitRatings(
    val note1 : Rate? = null,
    val note2 : Rate? = null,
    val note3 : Rate? = null,
    val note4 : Rate? = null,
    val note5 : Rate? = null
)
