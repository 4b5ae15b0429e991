/*
 * Builds two composable lambdas once and keeps them as fields, so every use shares the same
 * instances. lambda_1 lays out two AutoCompletionItem rows in a Column aligned to the top and
 * start, with fixed sample text and no-op callbacks. lambda_2 puts lambda_1 inside a Surface,
 * which gives the rows the theme's surface background and content colour.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

// Cached composable lambdas for AutoCompletionItem.
object `ComposableSingletons$AutoCompletionItemKt` {
    /**
     * The false argument is the tracked flag, so this lambda is created untracked.
     */
    internal val lambda_1 = composableLambdaInstance(
        -1545441021,
        false,
        @Composable {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This row has no image. It passes a leading search icon tinted onSurface at 0.54
                // alpha and a localized contentDescription, and its title wraps part of the word
                // in <strong> tags.
                AutoCompletionItem(
                    modifier = Modifier,
                    hasImage = false,
                    leadingIconRes = com.priletro.ui.R.drawable.ic_grey_search,
                    leadingIconTint = MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
                    contentDescription = stringResource(
                        id = com.priletro.presentation.R.string.catalog_description
                    ),
                    title = "Fl<strong>eur</strong>iste",
                    subtitle = "121 rue de la paix Issy les Moulineaux Paris ile de France",
                    iconRes = com.priletro.ui.R.drawable.ic_trailing,
                    iconTint = MaterialTheme.colors.primaryVariant.copy(alpha = 0.83f),
                    isEnabled = true,
                    onTrailingIconClicked = {},
                    onClick = {}
                )
                // This row has an image. It leaves out the leading icon and contentDescription, so
                // AutoCompletionItem's default values for those parameters apply, and it supplies
                // iconUrl instead.
                AutoCompletionItem(
                    modifier = Modifier,
                    hasImage = true,
                    title = "Fl<strong>eur</strong>iste",
                    subtitle = "121 rue de la paix Issy les Moulineaux Paris ile de France",
                    iconRes = com.priletro.ui.R.drawable.ic_trailing,
                    iconTint = MaterialTheme.colors.primaryVariant.copy(alpha = 0.83f),
                    iconUrl = "image url",
                    isEnabled = true,
                    onTrailingIconClicked = {},
                    onClick = {}
                )
            }
        }
    ) as @Composable () -> Unit

    internal val lambda_2 = composableLambdaInstance(
        -566460729,
        false,
        @Composable {
            Surface(content = lambda_1)
        }
    ) as @Composable () -> Unit
}
