package com.priletro.user_account.account.scenes.activation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.utils.OpenMailApp
import com.priletro.presentation.utils.safeNavigate
import com.priletro.user_account.R
import com.priletro.user_account.databinding.FragmentActivationBindingImpl
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The screen of an account waiting for its activation (fragment_activation, argument "email"): its mail app, the
 * validation mail sent again, the sign-out. The account module's data-binding mapper is not built (it names bindings
 * in no file), so the binding is made from its layout here.
 */
class ActivationFragment : Fragment() {

    private val viewModel: ActivationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentActivationBindingImpl(
            DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.fragment_activation, container, false)
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.email = requireArguments().getString("email")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (val route = it.value) {
                    is NavDirections -> findNavController().safeNavigate(route)
                    is OpenMailApp -> try {
                        startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (e: ActivityNotFoundException) {
                        Timber.w("No mail app for $route")
                    }
                }
            }
        }
    }
}
