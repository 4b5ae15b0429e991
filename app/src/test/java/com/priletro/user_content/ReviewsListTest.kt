package com.priletro.user_content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetFragmentDirections
import com.priletro.user_content.scenes.reviews.ReviewsActivity
import com.priletro.user_content.scenes.reviews.ReviewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.jsonapi.JsonApi
import tree.launch.Launch

/**
 * A business's reviews, opened as its sheet opens them: the reviews
 * screen (ReviewsActivity with the action's extras) lists the business's reviews from the JSON API's
 * stand-in, newest first, under the business's name.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsListTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theSheetOpensTheReviewsOfTheBusiness() {
        // the intent the sheet's action starts (an activity destination: its arguments as extras)
        val intent = Intent(app, ReviewsActivity::class.java).putExtras(
            DetailedSheetFragmentDirections.actionDetailedSheetFragmentToReviewsFragment("09200170", "Brasserie du Port", "null", "4.5").arguments
        )
        val reviews = Robolectric.buildActivity(ReviewsActivity::class.java, intent).setup().get()
        val texts = waitForTexts(reviews, "Brasserie du Port", "Parfait", "Correct", "Anne", "Marc")
        assertTrue(texts.indexOf("Parfait") < texts.indexOf("Correct"))
        // each review's score out of 5 (Anne gave 5, Marc 3)
        assertTrue(texts.containsAll(listOf("5", "3", "/5")))
        val navHost = reviews.supportFragmentManager.findFragmentById(com.priletro.user_content.R.id.review_entry_point) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is ReviewsFragment)
        Launch.show(reviews, "app-reviews")
    }


    private fun waitForTexts(activity: Activity, vararg texts: String): List<String> {
        repeat(200) {
            idle()
            val shown = Launch.texts(activity)
            if (shown.containsAll(texts.toList())) return shown
            Thread.sleep(25)
        }
        throw AssertionError("not shown: ${texts.toList()} in ${Launch.texts(activity)}")
    }

    private fun nextStarted(): Intent {
        repeat(200) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no activity started")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
