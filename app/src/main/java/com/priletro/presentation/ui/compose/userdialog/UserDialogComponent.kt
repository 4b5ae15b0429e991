package com.priletro.presentation.ui.compose.userdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.CommunicationContent
import ui.compose.ButtonContained
import ui.theme.UiKitShape
import ui.theme.UiKitSize

/**
 * A message of the home page to the user: headline, text and a button to its page.
 */
@Composable
fun UserDialogComponent(dialogData: CommunicationContent, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = UiKitSize.keyline_4),
        shape = UiKitShape.large,
    ) {
        Column(
            modifier = Modifier.padding(UiKitSize.keyline_4),
            verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
        ) {
            Text(dialogData.headline, style = MaterialTheme.typography.h6)
            Text(dialogData.text, style = MaterialTheme.typography.body2)
            ButtonContained(onClick = onClick, id = "user_dialog_button", text = dialogData.buttonLabel)
        }
    }
}
