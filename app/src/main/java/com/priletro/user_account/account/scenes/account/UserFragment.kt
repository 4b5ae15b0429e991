package com.priletro.user_account.account.scenes.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.priletro.presentation.utils.safeNavigate
import com.priletro.user_account.ui.compose.AccountScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.theme.AppTheme

/**
 * The account page of the signed-in user (account_page_fragment).
 */
class UserFragment : Fragment() {

    private val viewModel: UserViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val account by viewModel.account.collectAsState()
                    account?.let {
                        AccountScreen(it, viewModel::onAppointmentsClicked, viewModel::onDisconnectClicked, viewModel::onEditClicked)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { findNavController().safeNavigate(it.value as NavDirections) }
        }
    }

    /** Once the navigation events are collected (from STARTED on): a failed load goes to the sign-in page; back from
     *  the update form, the account is read again. */
    override fun onResume() {
        super.onResume()
        viewModel.loadAccount()
    }
}
