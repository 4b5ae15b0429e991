package com.priletro.presentation.scenes.slideshow

import androidx.lifecycle.ViewModel
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import com.priletro.stat.tag.fd.FdPhotoReportAbuseClick
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The slideshow of an establishment's medias, opened on the selected one; a video opens the video
 * player, "Signaler" the report panel.
 */
class MediaSlideShowViewModel(
    medias: List<MediaUiModel>,
    selectedIndex: Int,
) : ViewModel() {

    private val _uiState = MutableStateFlow<MediaSlideShowUiState>(MediaSlideShowUiState.DisplayMedia(medias, selectedIndex))
    val uiState: StateFlow<MediaSlideShowUiState> = _uiState

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    /** The media shown, as the pager reports it. */
    private var currentIndex = selectedIndex

    fun onScrollPhoto(position: Int) {
        currentIndex = position
    }

    /** The media shown clicked: a video plays in the video player, a photo stays. */
    fun showVideoPlayer() {
        val media = (_uiState.value as? MediaSlideShowUiState.DisplayMedia)?.medias?.getOrNull(currentIndex) ?: return
        if (media.isVideo) {
            _navigation.toRoute(MediaSlideShowFragmentDirections.actionMediaSlideShowFragmentToVideoPlayerActivity(media.url))
        }
    }

    fun showReportIssuePanel() {
        FdPhotoReportAbuseClick().send()
        _navigation.toRoute(MediaSlideShowFragmentDirections.actionMediaSlideShowFragmentToReportAbuse())
    }
}
