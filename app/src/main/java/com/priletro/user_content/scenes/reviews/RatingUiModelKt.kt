/*
 * Converts a domain Rating using integer division, so a score of 450 gives 4.
 */
package com.priletro.user_content.scenes.reviews

import com.priletro.domain.resources.models.Rating

fun Rating.toUiModel() = RatingUiModel(label, score / RatingUiModel.SCORE_TO_RATING_DIV)
