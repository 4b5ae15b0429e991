package com.priletro.transac.domain.models

/**
 * Where a custom field's value goes in the appointment request: the person or its other fields.
 */
enum class CustomFieldModel(val value: String?) {
    PERSON("person"),
    APPOINTMENT("appointment"),
    NONE(null)
}
