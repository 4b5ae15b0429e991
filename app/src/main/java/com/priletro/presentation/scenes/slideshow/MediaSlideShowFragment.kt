package com.priletro.presentation.scenes.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.ui.compose.media.MediaSlideShowScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The medias of an establishment one by one (MediaSlideShowScreen), from the selected one; a video
 * opens the video player, "Signaler" the report panel.
 */
class MediaSlideShowFragment : Fragment() {

    private val viewModel by viewModel<MediaSlideShowViewModel> {
        parametersOf(MediaSlideShowFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                MediaSlideShowScreen(
                    uiState = uiState,
                    onBackClicked = { findNavController().popBackStack() },
                    onScrollPhoto = viewModel::onScrollPhoto,
                    onMediaClick = viewModel::showVideoPlayer,
                    onReportAbuseClick = viewModel::showReportIssuePanel,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { route ->
                (route.value as? NavDirections)?.let { findNavController().navigate(it) }
            }
        }
    }
}
