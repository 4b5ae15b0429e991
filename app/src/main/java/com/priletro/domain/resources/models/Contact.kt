package com.priletro.domain.resources.models

/**
 * Data class containing information relative to a single contact and its phone numbers.
 * @property designation String designating the name of the person.
 * @property phones List of [Phone] containing all phone numbers available for the corresponding person.
 */
data class Contact(val designation: String, val phones: List<Phone>)
