/*
 * Defines three trend directions: decreasing, flat and growth.
 */
package com.priletro.presentation.ui.compose.citycontent.trending

enum class TrendingSearchIndication {
    DECREASING, FLAT, GROWTH
}
