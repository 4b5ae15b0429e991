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
import com.priletro.presentation.utils.OpenMailApp
import com.priletro.presentation.utils.safeNavigate
import com.priletro.user_account.R
import com.priletro.user_account.UserAccountActivityArgs
import com.priletro.user_account.domain.models.NavigationOrigin
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sign-in page: opens the sign-in server's page in the browser; the browser's redirect comes back
 * here (deep link) with the code, which is traded for the user's tokens, or with the error of a refused
 * sign-in. Started by a contribution form (UserAccountActivityArgs), the sign-in redirects to that form's
 * path and ends back on the form; a code the form was given is traded here.
 */
class ConnectionFragment : Fragment() {

    private val viewModel: ConnectionViewModel by viewModel()
    private val args: ConnectionFragmentArgs by navArgs()
    private var codeToRedeem = ""
    private var errorToShow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_connection_keycloak, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.connectionSignIn)?.setOnClickListener { viewModel.onConnectionClicked() }
        view.findViewById<View>(R.id.connectionActivateAccountAction)?.setOnClickListener { viewModel.openMailApp() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (val route = it.value) {
                    is NavDirections -> findNavController().safeNavigate(route)
                    is String -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route)))
                    is FinishActivity -> activity?.finish()
                    is OpenMailApp -> startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
        if (savedInstanceState == null) {
            // the form that started the sign-in (its extras), or the one named by the redirect's path
            val activityArgs = UserAccountActivityArgs.fromBundle(requireActivity().intent.extras ?: Bundle())
            val origin = arguments?.getString("origin")
            viewModel.setNavOrigin(NavigationOrigin.values().firstOrNull { it.value == origin } ?: when (activityArgs.contributiveFlow) {
                "NavOriginAvis" -> NavigationOrigin.LEAVE_REVIEW
                "NavOriginPhotos" -> NavigationOrigin.SEND_PICTURE
                else -> NavigationOrigin.MAIN
            })
            viewModel.setCodeEtabRedirection(arguments?.getString("codeEtab") ?: activityArgs.codeEtab)
            codeToRedeem = args.code.ifEmpty { activityArgs.connectionCode }
            errorToShow = args.error.isNotEmpty()
        }
    }

    /** Once the navigation events are collected (from STARTED on): the code of the redirect, or the auto-redirect. */
    override fun onResume() {
        super.onResume()
        if (codeToRedeem.isNotEmpty()) {
            viewModel.signInByCode(codeToRedeem)
            codeToRedeem = ""
        } else if (errorToShow) {
            errorToShow = false
            findNavController().safeNavigate(
                ConnectionFragmentDirections.actionAccountConnectionFragmentToProblemDialog(getString(R.string.invalid_connection))
            )
        } else {
            viewModel.redirectIfNeeded()
        }
    }
}
