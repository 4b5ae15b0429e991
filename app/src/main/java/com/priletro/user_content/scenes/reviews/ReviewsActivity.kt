package com.priletro.user_content.scenes.reviews

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.priletro.user_content.R

/**
 * Host of the user-content screens. The app's navigation starts it with the extras of its actions:
 * a rating (leaveReviewsActivity) opens the review form, a pro name or a clicked review the reviews
 * list, and a business code alone (sendPictureActivity) the picture form. The extras are the start
 * destination's arguments.
 */
class ReviewsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        val (layout, entryPoint, graph) = when {
            extras.containsKey("rating") ->
                Triple(R.layout.create_review_view, R.id.review_form_entry_point, R.navigation.create_review_navigation)
            extras.containsKey("proName") || extras.containsKey("clickedReviewId") ->
                Triple(R.layout.user_content_view, R.id.review_entry_point, R.navigation.user_content_navigation)
            else ->
                Triple(R.layout.send_picture_view, R.id.send_picture_form_entry_point, R.navigation.send_picture_navigation)
        }
        DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(this, layout)
        if (savedInstanceState == null) {
            (supportFragmentManager.findFragmentById(entryPoint) as NavHostFragment).navController
                .setGraph(graph, extras)
        }
    }
}
