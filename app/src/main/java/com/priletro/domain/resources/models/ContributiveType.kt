package com.priletro.domain.resources.models

/**
 * What the user contributed: a review (of a health professional or not) or a photo.
 */
enum class ContributiveType {
    REVIEW, HEALTH_REVIEW, PHOTO
}
