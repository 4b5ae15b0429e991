package com.priletro.presentation.scenes.publications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.databinding.PublicationMediaViewerBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The medias of one publication of the screen (argument PUBLICATION_ID), full screen; the close
 * button goes back to the list.
 */
class PublicationMediaViewerFragment : Fragment() {

    private val viewModel by activityViewModel<PublicationsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PublicationMediaViewerBinding.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            val id = requireArguments().getString(PUBLICATION_ID)
            binding.publication = viewModel.publications.value.orEmpty().firstOrNull { it.id == id }
            binding.closeAction.setOnClickListener { findNavController().popBackStack() }
        }.root

    companion object {
        const val PUBLICATION_ID = "publicationId"
    }
}
