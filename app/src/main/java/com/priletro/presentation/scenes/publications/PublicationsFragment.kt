package com.priletro.presentation.scenes.publications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.R
import com.priletro.presentation.databinding.PublicationsViewBinding
import com.priletro.presentation.utils.navigate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

/**
 * The news of the business named by the activity's arguments (PublicationsActivityArgs): a media
 * opens the media viewer, the links their pages; the toolbar's back leaves the screen.
 */
class PublicationsFragment : Fragment() {

    private val viewModel by activityViewModel<PublicationsViewModel> {
        parametersOf(PublicationsActivityArgs.fromBundle(requireActivity().intent.extras ?: Bundle()).codeEtab)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PublicationsViewBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { route ->
                when (val value = route.value) {
                    PublicationsViewModel.BACK -> requireActivity().finish()
                    is PublicationUiModel -> findNavController().navigate(
                        R.id.action_publicationsFragment_to_mediaViewerFragment,
                        bundleOf(PublicationMediaViewerFragment.PUBLICATION_ID to value.id)
                    )
                    is String -> findNavController().navigate(R.id.action_publicationsFragment_to_webViewFragment, bundleOf("url" to value))
                    else -> navigate(value, route.callback)
                }
            }
        }
    }
}
