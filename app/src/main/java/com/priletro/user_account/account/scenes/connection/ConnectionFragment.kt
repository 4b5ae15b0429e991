package com.priletro.user_account.account.scenes.connection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.priletro.presentation.utils.FinishActivity
import com.priletro.presentation.utils.safeNavigate
import com.priletro.user_account.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sign-in page: opens the sign-in server's page in the browser; the browser's redirect comes back
 * here (deep link) with the code, which is traded for the user's tokens.
 */
class ConnectionFragment : Fragment() {

    private val viewModel: ConnectionViewModel by viewModel()
    private val args: ConnectionFragmentArgs by navArgs()
    private var codeToRedeem = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_connection_keycloak, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.connectionSignIn)?.setOnClickListener { viewModel.onConnectionClicked() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (val route = it.value) {
                    is NavDirections -> findNavController().safeNavigate(route)
                    is String -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route)))
                    is FinishActivity -> activity?.finish()
                }
            }
        }
        codeToRedeem = savedInstanceState == null && args.code.isNotEmpty()
    }

    /** Once the navigation events are collected (from STARTED on): the code of the redirect, or the auto-redirect. */
    override fun onResume() {
        super.onResume()
        if (codeToRedeem) {
            codeToRedeem = false
            viewModel.signInByCode(args.code)
        } else {
            viewModel.redirectIfNeeded()
        }
    }
}
