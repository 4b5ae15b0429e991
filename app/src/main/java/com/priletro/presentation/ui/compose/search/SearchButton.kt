package com.priletro.presentation.ui.compose.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import ui.theme.UiKitSize

/**
 * The search form's button: disabled until a "what" is typed, a spinner while the search runs.
 */
@Composable
fun SearchButton(
    modifier: Modifier = Modifier,
    isClickable: Boolean,
    isLoading: Boolean,
    onSearchClicked: () -> Unit,
) {
    Button(
        modifier = modifier.padding(UiKitSize.keyline_4).testTag("search_button"),
        enabled = isClickable && !isLoading,
        onClick = onSearchClicked,
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(UiKitSize.keyline_6), color = MaterialTheme.colors.onPrimary)
        } else {
            Text(text = stringResource(R.string.search_button))
        }
    }
}
