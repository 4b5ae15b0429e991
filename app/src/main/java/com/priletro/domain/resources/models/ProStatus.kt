/*
 * Pairs an epj string with its ACTIVE or INACTIVE state.
 */
package com.priletro.domain.resources.models

data class ProStatus(
    val epj: String,
    val status: ProStatusState
)
