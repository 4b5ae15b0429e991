package com.priletro.presentation.scenes.messaging

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.databinding.MessagingFragmentBinding
import com.priletro.presentation.scenes.messaging.conversation.Conversation
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The messaging tab of the main screen: the user's conversations with professionals; a
 * conversation opens in ConversationActivity.
 */
class MessagingFragment : Fragment() {

    private val viewModel by viewModel<MessagingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MessagingFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (val value = it.value) {
                        is Conversation -> findNavController().navigate(
                            MessagingFragmentDirections.actionMessagingToCustomConversationActivity(value.codeEtab)
                        )
                        MessagingViewModel.NOTIFICATION_SETTINGS -> startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        )
                    }
                }
        }
    }
}
