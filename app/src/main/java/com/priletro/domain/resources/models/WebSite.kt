package com.priletro.domain.resources.models

/**
 * Immutable link record holding a URL, a display label and a nested WebsiteType. That enum has
 * fourteen kinds and no NONE constant.
 */
data class WebSite(val url: String, val label: String, val type: WebsiteType) {
    enum class WebsiteType {
        SITE_EXTERNE,
        BLOG,
        LINKEDIN,
        XING,
        VIADEO,
        FACEBOOKPAYANT,
        FACEBOOKGRATUIT,
        FACEBOOK,
        TWITTER,
        PINTEREST,
        INSTAGRAM,
        YOUTUBE,
        DAILYMOTION,
        ACCESSIBILITY
    }
}
