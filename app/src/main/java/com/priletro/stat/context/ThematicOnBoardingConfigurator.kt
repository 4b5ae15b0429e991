/*
 * Sets the #THEMATIQUE_ONBOARDING# parameter to one of three onboarding themes. The public
 * constants let callers build their own instance through configure(value), while the helpers apply
 * a fixed theme at once.
 */
package com.priletro.stat.context

class ThematicOnBoardingConfigurator(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "#THEMATIQUE_ONBOARDING#"
        const val GEOLOC = "geoloc"
        const val GEOLOC_FAVORITE = "geoloc_favoris"
        const val MESSAGING = "instant_messaging"

        @JvmStatic
        fun configure(value: String): ThematicOnBoardingConfigurator {
            return ThematicOnBoardingConfigurator(value)
        }

        fun configureBackgroundGeoloc() {
            // Writes the same string as GEOLOC_FAVORITE as a literal, so the constant and this
            // literal must be kept equal by hand.
            ThematicOnBoardingConfigurator("geoloc_favoris").configure()
        }

        fun configureGeoloc() {
            ThematicOnBoardingConfigurator("geoloc").configure()
        }

        fun configureMessaging() {
            ThematicOnBoardingConfigurator("instant_messaging").configure()
        }
    }
}
