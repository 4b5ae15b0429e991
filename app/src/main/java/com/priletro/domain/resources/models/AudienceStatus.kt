/*
 * Audience statuses, each mapped to a lowercase string value, for example OPT_IN to "optin".
 */
package com.priletro.domain.resources.models

enum class AudienceStatus(val value : String) {
    EXEMPT("exempt"),
    OPT_IN("optin"),
    OPT_OUT("optout"),
}
