package com.priletro.presentation.scenes.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priletro.domain.screens.settings.SettingsUseCase
import com.priletro.presentation.databinding.SettingsFragmentBinding
import com.priletro.stat.tag.SettingsPublicOptinClick
import com.priletro.stat.tag.SettingsPublicOptoutClick
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The privacy settings opened from About: whether statistics are sent, and the app's version.
 */
class SettingsFragment : Fragment() {

    private val settingsUseCase by inject<SettingsUseCase>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this
        binding.versionInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewLifecycleOwner.lifecycleScope.launch {
            settingsUseCase.isStatisticSendable().collect { binding.statisticSwitch.isChecked = it }
        }
        return binding.root
    }

    /** The statistics switch tapped: the choice is stored and its tag sent. */
    fun onStatisticSwitched(checked: Boolean) {
        settingsUseCase.setStatisticSendable(checked)
        if (checked) SettingsPublicOptinClick.send() else SettingsPublicOptoutClick.send()
    }
}
