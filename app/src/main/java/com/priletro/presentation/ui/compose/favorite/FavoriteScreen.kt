/*
 * Recomposes on each favorites state emission. A non-empty list is shown by FavoriteComponent; an
 * empty one shows a screen that leads to search.
 */
package com.priletro.presentation.ui.compose.favorite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.priletro.presentation.scenes.favorite.FavoriteViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun FavoriteScreen() {
    val model = koinViewModel<FavoriteViewModel>()
    val state = model.favoritesStateFlow.collectAsState()

    if (state.value.isNotEmpty()) {
        FavoriteComponent(
            favorites = state.value.distinct(),
            onClick = model::onClick,
            onDelete = model::onDelete,
        )
    } else {
        EmptyFavoriteScreen { model.navigateToSearch() }
    }
}
