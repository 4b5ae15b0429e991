package com.priletro.user_content.scenes.reviews.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priletro.domain.resources.models.ContributiveType
import com.priletro.user_content.databinding.ContributiveConfirmationBinding
import com.priletro.user_content.scenes.reviews.ContributiveRouterAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The confirmation after a review or pictures were sent (contributive_confirmation); its arguments
 * are the state (1 sent, 2 account to validate) and the origin of the contribution.
 */
class ConfirmationFragment : Fragment() {

    private val viewModel: ConfirmationViewModel by viewModel {
        val args = requireArguments()
        parametersOf(
            args.getInt("state"),
            ContributiveType.valueOf(args.getString("origin") ?: ContributiveType.REVIEW.name),
            ContributiveRouterAdapter(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContributiveConfirmationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
