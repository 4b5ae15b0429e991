/*
 * Kinds of additional information; HEALTH_AGREEMENT is the single constant.
 */
package com.priletro.domain.resources.models

enum class AdditionalInformationType {
    HEALTH_AGREEMENT
}
