package com.priletro.presentation.ui.compose.search

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.search.state.SearchState

/**
 * The form's title and back arrow; it gets a shadow once the suggestion list has hidden the
 * directory tabs (isSearchTypeHidden).
 */
@Composable
fun SearchFormTopBar(
    searchState: SearchState,
    onBackClick: () -> Unit,
    isSearchTypeHidden: MutableState<Boolean>,
) {
    TopAppBar(
        title = { Text(text = stringResource(Provider.pageTypeLabel(searchState.pageType))) },
        navigationIcon = {
            IconButton(modifier = Modifier.testTag("search_back"), onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.search_screen_title))
            }
        },
        backgroundColor = MaterialTheme.colors.surface,
        elevation = if (isSearchTypeHidden.value) AppBarDefaults.TopAppBarElevation else 0.dp,
    )
}
