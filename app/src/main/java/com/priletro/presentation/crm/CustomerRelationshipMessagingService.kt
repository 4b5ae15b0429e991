/*
 * Firebase messaging service that forwards each received message and each refreshed token, along
 * with the application context, to the CustomerRelationshipManagement instance taken from Koin.
 */
package com.priletro.presentation.crm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import kotlin.LazyThreadSafetyMode

@OptIn(KoinInternalApi::class)
class CustomerRelationshipMessagingService : FirebaseMessagingService() {

    /**
     * Resolved from the Koin scope on first use rather than at construction. The synchronized lazy
     * ensures that concurrent callbacks share a single resolved instance.
     */
    private val customerRelationshipManagement by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CustomerRelationshipManagement>()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        customerRelationshipManagement.processMessageSync(applicationContext, remoteMessage)
    }

    override fun onNewToken(token: String) {
        customerRelationshipManagement.processNewToken(applicationContext, token)
    }
}
