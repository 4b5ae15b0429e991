package com.priletro.domain.resources.models

import java.util.Date

/**
 * Domain model for a single user review.
 */
data class Review(
    val id: String,
    val title: String,
    val date: Date,
    val ratings: List<Rating>,
    val globalRating: Rating,
    val content: String,
    val positivePoints: String,
    val negativePoints: String,
    val experienceDate: Date,
    val hasProof: Boolean,
    val reply: Reply?,
    val summary: ReviewsSummary?,
    val user: ReviewUser
)
