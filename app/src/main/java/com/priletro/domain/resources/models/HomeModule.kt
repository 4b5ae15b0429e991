package com.priletro.domain.resources.models

/**
 * One block of the home page; only the content matching its type is set.
 */
data class HomeModule(
    val type: HomeModuleType,
    val displayType: HomeDisplayType,
    val title: String?,
    val accessibilityTitle: String?,
    val label: String?,
    val accessibilityLabel: String?,
    val search: SearchContent?,
    val communicationContent: CommunicationContent?,
    val trendingSearch: List<TrendingSearch>?,
    val edito: HomeEdito?,
    val advertisement: HomeAdvertisement?,
    val locationIds: List<String>?
)
