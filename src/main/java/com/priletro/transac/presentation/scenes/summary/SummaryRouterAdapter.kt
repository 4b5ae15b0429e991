/*
 * Carries out summary-screen routing for one fragment through its Navigation controller, and uses
 * the host activity to add calendar events and to close. The controller is resolved lazily on
 * first use and reused by every navigation method; while it is null, those calls do nothing.
 * Forward moves go through safeNavigate with generated SummaryFragmentDirections actions, while
 * back moves and sheet hiding pop the stack.
 */
package com.priletro.transac.presentation.scenes.summary

import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.utils.safeNavigate
import com.priletro.transac.R

class SummaryRouterAdapter(private val fragment: Fragment) : SummaryRouter {
    /**
     * Resolved only once: if the fragment is not yet added at first access, this stays null from
     * then on, and all navigation calls do nothing.
     */
    private val navigationController: NavController? by lazy {
        if (fragment.isAdded)
            fragment.findNavController()
        else null
    }

    override fun toBackStack() {
        navigationController?.popBackStack()
    }
    override fun toUpdateIntervention() {
        // Pops back to beautyCategoryFragment and keeps it on the stack, because inclusive is
        // false.
        navigationController?.popBackStack(R.id.beautyCategoryFragment, false)
    }
    override fun toProfessionalChoice() {
        navigationController?.safeNavigate(
            SummaryFragmentDirections.actionSummaryFragmentToProfessionalChoicesFragment()
        )
    }
    override fun toWebView(url: String) {
        navigationController?.safeNavigate(
            SummaryFragmentDirections.actionSummaryFragmentToWebViewFragment(url)
        )
    }

    override fun toConfirmation() {
        navigationController?.safeNavigate(
            SummaryFragmentDirections.actionSummaryFragmentToConfirmationFragment()
        )
    }

    override fun toTechnicalError() {
        navigationController?.safeNavigate(
            SummaryFragmentDirections.actionSummaryFragmentToTransacTechnicalErrorDialogFragment()
        )
    }

    override fun addEventToCalendar(
        title: String,
        location: String,
        description: String,
        begin: Long,
        end: Long,
        eventNotification: Long
    ) {
        // Without an attached activity there is no context to start from, so no event is added and
        // nothing reports it.
        val activity = fragment.activity ?: return
        // Starts an ACTION_INSERT intent on the calendar events provider with every value as an
        // extra, so the calendar app that handles it shows them prefilled.
        ContextCompat.startActivity(activity, Intent(Intent.ACTION_INSERT).apply {
            data = Events.CONTENT_URI
            putExtra(Events.TITLE, title)
            putExtra(Events.DESCRIPTION, description)
            putExtra(Events.EVENT_LOCATION, location)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
            putExtra(CalendarContract.ACTION_EVENT_REMINDER, eventNotification)
        }, null)
    }

    override fun close() {
        // Finishes the whole host activity, not just this fragment, and does nothing when the
        // fragment is detached.
        fragment.activity?.finish()
    }
    override fun showChoicesBottomSheet() {
            navigationController?.safeNavigate(
                SummaryFragmentDirections.actionSummaryFragmentToDropdownChoicesBottomSheet()
            )
    }
    override fun showMultiFirstChoicesBottomSheet() {
            navigationController?.safeNavigate(
                SummaryFragmentDirections.actionSummaryFragmentToMultiFirstDropdownChoicesBottomSheet()
            )
    }

    override fun showMultiSecondChoicesBottomSheet() {
        navigationController?.safeNavigate(
            SummaryFragmentDirections.actionSummaryFragmentToMultiSecondDropdownChoicesBottomSheet()
        )
    }
    override fun hideChoicesBottomSheet() {
            // Same pop as toBackStack, so it closes the sheet only when the sheet is the current
            // top destination.
            navigationController?.popBackStack()
    }
}
