/*
 * Implements ContributiveRouter for one fragment by turning each call into a Navigation component
 * action, a modal dialog, an external intent or finishing the host activity. Where one call serves
 * several screens, the action depends on the NavController's current destination: the reviews
 * list, the leave-review form, or otherwise the send-picture form. The only mutable state is the
 * loader dialog. displayLoader stores it, and goToAccountPending, goToConfirmation and
 * goToErrorSubmit dismiss it. A submission therefore shows the loader before it reports its
 * outcome.
 */
package com.priletro.user_content.scenes.reviews

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priletro.presentation.utils.safeNavigate
import com.priletro.stat.tag.contributive.HealthReviewSubmitClick
import com.priletro.stat.tag.contributive.PictureSubmitClick
import com.priletro.stat.tag.contributive.ReviewSubmitClick
import com.priletro.stat.tag.technical.ErrorPopinDisplay
import com.priletro.user_content.R
import com.priletro.user_content.scenes.reviews.dialog.LeaveReviewFragmentDirections
import com.priletro.user_content.scenes.reviews.dialog.SendPictureFragmentDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ContributiveRouterAdapter(private val fragment: Fragment) : ContributiveRouter {

    /**
     * Resolved on first use rather than at construction, so the fragment only has to be attached
     * to a navigation host by the time a route method runs; findNavController throws otherwise.
     */
    private val navigationController : NavController by lazy {
        fragment.findNavController()
    }

    /**
     * Set only by displayLoader; stays null if the fragment had no activity then, and the dismiss
     * calls then do nothing.
     */
    private var loader: AlertDialog? = null

    override fun goToWebView(url: String) {
        // A null current destination falls through to the send-picture action, like any id not
        // listed.
        val navigationDirections = when (navigationController.currentDestination?.id) {
            R.id.reviewsFragment -> ReviewsFragmentDirections.actionReviewsFragmentToWebview(url)
            R.id.leaveReviewsForm -> LeaveReviewFragmentDirections.actionReviewsFragmentToWebview(url)
            else -> SendPictureFragmentDirections.actionSendPictureFormToWebviewNavigation(url)
        }
        safeNavigate(fragment.findNavController(), navigationDirections)
    }

    override fun goToPersonalData() {
        // Uses the leave-review form's action; navigate throws IllegalArgumentException if the
        // current destination has no such action.
        val action = LeaveReviewFragmentDirections.actionLeaveReviewsFormToPersonalDataFragment()
        navigationController.navigate(action)
    }

    override fun goToAccountPending(isHealthRegulated: Boolean?) {
        // Dismissing does not fire the cancel listener set in displayLoader, so the job is not
        // cancelled here.
        loader?.dismiss()

        // The analytics tag is sent while the action is chosen, before navigation. Example: on
        // leaveReviewsForm with isHealthRegulated null, ReviewSubmitClick is sent and the type
        // argument is "REVIEW"; only an explicit true gives HealthReviewSubmitClick and
        // "HEALTH_REVIEW".
        val targetPage =
            if (navigationController.currentDestination?.id == R.id.leaveReviewsForm) {
                if (isHealthRegulated == true) {
                    HealthReviewSubmitClick.send()
                } else {
                    ReviewSubmitClick.send()
                }
                LeaveReviewFragmentDirections.actionLeaveReviewsFormToConfirmationFragment(
                    2, if (isHealthRegulated == true) {
                        "HEALTH_REVIEW"
                    } else {
                        "REVIEW"
                    }
                )
            } else {
                PictureSubmitClick.send()
                SendPictureFragmentDirections.actionSendPictureFormToConfirmationFragment(2)
            }

        safeNavigate(navigationController, targetPage)
    }

    /**
     * Same branching and tags as goToAccountPending; only the first confirmation argument differs,
     * 1 here instead of 2.
     */
    override fun goToConfirmation(isHealthRegulated: Boolean?) {
        loader?.dismiss()
        val targetPage =
            if (navigationController.currentDestination?.id == R.id.leaveReviewsForm) {
                if (isHealthRegulated == true) {
                    HealthReviewSubmitClick.send()
                } else {
                    ReviewSubmitClick.send()
                }
                LeaveReviewFragmentDirections.actionLeaveReviewsFormToConfirmationFragment(
                    1, if (isHealthRegulated == true) {
                        "HEALTH_REVIEW"
                    } else {
                        "REVIEW"
                    }
                )
            } else {
                PictureSubmitClick.send()
                SendPictureFragmentDirections.actionSendPictureFormToConfirmationFragment(1)
            }

        safeNavigate(navigationController, targetPage)
    }

    /**
     * Does nothing when the fragment is detached from its activity, so no dialog is shown and the
     * job can then only be cancelled elsewhere.
     */
    override fun displayLoader(job: Job) {
        fragment.activity?.let { activity ->
            val alertDialogBuilder = AlertDialog.Builder(activity)
            alertDialogBuilder.setView(com.priletro.user_content.R.layout.progress_dialog)
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            // The transparent window background leaves only the progress_dialog layout visible.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Runs only when the user cancels the dialog, for example with the back button, since
            // it is cancelable by default. It does not run on the dismiss calls from the outcome
            // methods.
            alertDialog.setOnCancelListener {
                job.cancel("cancelled")
            }
            alertDialog.show()

            // Each call overwrites the stored reference, so later outcome methods dismiss only the
            // latest dialog.
            loader = alertDialog
        }
    }

    override fun goToErrorSubmit() {
        loader?.dismiss()
        // ErrorPopinDisplay is sent only when an activity is present, because it sits inside this
        // let.
        fragment.activity?.let { activity ->
            ErrorPopinDisplay.send()
            MaterialAlertDialogBuilder(
                activity,
                com.priletro.ui.R.style.MaterialAlertDialog_Rounded
            )
                .setMessage(fragment.getString(R.string.technical_problem))
                .setPositiveButton(fragment.getString(R.string.ok)) { _, _ ->
                    fragment.activity?.finish()
                }
                .create()
                .show()
        }
    }

    override fun goToDuplicateError() {
        fragment.activity?.let { activity ->
            MaterialAlertDialogBuilder(
                activity,
                com.priletro.ui.R.style.MaterialAlertDialog_Rounded
            )
                .setTitle(fragment.getString(R.string.notice))
                .setMessage(fragment.getString(R.string.duplicate_error))
                .setPositiveButton(fragment.getString(R.string.ok)) { _, _ ->
                    fragment.activity?.finish()
                }
                .create()
                .show()
        }
    }

    override fun goToMemoryError() {
        val action = SendPictureFragmentDirections.actionSendPictureFormToProblemDialog()
        safeNavigate(navigationController, action)
    }

    override fun goToPhotoPickerChoices() {
        val action =
            SendPictureFragmentDirections.actionSendPictureFormToPhotoPickerChoicesBottomSheet()
        safeNavigate(navigationController, action)
    }

    override fun hidePickerBottomSheet() {
        // Pops whatever entry is on top of the back stack. That entry is the picker bottom sheet
        // only if goToPhotoPickerChoices was the last navigation.
        navigationController.popBackStack()
    }

    override fun goToEditDescription() {
        val action =
            SendPictureFragmentDirections.actionSendPictureFormToPhotoDescriptionBottomSheet()
        safeNavigate(navigationController, action)
    }

    override fun goToLeaveReviewConnection(codeEtab: String, connectionCode: String) {
        // The fixed origin string differs between the review and picture connection routes; both
        // codes are passed through unchanged.
        safeNavigate(
            navigationController,
            LeaveReviewFragmentDirections.actionGlobalConnectionActivity(
                false,
                "NavOriginAvis",
                codeEtab,
                connectionCode
            )
        )
    }

    override fun goToSendPictureConnection(codeEtab: String, connectionCode: String) {
        safeNavigate(
            navigationController,
            SendPictureFragmentDirections.actionGlobalConnectionActivity(
                false,
                "NavOriginPhotos",
                codeEtab,
                connectionCode
            )
        )
    }

    override fun openMailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than a
        // compose screen; NEW_TASK starts it in its own task.
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        fragment.activity?.startActivity(intent)
    }

    override fun close() {
        // Finishes immediately, unlike closeForm, which asks for confirmation first.
        fragment.activity?.finish()
    }

    override fun closeForm() {
        // Cancel has a null listener, so it only dismisses the dialog and the form stays open.
        fragment.activity?.let { activity ->
            MaterialAlertDialogBuilder(activity, com.priletro.ui.R.style.MaterialAlertDialog_Rounded)
                .setTitle(fragment.getString(R.string.notice))
                .setMessage(fragment.getString(R.string.close_message))
                .setPositiveButton(fragment.getString(R.string.ok)) { _, _ ->
                    fragment.activity?.finish()
                }
                .setNegativeButton(fragment.getString(R.string.cancel), null)
                .create()
                .show()
        }
    }
}
