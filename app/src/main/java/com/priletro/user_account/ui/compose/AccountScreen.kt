package com.priletro.user_account.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.priletro.user_account.R
import com.priletro.user_account.account.scenes.models.AccountUiModel
import ui.theme.UiKitSize

/**
 * The account page: the pseudo, the user's information (a click edits it), the appointments entry and the sign-out.
 */
@Composable
fun AccountScreen(account: AccountUiModel, onAppointmentsClick: () -> Unit, onDisconnectClick: () -> Unit, onEditClick: (String?) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Text(
                modifier = Modifier.padding(UiKitSize.keyline_4),
                text = account.pseudo ?: AccountUiModel.DEFAULT,
                style = MaterialTheme.typography.h5,
            )
        }
        item {
            TextButton(modifier = Modifier.testTag("appointments"), onClick = onAppointmentsClick) {
                Text(text = stringResource(id = R.string.account_appointments))
            }
        }
        item {
            Text(
                modifier = Modifier.padding(horizontal = UiKitSize.keyline_4),
                text = stringResource(id = R.string.my_informations).uppercase(),
                style = MaterialTheme.typography.overline,
            )
        }
        items(account.infoItems) { item ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .let { row -> item.editFieldName?.let { row.clickable { onEditClick(it) } } ?: row }
                    .padding(UiKitSize.keyline_4),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = stringResource(id = item.label))
                Text(text = item.value)
            }
        }
        item {
            TextButton(modifier = Modifier.testTag("edit"), onClick = { onEditClick(null) }) {
                Text(text = stringResource(id = R.string.account_accessibility_edit))
            }
        }
        item {
            TextButton(modifier = Modifier.testTag("disconnect"), onClick = onDisconnectClick) {
                Text(text = stringResource(id = R.string.sign_out).uppercase())
            }
        }
    }
}
