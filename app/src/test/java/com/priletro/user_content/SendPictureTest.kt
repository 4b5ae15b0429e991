package com.priletro.user_content

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.jsonapi.JsonApi

/**
 * A signed-in user on a business's sheet: the toolbar's "add a photo" opens the picture form (ReviewsActivity); a
 * photo picked in the gallery is sent to the JSON API's stand-in (after the form's pass through the account
 * screen); the camera's answer reaches the form made again after its process ended while the camera was in front.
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
        // the FileProvider keeps its roots for the process: the next test's app has a cache folder of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** From a signed-in user's sheet, the picture form, its "+" and the picker's [choice] touched. */
    private fun pickerChoiceTouched(choice: String): Triple<ActivityController<ReviewsActivity>, FormPictureDialogBinding, RecyclerView> {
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
        val choices = arrayListOf<View>().also { picker.requireView().findViewsWithText(it, choice, View.FIND_VIEWS_WITH_TEXT) }
        (choices.single() as TextView).performClick()
        idle()
        return Triple(controller, binding, pictures)
    }

    @Test
    fun aPhotoFromTheGalleryIsSentToTheBusiness() {
        val (controller, binding, pictures) = pickerChoiceTouched("Choisir dans la galerie")
        val form = controller.get()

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
    fun theCameraAnswersTheFormMadeAgainAfterItsProcessEnded() {
        val (controller) = pickerChoiceTouched("Prendre une photo")
        val form = controller.get()

        // the camera, in front, writes its photo; the form's process ends meanwhile, and the form, made again from its
        // saved state, gets the camera's answer
        val shot = shadowOf(form).nextStartedActivityForResult
        val output = BundleCompat.getParcelable(shot.intent.extras!!, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(ReviewsActivity::class.java, form.intent).setup(state).get()
        again.activityResultRegistry.dispatchResult(shot.requestCode, Activity.RESULT_OK, null)
        idle()
        assertFalse(again.isFinishing)
    }

    @Test
    fun aPhotoTakenWithTheCameraJoinsTheForm() {
        val (controller, _, pictures) = pickerChoiceTouched("Prendre une photo")
        val form = controller.get()

        // the camera is lent a content link into the app's cache and writes its photo through it
        val shot = shadowOf(form).nextStartedActivityForResult
        val output = BundleCompat.getParcelable(shot.intent.extras!!, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("content", output.scheme)
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        controller.pause()
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, null)
        controller.resume()
        waitFor { pictures.adapter!!.itemCount == 2 }
    }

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
