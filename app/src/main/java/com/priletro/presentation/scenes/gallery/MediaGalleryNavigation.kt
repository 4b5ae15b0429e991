/*
 * Holds a value and a Boolean callback, which default to an empty string and a no-op. Its Factory
 * turns a media list into the slideshow navigation action.
 */
package com.priletro.presentation.scenes.gallery

import androidx.navigation.NavDirections
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel

data class MediaGalleryNavigation(
    val value: Any? = "",
    val callback: (Boolean) -> Unit = {},
) {
    companion object Factory {

        /**
         * toTypedArray copies the list into a new array, so later changes to the list do not reach
         * the action. The index is passed last here but first to the action builder.
         */
        fun createRouteSlideShow(
            media: List<MediaUiModel>,
            codeActivity: String,
            codeEtab: String,
            selectedIndex: Int,
        ): NavDirections =
            MediaGalleryFragmentDirections.actionMediaGalleryFragmentToMediaSlideShowFragment(
                selectedIndex,
                codeActivity,
                codeEtab,
                media.toTypedArray(),
            )
    }
}
