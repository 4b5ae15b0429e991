/*
 * Shows a full-width placeholder illustration in the search screen when there are no results, and
 * picks the image from the current page type. Nothing is drawn when content exists or the page
 * type is YELLOW_PAGES. WHITE_PAGES and REVERSED_DIRECTORY each get their own drawable, tinted
 * with the theme colour and tagged for UI tests. The preview renders the white-pages case with
 * sample search state.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.PageType
import com.priletro.presentation.scenes.localmap.autocompletion.WhereType
import com.priletro.presentation.scenes.localmap.search.state.SearchState

@Composable
fun EmptyContent(isContentNotEmpty: Boolean, searchState: SearchState) {
    // Returns before any layout work, so the caller can always place this composable. For example,
    // isContentNotEmpty=false with YELLOW_PAGES still returns here and draws nothing.
    if (isContentNotEmpty || searchState.pageType == PageType.YELLOW_PAGES) return

    // The else branch maps every other page type to null, and the null check below then skips the
    // Image.
    val painterResId = when (searchState.pageType) {
        PageType.WHITE_PAGES -> R.drawable.bg_empty_search_white_page
        PageType.REVERSED_DIRECTORY -> R.drawable.bg_empty_search_reversed_directory
        else -> null
    }
    if(painterResId!= null) {
        // The empty contentDescription marks the image as decorative. testTagsAsResourceId exposes
        // the tag as a resource id to UI automation, and the onSurface tint recolours the drawable
        // to match the active theme.
        Image(
            painter = painterResource(id = painterResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("search_empty_content"),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )

    }
}

@Preview
@Composable
fun EmptyContentPreview() {
    EmptyContent(
        isContentNotEmpty = false,
        searchState = SearchState(
            pageType = PageType.WHITE_PAGES,
            whatHint = "Que recherchez-vous ?",
            prefixHint = "Quoi * :",
            keyboardType = KeyboardType.Ascii,
            whereType = WhereType.AROUND_ME
        )
    )
}
