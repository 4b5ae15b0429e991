package com.priletro.presentation.crm

/**
 * The screen a CRM event comes from, sent as its "origin" property.
 */
enum class CustomerRelationshipEventOrigin {
    ABOUT,
    ONBOARDING;

    val origin: String
        get() = name.lowercase()
}
