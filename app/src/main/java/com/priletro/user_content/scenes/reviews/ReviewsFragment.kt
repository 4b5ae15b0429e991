package com.priletro.user_content.scenes.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.priletro.user_content.databinding.ReviewsViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The reviews list of a business (reviews_view), bound to ReviewsViewModel; its navigation events go
 * through ContributiveRouterAdapter.
 */
class ReviewsFragment : Fragment() {

    private val args by lazy { ReviewsFragmentArgs.fromBundle(requireArguments()) }

    private val viewModel: ReviewsViewModel by viewModel {
        parametersOf(args.clickedReviewId, args.proName, args.globalRate, args.codeEtab, ContributiveRouterAdapter(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReviewsViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val router = ContributiveRouterAdapter(this)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navigation.collect {
                when (it.route) {
                    ContributiveRoutes.WEBVIEW -> router.goToWebView(it.value as String)
                    ContributiveRoutes.CLOSE -> router.close()
                    else -> return@collect
                }
                viewModel.flowCollected()
            }
        }
    }
}
