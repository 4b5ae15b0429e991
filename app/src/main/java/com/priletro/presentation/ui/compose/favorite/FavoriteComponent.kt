package com.priletro.presentation.ui.compose.favorite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.presentation.R
import ui.theme.UiKitSize
import ui.theme.WatermelonTheme

/**
 * The list of favorites: a row opens the establishment, its heart removes it from the favorites.
 */
@Composable
fun FavoriteComponent(
    favorites: List<LocalFavorite>,
    onClick: (LocalFavorite) -> Unit,
    onDelete: (LocalFavorite) -> Unit,
) {
    WatermelonTheme {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            Text(
                modifier = Modifier.padding(UiKitSize.keyline_5),
                text = stringResource(R.string.favorite_tabbar_title),
                style = MaterialTheme.typography.h6,
            )
            LazyColumn {
                items(favorites, key = { it.codeEtab }) { favorite ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onClick(favorite) }.padding(UiKitSize.keyline_5),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = favorite.title, style = MaterialTheme.typography.subtitle1)
                            favorite.activityLabel?.let { Text(text = it, style = MaterialTheme.typography.body2) }
                            Text(text = favorite.address ?: favorite.cityLabel, style = MaterialTheme.typography.body2)
                        }
                        IconButton(onClick = { onDelete(favorite) }) {
                            Icon(Icons.Filled.Favorite, contentDescription = stringResource(R.string.favorite_del))
                        }
                    }
                    Divider()
                }
            }
        }
    }
}
