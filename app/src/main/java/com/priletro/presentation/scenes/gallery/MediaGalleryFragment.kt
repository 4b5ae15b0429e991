package com.priletro.presentation.scenes.gallery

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
import com.priletro.presentation.ui.compose.gallery.GalleryScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The photos and videos of an establishment in a grid (GalleryScreen); a media opens the slideshow
 * at its position.
 */
class MediaGalleryFragment : Fragment() {

    private val viewModel by viewModel<MediaGalleryViewModel> {
        parametersOf(MediaGalleryFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val uiState by viewModel.uiState.collectAsState()
                GalleryScreen(
                    uiState = uiState,
                    onMediaClicked = viewModel::onGalleryItemClicked,
                    onBackClicked = { findNavController().popBackStack() },
                    onRetryClick = viewModel::getMediaList,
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
