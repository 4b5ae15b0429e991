/*
 * Creates two composable lambdas once and reuses them. lambda_1 draws the ic_remove_full icon,
 * with the reset_field string as its description and onSurface at 0.54 alpha as its tint. lambda_2
 * renders InputEditText with an empty value, a French label and hint, a text keyboard, the
 * YELLOW_PAGES page type and callbacks that do nothing.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.priletro.presentation.scenes.home.PageType

// Cached composable lambdas for InputEditText.
object `ComposableSingletons$InputEditTextKt` {
    internal val lambda_1 = composableLambdaInstance(
        -224212105,
        false,
        @Composable {
            Icon(
                painter = painterResource(
                    id = com.priletro.ui.R.drawable.ic_remove_full
                ),
                contentDescription = stringResource(
                    id = com.priletro.presentation.R.string.reset_field
                ),
                tint = MaterialTheme.colors.onSurface.copy(alpha = 0.54f)
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_2 = composableLambdaInstance(
        -1371445215,
        false,
        @Composable {
            // The empty value shows the field before any input. Because onClearClicked is empty,
            // pressing clear changes nothing here.
            InputEditText(
                id = "id",
                value = "",
                label = "Quoi * :",
                hint = "Que recherchez-vous ?",
                keyboardType = KeyboardType.Text,
                onValueChanged = {},
                onEnterKeyPressed = {},
                onClearClicked = {},
                pageType = PageType.YELLOW_PAGES,
                modifier = Modifier
            )
        }
    ) as @Composable () -> Unit
}
