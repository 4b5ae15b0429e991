/*
 * Converts a page type into the chip index of its position in the search selector, using fixed
 * constants.
 */
package com.priletro.presentation.ui.compose.search

import com.priletro.presentation.scenes.home.PageType

class Utils {
    companion object {
        const val YELLOW_PAGES_INDEX = 0
        const val WHITE_PAGES_INDEX = 2
        const val REVERSED_DIRECTORY_INDEX = 4

        /**
         * This is exhaustive without an else branch. For example, WHITE_PAGES gives 2 and
         * REVERSED_DIRECTORY gives 4, so every page type has a fixed index.
         */
        fun pageTypeToChip(pageType: PageType): Int {
            return when (pageType) {
                PageType.YELLOW_PAGES -> YELLOW_PAGES_INDEX
                PageType.WHITE_PAGES -> WHITE_PAGES_INDEX
                PageType.REVERSED_DIRECTORY -> REVERSED_DIRECTORY_INDEX
            }
        }

    }

}
