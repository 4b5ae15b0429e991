/*
 * Describes what the slideshow screen shows: a loading state, an error carrying its ErrorUiModel,
 * or the media list together with the selected position.
 */
package com.priletro.presentation.scenes.slideshow

import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import ui.compose.model.ErrorUiModel

sealed class MediaSlideShowUiState{
    data object Loading : MediaSlideShowUiState()
    data class Error(
        val errorUiModel: ErrorUiModel
    ) : MediaSlideShowUiState()

    /**
     * selectedMediaIndex refers to a position within medias.
     */
    data class DisplayMedia(
        val medias: List<MediaUiModel>,
        val selectedMediaIndex: Int
    ) : MediaSlideShowUiState()
}
