package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction
import com.priletro.presentation.ui.compose.detailedsheet.modules.getTransactionalItems

import ui.compose.ButtonText
import ui.theme.UiKitSize

/**
 * The booking buttons of the sheet's actions: one per module of getTransactionalItems, with its
 * label and icon, read by its content description; a tap sends the module's action. A module
 * without an action (an unsupported type) shows no button.
 */
@Composable
fun TransactionalModule(
    modifier: Modifier,
    actions: List<TransactionalAction>,
    onClick: (TransactionalAction) -> Unit,
) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        getTransactionalItems(actions, context).forEach { module ->
            module.action?.let { action ->
                ButtonText(
                    modifier = Modifier.semantics { contentDescription = module.contentDescription },
                    onClick = { onClick(action) },
                    id = "detailed_sheet_transac",
                ) {
                    // the button's content description speaks for it: the icon has none of its own
                    module.icon?.let {
                        Icon(painterResource(it), contentDescription = null, modifier = Modifier.padding(end = UiKitSize.keyline_0x3))
                    }
                    Text(module.label)
                }
            }
        }
    }
}
