/*
 * Pairs an integer count with a float ratio in one immutable value.
 */
package com.priletro.domain.resources.models

data class Rate(
    val count: Int,
    val ratio: Float
)
