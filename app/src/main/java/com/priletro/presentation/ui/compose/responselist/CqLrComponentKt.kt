/*
 * Renders a centred prompt with a title above an outlined button, and forwards the button press to
 * an optional CqLrClickListener. The preview wraps the component in AppTheme and a Surface and
 * passes no listener. The component stacks a full-width Row holding the title above the button, in
 * a Column spaced by keyline_4. A null listener leaves the button shown but doing nothing when
 * pressed.
 */
package com.priletro.presentation.ui.compose.responselist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.listresponse.CqLrClickListener

import ui.compose.ButtonOutlined
import ui.theme.AppTheme
import ui.theme.UiKitButtonColors
import ui.theme.UiKitSize

@Composable
fun CqLrComponentPreview() {
    AppTheme {
        Surface {
            // Passing null renders the layout without wiring any click handling.
            CqLrComponent(listener = null)
        }
    }
}

/**
 * Both parameters have defaults, so callers can omit the listener and the modifier.
 */
@Composable
internal fun CqLrComponent(
    listener: CqLrClickListener? = null,
    modifier: Modifier = Modifier,
) {
    // Padding is chained after the caller's modifier, so anything the caller sets, such as size or
    // background, wraps this inner keyline_4 padding.
    Column(
        modifier = modifier.padding(all = UiKitSize.keyline_4),
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Row's only child fills its width, so the Row's centring has no visible effect on it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // The text spans the full row width, so TextAlign.Center is what centres wrapped
            // lines.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("bi_cqlr"),
                text = stringResource(id = R.string.cqlr_title),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
        }
        // The typography copy sets the label colour to primaryVariant, whatever colour the button
        // style would otherwise give it. The safe call means a click with no listener does
        // nothing.
        ButtonOutlined(
            colors = UiKitButtonColors.primaryTransparentButtonColors(),
            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.primaryVariant),
            icon = R.drawable.edit_icon,
            id = "fd_cqlr_button",
            text = stringResource(id = R.string.suggest_new),
            onClick = { listener?.onClick() }
        )
    }
}
