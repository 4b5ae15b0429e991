package com.priletro.presentation.scenes.gallery

import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import ui.compose.model.ErrorUiModel

/**
 * What the media gallery shows: placeholders while the medias load, the medias, or an error.
 */
sealed class GalleryUiState {
    data object Loading : GalleryUiState()

    data class DisplayMedia(val medias: List<MediaUiModel>) : GalleryUiState()

    data class Error(val errorUiModel: ErrorUiModel) : GalleryUiState()
}
