package com.priletro.presentation.crm

/**
 * The CRM events, sent under their lower-case names.
 */
enum class CustomerRelationshipEventName {
    FAVORIS_AJOUT_CLIC,
    FAVORIS_SUPPRESSION_CLIC,
    SITE_PRILETRO_MANAGER_CLIC,
    ONBOARDING_AFFICHAGE,
    DERNIERE_SESSION;

    val eventName: String
        get() = name.lowercase()
}
