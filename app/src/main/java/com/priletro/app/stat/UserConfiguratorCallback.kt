/*
 * A ContextDelegate that reports the user's connection state as "OUI" or "NON" and pairs itself
 * with the "#USER_CONNEXION#" key.
 */
package com.priletro.app.stat

import com.priletro.domain.screens.user.UserUseCase
import com.priletro.stat.context.ContextDelegate

class UserConfiguratorCallback(private val userUseCase: UserUseCase): ContextDelegate {

    /**
     * The state is checked on every call, never cached.
     */
    override fun configure(): String {
        return if (userUseCase.isUserConnected()) {
            "OUI"
        } else {
            "NON"
        }
    }

    override fun provideCallback(): Pair<String, UserConfiguratorCallback> {
        return "#USER_CONNEXION#" to this
    }
}
