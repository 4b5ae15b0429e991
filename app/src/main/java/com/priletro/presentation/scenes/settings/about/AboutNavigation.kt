package com.priletro.presentation.scenes.settings.about

/**
 * The About screen's exits.
 */
enum class AboutRoutes {
    NONE, CGU, LEGAL, PRIVACY, ENLIST, FAQ, NPS, CONTACT_US, BLOG, RANKING, ACCESSIBILITY, SETTING, CONSENT, DEV_SETTING, CLOSE
}

/**
 * A pending exit of the About screen: the route and what it opens, a web address or (for the dev
 * settings) the navigation action.
 */
data class AboutNavigation(
    val route: AboutRoutes = AboutRoutes.NONE,
    val url: Any? = null,
) {
    companion object {
        const val SETTINGS_NAV = "settings"
    }
}
