package com.priletro.user_account.account.scenes.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.priletro.user_account.R
import com.priletro.user_account.account.scenes.models.AppointmentUiModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * The user's appointments: upcoming ones (a click opens its details), then past ones.
 */
class AppointmentsFragment : Fragment() {

    private val viewModel: AppointmentsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val upcoming by viewModel.upcoming.collectAsState()
                    val past by viewModel.past.collectAsState()
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        section(R.string.account_appointments_upcoming, R.string.account_appointments_upcoming_empty, upcoming, ::openDetail)
                        section(R.string.account_appointments_past, R.string.account_appointments_past_empty, past, null)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.load()
    }

    /** An upcoming appointment's details. */
    private fun openDetail(appointment: AppointmentUiModel) {
        appointment.id?.let { findNavController().navigate(R.id.action_appointmentsFragment_to_detailed_appointment_fragment, bundleOf("id" to it)) }
    }

    private fun LazyListScope.section(title: Int, empty: Int, appointments: List<AppointmentUiModel>?, onClick: ((AppointmentUiModel) -> Unit)?) {
        item {
            Text(modifier = Modifier.padding(UiKitSize.keyline_4), text = stringResource(id = title), style = MaterialTheme.typography.h6)
        }
        if (appointments?.isEmpty() == true) {
            item { Text(modifier = Modifier.padding(UiKitSize.keyline_4), text = stringResource(id = empty)) }
        }
        items(appointments.orEmpty()) { appointment ->
            Column(modifier = Modifier.fillMaxWidth().let { itemModifier -> onClick?.let { itemModifier.clickable { it(appointment) } } ?: itemModifier }.padding(UiKitSize.keyline_4)) {
                Text(text = appointment.nameProfessional, style = MaterialTheme.typography.subtitle1)
                appointment.date?.let { Text(text = it) }
            }
        }
    }
}
