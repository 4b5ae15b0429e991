package com.priletro.transac.domain.models

enum class CustomFieldName(val value: String) {
    LASTNAME("lastname"),
    FIRSTNAME("firstname"),
    PHONE("phone"),
    MAIL("mail"),
    BIRTHDATE("birthdate")
}
