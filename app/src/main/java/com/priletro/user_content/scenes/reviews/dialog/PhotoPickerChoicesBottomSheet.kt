package com.priletro.user_content.scenes.reviews.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priletro.user_content.databinding.SelectPickerDialogBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Camera or gallery, for the picture form (select_picker_dialog).
 */
class PhotoPickerChoicesBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: SendPictureViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectPickerDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
