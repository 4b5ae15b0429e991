package com.priletro.user_content.scenes.reviews.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.priletro.user_content.scenes.reviews.ContributiveRouterAdapter
import com.priletro.user_content.ui.compose.leave_review.LeaveReviewScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The review form of one business (LeaveReviewScreen), bound to LeaveReviewViewModel; its arguments
 * are the extras of the app's leave-review actions.
 */
class LeaveReviewFragment : Fragment() {

    private val viewModel: LeaveReviewViewModel by viewModel {
        val args = requireArguments()
        parametersOf(
            args.getString("codeEtab").orEmpty(),
            args.getFloat("rating"),
            args.getString("connectionCode").orEmpty(),
            args.getString("activityCode").orEmpty(),
            args.getBoolean("isHealthRegulated"),
            ContributiveRouterAdapter(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()
                LeaveReviewScreen(
                    state = state,
                    onBackClick = viewModel::onBackClick,
                    onDateChanged = viewModel::onDateChanged,
                    onGlobalRatingChanged = viewModel::onGlobalRatingChanged,
                    onContributorRatingChanged = viewModel::onContributorRatingChanged,
                    onReviewChanged = viewModel::onReviewChanged,
                    onPersonalDataClick = viewModel::onPersonalDataClick,
                    onCharterClick = viewModel::onCharterClick,
                    onCheckChanged = viewModel::onCheckChanged,
                    onValidateReviewClicked = viewModel::onValidateReviewClicked,
                    onScrollListener = viewModel::onScrollListener,
                    onRetryClick = viewModel::onRetryClick
                )
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.submitReviewIfPending()
    }
}
