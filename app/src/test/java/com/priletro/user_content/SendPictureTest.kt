package com.priletro.user_content

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.databinding.DetailedSheetViewBinding
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetFragment
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import com.priletro.user_account.UserAccountActivity
import com.priletro.user_content.databinding.FormPictureDialogBinding
import com.priletro.user_content.scenes.reviews.ReviewsActivity
import com.priletro.user_content.scenes.reviews.dialog.PhotoPickerChoicesBottomSheet
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.jsonapi.JsonApi

/**
 * A signed-in user on a business's sheet: the toolbar's "add a photo" opens the picture form (ReviewsActivity); a
 * photo picked in the gallery is sent to the JSON API's stand-in (after the form's pass through the account
 * screen). A business's photo of the stand-in's data is drawn in its sheet's carousel, in the gallery and in the
 * slideshow (native graphics: the image decoded and drawn, not the grey placeholder).
 */
@RunWith(RobolectricTestRunner::class)
class SendPictureTest {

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
        clearDatabase()
        server.stop()
    }

    @Test
    fun aPhotoFromTheGalleryIsSentToTheBusiness() {
        val main = SignIn.signedInOnSheet("04581941", "Creperie Sainte-Anne")
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        DataBindingUtil.getBinding<DetailedSheetViewBinding>(
            (navHost.childFragmentManager.primaryNavigationFragment as DetailedSheetFragment).requireView()
        )!!.detailledsheetToolbar.menu.performIdentifierAction(R.id.menu_action_picture_add, 0)

        val controller = Robolectric.buildActivity(ReviewsActivity::class.java, MainTabs.nextStarted()).setup()
        val form = controller.get()
        val formNavHost = form.supportFragmentManager.findFragmentById(com.priletro.user_content.R.id.send_picture_form_entry_point) as NavHostFragment
        val binding = DataBindingUtil.getBinding<FormPictureDialogBinding>(formNavHost.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        val pictures = (binding.multiSelectedPicture.root as ViewGroup).getChildAt(0) as RecyclerView
        waitFor { pictures.findViewById<View>(com.priletro.user_content.R.id.imageButton) != null }
        pictures.findViewById<View>(com.priletro.user_content.R.id.imageButton)!!.performClick()
        idle()
        val picker = formNavHost.childFragmentManager.fragments.filterIsInstance<PhotoPickerChoicesBottomSheet>().single()
        val gallery = arrayListOf<View>().also { picker.requireView().findViewsWithText(it, "Choisir dans la galerie", View.FIND_VIEWS_WITH_TEXT) }
        (gallery.single() as TextView).performClick()
        idle()

        // the gallery covers the form and answers with one photo
        val photo = File(app.cacheDir, "crepes.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(form).nextStartedActivityForResult
        controller.pause()
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        controller.resume()
        waitFor { pictures.adapter!!.itemCount == 2 }

        // consent, submit: the form goes through the account screen (signed in) and sends the photo on its return
        binding.dataSharing.performClick()
        binding.submit.performClick()
        assertEquals(UserAccountActivity::class.java.name, MainTabs.nextStarted().component!!.className)
        controller.pause().resume()
        MainTabs.waitForTexts(form, "Photos envoyées")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h2400dp")
    fun aBusinessPhotoIsDrawnInTheSheetsCarouselTheGalleryAndTheSlideshow() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "10000001"))
        MainTabs.waitForTexts(main, "Le Bistrot d'Odeon", "VOIR LES PHOTOS")
        // the sheet, expanded (as by TalkBack), shows its photo in the carousel; then the gallery and the slideshow
        main.findViewById<View>(R.id.detailed_sheet_container)!!.performAccessibilityAction(AccessibilityNodeInfo.ACTION_EXPAND, null)
        waitForPhoto(main, "fd_media_image")
        MainTabs.clickText(main, "VOIR LES PHOTOS")
        MainTabs.waitForTexts(main, "1 photo")
        waitForPhoto(main, "gallery_media_item")
        MainTabs.clickTag(main, "gallery_media_item")
        MainTabs.waitForTexts(main, "Salle", "1 / 1")
        waitForPhoto(main, "diaporama_media_item")
    }

    /** Waits until the window draws the stand-in's photo (terracotta, not the grey placeholder) amid the image so tagged. */
    private fun waitForPhoto(activity: Activity, tag: String) = waitFor {
        MainTabs.waitForTexts(activity)
        val window = activity.window.decorView
        val image = composeNodes(window).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInWindow.center
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        drawn.getPixel(image.x.toInt(), image.y.toInt()) == Color.rgb(0xC0, 0x60, 0x3A)
    }

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { listOf(it) + it.descendants() }
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
