/*
 * Pairs a reviewer's display name with an avatar URL, both required and non-null.
 */
package com.priletro.domain.resources.models

data class ReviewUser(
    val name: String,
    val avatarUrl: String
)
