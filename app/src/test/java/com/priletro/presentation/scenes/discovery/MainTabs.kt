package com.priletro.presentation.scenes.discovery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priletro.presentation.R
import com.priletro.presentation.scenes.main.MainActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import tree.launch.Launch

/** The app from its launcher to its main screen (first start: splash, onboarding skipped), then one of its tabs. */
object MainTabs {

    private val app get() = RuntimeEnvironment.getApplication()

    fun openTab(itemId: Int): MainActivity {
        pauseFrames()
        Launch.launcher()
        val onBoardingIntent = nextStarted()
        val onBoardingClass = Class.forName(onBoardingIntent.component!!.className).asSubclass(Activity::class.java)
        val onBoarding = Robolectric.buildActivity(onBoardingClass, onBoardingIntent).setup().get()
        onBoarding.findViewById<View>(R.id.on_boarding_cancel)!!.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = itemId
        idle()
        return main
    }

    /**
     * Frames run as the clock moves on, so endless animations (progress, shimmer) don't hold the main thread: unpaused,
     * each frame asks for the next one at once and an activity's setup never ends. Call it before an activity is built.
     */
    fun pauseFrames() {
        forgetDroppedFrame()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /**
     * Compose's main-thread dispatcher lives as long as the JVM, the main looper's queue only as long as a test: a frame
     * that an earlier test asked for was dropped with its queue, and the dispatcher would wait for it forever.
     */
    fun forgetDroppedFrame() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    /** Waits (the screens load on background threads) until the window shows all the texts. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun waitForTexts(activity: Activity, vararg texts: String, tries: Int = 200): List<String> {
        repeat(tries) {
            idle()
            // Compose lays out what changed when it draws, which doesn't happen here: lay it out now.
            composeViews(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            val shown = Launch.texts(activity)
            if (shown.containsAll(texts.toList())) return shown
            Thread.sleep(25)
        }
        throw AssertionError("not shown: ${texts.toList()} in ${Launch.texts(activity)}")
    }

    /** Clicks the Compose node with this test tag. */
    fun clickTag(activity: Activity, tag: String) {
        val node = composeRoots(activity.window.decorView).flatMap { it.all() }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the clickable Compose node that shows this text or has this content description (a link, a rating star). */
    fun clickText(activity: Activity, text: String) {
        val node = composeRoots(activity.window.decorView).flatMap { it.all() }.first { node ->
            SemanticsActions.OnClick in node.config && node.all().any {
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true ||
                    it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types the text into the Compose text field tagged with this test tag (or inside it). */
    fun typeText(activity: Activity, tag: String, text: String) {
        val node = composeRoots(activity.window.decorView).flatMap { it.all() }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.all().first { SemanticsActions.SetText in it.config }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun composeRoots(view: View): List<SemanticsNode> = composeViews(view).map { it.semanticsOwner.unmergedRootSemanticsNode }

    /** The Compose roots (AndroidComposeView) in this view's tree. */
    fun composeViews(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** This node and all below it. */
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    fun nextStarted(): Intent {
        repeat(200) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no activity started")
    }

    /** Runs the main thread's work, 50 ms of its clock on (Compose animates by frames). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
