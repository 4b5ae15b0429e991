package com.priletro.presentation.scenes.reviews

import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel

/**
 * The latest photos of the home's photo module.
 */
sealed class PhotoUiState {
    data object Loading : PhotoUiState()
    data class Success(val photos: List<MediaUiModel>) : PhotoUiState()
    data object Error : PhotoUiState()
}
