/*
 * Builds the action area of a detailed sheet: an optional transactional block above a wrapping row
 * of round action buttons. Each button is shown only when its click callback is non-null, and the
 * optional Actions value decides whether the transactional block appears. No state is held here;
 * the two previews show the full and the reduced button sets.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.Actions
import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction
import com.priletro.presentation.ui.compose.detailedsheet.TransactionalModule
import com.priletro.ui.R as LibR

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun ActionsModule(
    routeClick: (() -> Unit)?,
    shareClick: (() -> Unit)?,
    callClick: (() -> Unit)?,
    messageClick: (() -> Unit)?,
    transacClick: ((TransactionalAction) -> Unit)?,
    actions: Actions? = null,
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(
				start = UiKitSize.keyline_4, top = UiKitSize.keyline_2, end = UiKitSize.keyline_4,
				bottom = UiKitSize.keyline_4,
			)
			.semantics(false) {
				// Makes test tags set inside this column visible as resource ids to UI automation
				// tools. Passing false leaves descendant semantics unmerged.
				testTagsAsResourceId = true
			},
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// A null actions makes the comparison false, so the block is skipped when no Actions value
		// is passed, as in both previews.
		if (actions?.hasTransactional() == true) {
			// A null transacClick still shows the module, but taps on it do nothing.
			TransactionalModule(
				Modifier.padding(bottom = UiKitSize.keyline_4),
				actions.findTransactional(),
				transacClick ?: {},
			)
		}
		// Buttons share the free space evenly around them and wrap onto a new line when the width
		// runs out.
		FlowRow(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceAround,
			verticalArrangement = Arrangement.Center,
		) {
			// The buttons always appear in the order message, call, route, share, whatever the
			// parameter order is.
			messageClick?.let {
				// Only this button overrides the background and tint colours; the other buttons
				// use the ActionComponent defaults.
				ActionComponent(
					id = "fd_action_message",
					description = stringResource(R.string.fd_vocal_action_messaging),
					iconResId = LibR.drawable.ic_message_outlined_white,
					titleResId = R.string.fd_action_message,
					colorBackground = MaterialTheme.colors.primary,
					tint = MaterialTheme.colors.background,
					click = it,
				)
			}
			callClick?.let {
				ActionComponent(
					id = "fd_action_call",
					description = stringResource(R.string.fd_vocal_action_call),
					iconResId = LibR.drawable.ic_call_rounded_28dp,
					titleResId = R.string.fd_action_call,
					click = it,
				)
			}
			routeClick?.let {
				ActionComponent(
					id = "fd_action_path",
					description = stringResource(R.string.fd_vocal_action_direction),
					iconResId = LibR.drawable.ic_directions_rounded_28dp,
					titleResId = R.string.fd_action_navigate_to,
					click = it,
				)
			}
			shareClick?.let {
				ActionComponent(
					id = "fd_action_share",
					description = stringResource(R.string.fd_vocal_action_share),
					iconResId = LibR.drawable.ic_share_rounded_28dp,
					titleResId = R.string.fd_action_share,
					click = it,
				)
			}
		}
	}
}

@Preview
@Composable
fun ActionsModulePreview() {
    AppTheme {
        ActionsModule(
            routeClick = { },
            shareClick = { },
            callClick = { },
            messageClick = {},
            transacClick = {}
        )
    }
}

/**
 * With shareClick set to null, only three buttons render: message, call and route.
 */
@Preview
@Composable
fun MiniActionsModulePreview() {
    AppTheme {
        ActionsModule(
            routeClick = { },
            shareClick = null,
            callClick = { },
            messageClick = {},
            transacClick = {}
        )
    }
}
