package com.priletro.domain.resources.models

/**
 * A banner of the home page; hasSuite is false for the page's last module.
 */
data class HomeAdvertisement(
    val adUnitId: String,
    val hasSuite: Boolean,
    val homeAdSize: HomeAdSize
)
