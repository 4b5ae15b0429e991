/*
 * Builds the navigation action from the reviews screen to the webview destination. The only way in
 * is the companion factory, which hides the private data class behind NavDirections.
 */
package com.priletro.user_content.scenes.reviews

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletro.user_content.R

class ReviewsFragmentDirections private constructor() {
    private data class ActionReviewsFragmentToWebview(
        val url: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_reviewsFragment_to_webview

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // The Bundle is rebuilt on each read of arguments and holds the single key "url".
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    companion object {
        fun actionReviewsFragmentToWebview(url: String): NavDirections =
            ActionReviewsFragmentToWebview(url)
    }
}
