package com.priletro.presentation.scenes.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.databinding.PhoneDialogViewBinding
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation
import com.priletro.presentation.utils.WebIntentNavDirections
import com.priletro.presentation.utils.navigate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The number of a business (argument "phone"): calling it opens the dialer, the tariff link of a
 * surcharged number its web page; cancel closes the dialog.
 */
class PhoneDialogFragment : DialogFragment(), PhoneNumberRouter {

    private val viewModel by viewModel<PhoneNumberViewModel> {
        parametersOf(BundleCompat.getParcelable(requireArguments(), "phone", PhoneNumber::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PhoneDialogViewBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { route ->
                when (route.route) {
                    PhoneNumberRoutes.CALL -> toCall(route.value as String)
                    PhoneNumberRoutes.WEBVIEW -> toWebView(route.value as String)
                    PhoneNumberRoutes.CLOSE -> hide()
                    PhoneNumberRoutes.NONE -> return@collect
                }
                @Suppress("DEPRECATION")
                viewModel.flowCollected()
            }
        }
    }

    override fun toCall(phoneNumber: String) {
        navigate(DetailedSheetNavigation.createRouteCall(phoneNumber))
        dismiss()
    }

    override fun toWebView(url: String) {
        navigate(WebIntentNavDirections(Pair(url, PhoneDialogFragmentDirections.actionPhoneDialogFragmentToWebViewFragment(url))))
    }

    override fun hide() {
        findNavController().popBackStack()
    }
}
