package com.priletro.presentation.crm

import com.priletro.domain.resources.models.CustomerRelationshipData
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent

/**
 * Turns the app's CRM events into the CRM tool's custom events and channel attributes.
 */
object CustomerRelationshipEventAdapter {

    private const val PROPERTY_ORIGIN = "origin"
    private const val PROPERTY_APP_VERSION = "app_version"

    fun sendEvent(eventName: CustomerRelationshipEventName, origin: CustomerRelationshipEventOrigin) {
        CustomEvent.newBuilder(eventName.eventName)
            .addProperty(PROPERTY_ORIGIN, origin.origin)
            .build()
            .track()
    }

    /**
     * The establishment's fields go as properties; absent ones are left out.
     */
    fun sendEvent(eventName: CustomerRelationshipEventName, event: CustomerRelationshipData?) {
        val builder = CustomEvent.newBuilder(eventName.eventName)
        event?.run {
            listOf(
                "id" to id,
                "business_name" to businessName,
                "category" to category,
                "activity_code" to activityCode,
                "segment" to segment,
                "note" to note,
                "where" to whereInterpreted,
                "eligible_remarketing" to eligibleRemarketing?.toString(),
                "transactional_type" to transactionalType,
            ).forEach { (key, value) -> value?.let { builder.addProperty(key, it) } }
        }
        builder.build().track()
    }

    fun sendLastSession(appVersion: String) {
        CustomEvent.newBuilder(CustomerRelationshipEventName.DERNIERE_SESSION.eventName)
            .addProperty(PROPERTY_APP_VERSION, appVersion)
            .build()
            .track()
    }

    fun sendAttributes(attributes: List<Pair<String, String>>) {
        val editor = UAirship.shared().channel.editAttributes()
        attributes.forEach { (key, value) -> editor.setAttribute(key, value) }
        editor.apply()
    }
}
