package com.priletro.domain.resources.models

/**
 * Banner formats a home advertisement may ask for, by the name the server sends.
 */
enum class HomeAdSize {
    BANNER, LARGE_BANNER, MEDIUM_RECTANGLE, FULL_BANNER, LEADERBOARD
}
