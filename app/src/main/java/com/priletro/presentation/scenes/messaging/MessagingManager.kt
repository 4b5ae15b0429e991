package com.priletro.presentation.scenes.messaging

import android.content.Context

import androidx.core.app.NotificationManagerCompat

/**
 * Messaging state shared app-wide: whether the user lets the app show notifications.
 */
class MessagingManager(private val context: Context) {

    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
