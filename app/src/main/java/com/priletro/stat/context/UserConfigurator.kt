/*
 * Holds the #USER_CONNEXION# parameter. Its values are OUI for CONNECTED and NON for UNCONNECTED.
 */
package com.priletro.stat.context

class UserConfigurator(value: String) : ParameterConfigurator(NAME, value) {

    companion object {
        const val NAME = "#USER_CONNEXION#"
        const val CONNECTED = "OUI"
        const val UNCONNECTED = "NON"

        /**
         * Returns an instance without applying it.
         */
        @JvmStatic
        fun configure(value: String?): UserConfigurator {
            return UserConfigurator(UNCONNECTED)
        }
    }
}
