package com.priletro.user_account.account.scenes.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.priletro.presentation.utils.navigate
import com.priletro.user_account.R
import com.priletro.user_account.account.scenes.models.DetailedAppointmentUiModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * An upcoming appointment (detailed_appointment_fragment, argument "id"): the professional, the intervention, the
 * date, for whom; its call, itinerary and mail actions.
 */
class DetailedAppointmentFragment : Fragment() {

    private val viewModel: DetailedAppointmentViewModel by viewModel { parametersOf(requireArguments().getLong("id")) }
    private val item = mutableStateOf<DetailedAppointmentUiModel?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppointmentDetailedDisplay.send()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Column(modifier = Modifier.fillMaxSize()) {
                        TopAppBar(
                            title = { Text(text = stringResource(id = R.string.appointment_title)) },
                            navigationIcon = { IconButton(onClick = viewModel::close) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                        )
                        item.value?.let { appointment ->
                            Column(modifier = Modifier.padding(UiKitSize.keyline_4)) {
                                listOfNotNull(appointment.merchant, appointment.activity, appointment.intervention, appointment.startDate,
                                    appointment.person, appointment.address?.toString()).forEach { Text(text = it) }
                                appointment.phone?.let {
                                    TextButton(modifier = Modifier.testTag("call"), onClick = viewModel::call) { Text(text = it) }
                                }
                                appointment.location?.let {
                                    TextButton(modifier = Modifier.testTag("route"), onClick = viewModel::route) {
                                        Text(text = stringResource(id = com.priletro.presentation.R.string.fd_action_navigate_to), style = MaterialTheme.typography.button)
                                    }
                                }
                                TextButton(modifier = Modifier.testTag("mail"), onClick = viewModel::openMailApp) {
                                    Text(text = stringResource(id = R.string.read_mails), style = MaterialTheme.typography.button)
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.item.observe(viewLifecycleOwner) { item.value = it }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { route -> navigate(route.value, route.callback) }
        }
    }
}
