package com.priletro.transac.presentation.scenes.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.utils.safeNavigate
import com.priletro.transac.databinding.TransacBeautyTechnicalErrorBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.theme.AppTheme

/**
 * The booking's start destination: the categories of the professional's interventions
 * (CategoryScreen); the technical error view offers a retry.
 */
class CategoryFragment : Fragment() {

    private val viewModel by viewModel<PrestationViewModel>()
    private var errorView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val error = TransacBeautyTechnicalErrorBinding.inflate(inflater, container, false).apply {
            viewModel = this@CategoryFragment.viewModel
        }
        val screen = ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val categories by viewModel.categories.collectAsState()
                    val openCategory by viewModel.openCategory.collectAsState()
                    CategoryScreen(categories, openCategory) { requireActivity().finish() }
                }
            }
        }
        errorView = error.root
        return FrameLayout(requireContext()).apply {
            addView(screen)
            addView(error.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val args = CategoryFragmentArgs.fromBundle(requireArguments())
            viewModel.start(args.proName, args.proAddress, args.categoryId, args.interventionId)
        }
        val screen = (view as ViewGroup).getChildAt(0)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isError.collect {
                errorView?.visibility = if (it) View.VISIBLE else View.GONE
                screen.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { route ->
                (route.value as? NavDirections)?.let { findNavController().safeNavigate(it) }
            }
        }
    }
}
