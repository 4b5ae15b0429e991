package com.priletro.presentation.scenes.onboarding.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.priletro.presentation.databinding.RatingDialogViewBinding
import com.priletro.presentation.utils.navigate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "Rate the app": accepting opens the app's store page; both buttons close the dialog.
 */
class StoreReviewDialogFragment : DialogFragment() {

    private val viewModel by viewModel<StoreReviewDialogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RatingDialogViewBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { route ->
                if (route.value != StoreReviewDialogViewModel.DISMISS) navigate(route.value)
                dismiss()
            }
        }
    }
}
