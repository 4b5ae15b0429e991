/*
 * Maps each page type to the string resource of its label through a companion function, so callers
 * need no Provider instance.
 */
package com.priletro.presentation.ui.compose.search

import androidx.annotation.StringRes

import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.PageType

class Provider {

    companion object {
        @StringRes
        fun pageTypeLabel(pageType: PageType):Int {
            // There is no else branch, so adding a page type forces a new label here.
            return when (pageType) {
                PageType.YELLOW_PAGES -> R.string.home_toggle_evroMex
                PageType.WHITE_PAGES -> R.string.home_toggle_pagesblanches
                PageType.REVERSED_DIRECTORY -> R.string.inversed_directory
            }
        }

    }

}
