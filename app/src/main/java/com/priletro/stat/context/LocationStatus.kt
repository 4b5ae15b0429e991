package com.priletro.stat.context

/**
 * Define possible value for location status
 * The context state :
 * [LocationConfigurator]
 */
enum class LocationStatus(val value: String) {
    /**
     * The string value, not the enum constant name, is what LocationConfigurator passes on.
     */
    ACTIVE("Active"),
    UNLOCATED("Non")
}
