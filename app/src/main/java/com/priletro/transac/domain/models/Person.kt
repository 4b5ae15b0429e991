/*
 * Holds a person's details, each defaulting to null, with extra fields in a string-keyed map.
 */
package com.priletro.transac.domain.models

data class Person(
    val id: String? = null,
    val lastname: String? = null,
    val firstname: String? = null,
    val phone: String? = null,
    val birthdate: String? = null,
    val mail: String? = null,
    val otherFields: Map<String, Any>? = null
)
