/*
 * Maps a notification consent flag to the #USER_NOTIF# parameter and applies it immediately.
 */
package com.priletro.stat.context

class UserNotificationConfigurator private constructor(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "#USER_NOTIF#"
        const val AGREE = "OUI"
        const val REFUSED = "NON"

        @JvmStatic
        fun configure(value: Boolean) {
            // true becomes OUI and false becomes NON. No instance is returned to the caller.
            UserNotificationConfigurator(if (value) AGREE else REFUSED).configure()
        }
    }
}
