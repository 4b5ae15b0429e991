/*
 * Bundles a destination id and an inclusive flag into one value.
 */
package com.priletro.presentation.utils

data class PopBackStackInclusive(val destinationId: Int, val inclusive: Boolean)
