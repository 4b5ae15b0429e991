/*
 * Holds two fixed composable lambdas for the history screen: a close icon tagged as the history
 * delete button, and an uppercase see-more label. Both read theme colors and strings at
 * composition time, so they follow the current theme and locale.
 */
package com.priletro.presentation.ui.compose.history

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import ui.theme.UiKitSize

object `ComposableSingletons$HistoryHorizontalScreenKt` {

    /**
     * The icon is sized by the keyline_6 token and tagged so UI tests can find it. Its tint is
     * onSurface at 83% alpha.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .size(UiKitSize.keyline_6)
                .testTag("hp_history_delete_button"),
            tint = MaterialTheme.colors.onSurface.copy(alpha = 0.83f),
        )
    }

    /**
     * RowScope as receiver lets this fill row-content slots. Its string comes from the ui module's
     * resources, not this module's R, and is uppercased after lookup.
     */
    internal val seeMoreLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(com.priletro.ui.R.string.see_more).uppercase(),
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.button,
        )
    }
}
