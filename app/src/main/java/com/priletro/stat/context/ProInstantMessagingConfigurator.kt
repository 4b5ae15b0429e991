/*
 * Maps true to ACTIVE and false to DISABLED and stores the flag under NAME at once, and the public
 * constructor also lets callers build configurators with any string.
 */
package com.priletro.stat.context

class ProInstantMessagingConfigurator(value: String) : ParameterConfigurator(NAME, value) {
    companion object {
        const val NAME = "#PRO_INSTANT_MESSAGING#"
        const val ACTIVE = "OUI"
        const val DISABLED = "NON"

        fun reset() = ProInstantMessagingConfigurator(NAME).configure()

        @JvmStatic
        fun configure(value: Boolean) {
            ProInstantMessagingConfigurator(if (value) ACTIVE else DISABLED).configure()
        }
    }
}
