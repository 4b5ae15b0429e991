/*
 * Pairs a label with a whole-number rating derived from a score.
 */
package com.priletro.user_content.scenes.reviews

data class RatingUiModel(val label: String, val rating: Int) {
    companion object {
        const val SCORE_TO_RATING_DIV = 100
    }
}
