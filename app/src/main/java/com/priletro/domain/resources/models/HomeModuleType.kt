package com.priletro.domain.resources.models

enum class HomeModuleType {
    RESPONSE_LIST,
    SHORTCUTS,
    TRENDING_SEARCH,
    GAS_STATION,
    REVIEWS,
    COMMUNICATION,
    PICTURES,
    EDITO,
    AUTO_PROMO,
    ADVERTISEMENT;

    companion object {
        /** The type named by the server, or null when it is missing or unknown. */
        fun enumValueOf(type: String?): HomeModuleType? = entries.firstOrNull { it.name == type }
    }
}
