package com.priletro.domain.resources.models

/**
 * What the customer relationship (CRM, remarketing) tools get about an establishment.
 */
data class CustomerRelationshipData(
    val id: String,
    val businessName: String?,
    val category: String?,
    val activityCode: String,
    val segment: String,
    val note: String,
    val whereInterpreted: String?,
    val eligibleRemarketing: Boolean?,
    val transactionalType: String? = null,
)
