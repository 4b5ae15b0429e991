/*
 * Lists the three segment values: two health-related ones and OTHER.
 */
package com.priletro.domain.resources.models

enum class Segment {
    HEALTH_PROFESSIONAL,
    HEALTH_AND_SOCIAL_SERVICES,
    OTHER
}
