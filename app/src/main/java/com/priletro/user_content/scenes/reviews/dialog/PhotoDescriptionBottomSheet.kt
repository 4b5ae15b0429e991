package com.priletro.user_content.scenes.reviews.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priletro.user_content.databinding.EditPictureDialogBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Edits the description of one picture of the picture form (edit_picture_dialog).
 */
class PhotoDescriptionBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: SendPictureViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditPictureDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.validateDescription.setOnClickListener {
            viewModel.editFileDescription(binding.dicriptionText.text?.toString().orEmpty())
        }
        return binding.root
    }
}
