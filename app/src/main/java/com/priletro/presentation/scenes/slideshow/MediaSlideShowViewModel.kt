package com.priletro.presentation.scenes.slideshow

import androidx.lifecycle.ViewModel
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The slideshow of an establishment's medias, opened on the selected one.
 */
class MediaSlideShowViewModel(
    medias: List<MediaUiModel>,
    selectedIndex: Int,
) : ViewModel() {

    private val _uiState = MutableStateFlow<MediaSlideShowUiState>(MediaSlideShowUiState.DisplayMedia(medias, selectedIndex))
    val uiState: StateFlow<MediaSlideShowUiState> = _uiState
}
