package com.priletro.user_content

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.databinding.DetailedSheetViewBinding
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetFragment
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetAdapter
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReview
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.room.clearDatabase
import com.priletro.user_account.UserAccountActivity
import com.priletro.user_content.scenes.reviews.ReviewsActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.jsonapi.JsonApi

/**
 * A signed-in user on a business's sheet: its "leave a review" row opens the review form (ReviewsActivity), whose
 * rating and comment are sent to the JSON API's stand-in; the sheet's reviews list then shows the review. A second
 * review of the same business is refused (one review per user and business). A review written signed out is kept
 * while the user signs in from the form, whose account screen then closes on the form, which sends it. A star of the
 * row's prompt opens the form with that rating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class LeaveReviewTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        MainTabs.pauseFrames()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun aRatingAndACommentFromTheSheetAreSentThenListed() {
        val main = SignIn.signedInOnSheet("09200170", "Brasserie du Port")
        val form = leaveReview(main, "Belle terrasse, service rapide.", sheetStar = "4 étoiles").get()
        MainTabs.waitForTexts(form, "Avis envoyé")

        MainTabs.clickText(main, "VOIR LES AVIS")
        val reviews = Robolectric.buildActivity(ReviewsActivity::class.java, MainTabs.nextStarted()).setup().get()
        MainTabs.waitForTexts(reviews, "demo", "Belle terrasse, service rapide.", "Anne", "Marc")
    }

    @Test
    fun aSecondReviewOfTheSameBusinessIsRefused() {
        val main = SignIn.signedInOnSheet("09200170", "Brasserie du Port")
        MainTabs.waitForTexts(leaveReview(main, "Belle terrasse.").get(), "Avis envoyé")

        leaveReview(main, "Encore mieux.")
        assertEquals("Vous avez déjà donné votre avis sur cet établissement.", dialogMessage())
    }

    @Test
    fun aReviewWrittenSignedOutIsSentAfterTheSignIn() {
        val main = SignIn.onSheet(MainTabs.openTab(R.id.home), "09200170", "Brasserie du Port")
        val form = leaveReview(main, "Belle terrasse, service rapide.")
        // the form saved the review and opened the account screen: the sign-in redirects to the form's path, the
        // account screen closes on the form
        val redirect = SignIn.browserSignIn()
        assertTrue(redirect.dataString!!.startsWith("app://www.directory.example/contribution/leave_review/09200170?code="))
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(redirect, 0)!!.activityInfo
        assertEquals(UserAccountActivity::class.java.name, target.name)
        val account = Robolectric.buildActivity(UserAccountActivity::class.java, redirect).setup().get()
        repeat(200) { if (!account.isFinishing) { MainTabs.idle(); Thread.sleep(25) } }
        assertTrue(account.isFinishing)
        form.pause().resume()
        MainTabs.waitForTexts(form.get(), "Avis envoyé")
    }

    private fun dialogMessage(): String {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.let { if (it.isNotEmpty()) return it.toString() }
            Thread.sleep(25)
        }
        throw AssertionError("no dialog message")
    }

    /** The sheet's "leave a review" row (or that star of its prompt), then the form: four stars, the comment, "Envoyer". */
    private fun leaveReview(main: MainActivity, comment: String, sheetStar: String? = null): ActivityController<ReviewsActivity> {
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // scrolled to again while it doesn't show: the sheet's list may be laid out anew after the scroll
        for (attempt in 1..10) {
            val sheet = DataBindingUtil.getBinding<DetailedSheetViewBinding>(
                (navHost.childFragmentManager.primaryNavigationFragment as DetailedSheetFragment).requireView()
            )!!
            sheet.sections.scrollToPosition((sheet.sections.adapter as DetailedSheetAdapter).currentList.indexOfFirst { it is LeaveReview })
            if (runCatching { MainTabs.waitForTexts(main, "Donner mon avis", tries = 20) }.isSuccess) break
        }
        MainTabs.waitForTexts(main, "Donner mon avis")
        // a star is tapped itself: the prompt around it opens the form unrated
        if (sheetStar == null) MainTabs.clickText(main, "Donner mon avis")
        else nodes(main).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(sheetStar) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val controller = Robolectric.buildActivity(ReviewsActivity::class.java, MainTabs.nextStarted()).setup()
        val form = controller.get()
        MainTabs.waitForTexts(form, "Brasserie du Port", "Envoyer")
        if (sheetStar == null) MainTabs.clickText(form, "4 étoiles")
        else assertTrue(nodes(form).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("$sheetStar, sélectionné") })
        MainTabs.typeText(form, "feedback", comment)
        MainTabs.clickTag(form, "toolbar_trailing_action_button")
        return controller
    }

    /** The semantics nodes of the activity's Compose views. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
    }
}
