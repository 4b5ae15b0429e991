/*
 * Holds company registration details as nullable strings with no defaults, so each one must be
 * passed, even if null.
 */
package com.priletro.domain.resources.models

data class EnterpriseInfo(
    val siren: String?,
    val address: String?,
    val legalForm: String?,
    val enterpriseStaff: String?,
    val creationDate: String?,
    val socialCapital: String?,
    val vat: String?,
)
