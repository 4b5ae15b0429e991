/*
 * A ContextDelegate that reports whether notifications are enabled as "OUI" or "NON" and pairs
 * itself with the "#USER_NOTIF#" key.
 */
package com.priletro.app.stat

import com.priletro.presentation.scenes.messaging.MessagingManager
import com.priletro.stat.context.ContextDelegate

class UserNotificationConfiguratorCallback(private val messagingManager: MessagingManager): ContextDelegate {

    /**
     * The MessagingManager is asked on every call, so the result reflects the current notification
     * state.
     */
    override fun configure(): String {
        return if (messagingManager.areNotificationsEnabled()) {
            "OUI"
        } else {
            "NON"
        }
    }

    override fun provideCallback(): Pair<String, UserNotificationConfiguratorCallback> {
        return "#USER_NOTIF#" to this
    }
}
