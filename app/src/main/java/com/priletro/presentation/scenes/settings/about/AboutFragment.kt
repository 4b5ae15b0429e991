package com.priletro.presentation.scenes.settings.about

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.R
import com.priletro.presentation.databinding.AboutFragmentBinding
import com.priletro.presentation.scenes.consentmanagement.ConsentManagementManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The About screen, first screen of SettingsActivity: help and legal pages (in the web view), the
 * settings; follows the routes of [AboutViewModel].
 */
class AboutFragment : Fragment() {

    private val viewModel by viewModel<AboutViewModel>()
    private val consentManagementManager by inject<ConsentManagementManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return AboutFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.item = viewModel
            it.versionInfo = VersionInfo(
                versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
                buildType = if (debuggable) "debug" else "release",
            )
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { navigation ->
                    when (navigation.route) {
                        AboutRoutes.NONE -> return@collect
                        AboutRoutes.SETTING -> findNavController().navigate(R.id.action_aboutFragment_to_settingsFragment)
                        AboutRoutes.DEV_SETTING -> findNavController().navigate(navigation.url as NavDirections)
                        AboutRoutes.CONSENT -> consentManagementManager.initConsentManagement(requireActivity(), true)
                        AboutRoutes.CLOSE -> requireActivity().finish()
                        else -> findNavController().navigate(R.id.action_aboutFragment_to_webViewFragment, bundleOf("url" to navigation.url))
                    }
                    viewModel.flowCollected()
                }
        }
    }
}
