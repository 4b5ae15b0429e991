/*
 * Hosts the account update form as a Compose screen inside a fragment. onCreate resets the view
 * model state, then onCreateView collects viewState and re-renders AccountFormScreen with each
 * state, wiring its callbacks to the view model or to popping the back stack.
 */
package com.priletro.user_account.account.scenes.account.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.priletro.presentation.utils.PopBackStack
import androidx.navigation.fragment.findNavController
import com.priletro.user_account.account.scenes.AccountUpdateDisplay
import com.priletro.user_account.ui.compose.update.AccountFormScreen
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.theme.TurquoiseTheme

class AccountUpdateFragment : Fragment() {

    companion object {
        /**
         * Argument key for the form's destination string; missing arguments or key give null.
         */
        const val DESTINATION_KEY = "destination"
    }

    private val viewModel by viewModel<AccountUpdateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountUpdateDisplay.send()
        // A recreated fragment runs onCreate again while the Koin view model is retained, so this
        // reset repeats on each recreation.
        viewModel.resetState(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // Disposes the composition when the view's lifecycle is destroyed, even if the fragment
        // stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts when the view is started again.
            viewModel.viewState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { state ->
                setContent {
                    TurquoiseTheme {
                        AccountFormScreen(
                            accountState = state,
                            fragmentManager = parentFragmentManager,
                            destination = arguments?.getString(DESTINATION_KEY),
                            onBackPressed = { this@AccountUpdateFragment.findNavController().popBackStack() },
                            onUpdateUserPressed = {
                                viewModel.onUpdateUser {
                                    // Qualified this is required because inside apply the receiver
                                    // is the ComposeView. The pop happens only if the view model
                                    // calls this lambda.
                                    this@AccountUpdateFragment.findNavController().popBackStack()
                                }
                            },
                            onFormInputEntered = { field, input -> viewModel.onFormInputEntered(field, input)
                            },
                            resetState = { viewModel.resetState("") }
                        )
                    }
                }
            }
        }
    }
}
