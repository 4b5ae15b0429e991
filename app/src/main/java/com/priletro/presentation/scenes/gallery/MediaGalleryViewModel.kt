/*
 * Loads an activity's media list through MediaUseCase and exposes it as GalleryUiState for the
 * gallery screen, alongside a one-shot navigation flow. Construction calls getMediaList, which
 * runs on the IO dispatcher and sets Loading. It then sets either DisplayMedia holding mapped
 * MediaUiModel items or an Error model. Clicking an item emits a slideshow route built from the
 * list DisplayMedia currently holds.
 */
package com.priletro.presentation.scenes.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priletro.domain.resources.exceptions.OfflineException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.MediaDetailedSheet
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.medias.MediaUseCase
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

import ui.compose.model.ErrorUiModel
import ui.compose.model.ErrorUiModelFactory

class MediaGalleryViewModel(
    val medias: List<MediaUiModel>,
    val selectedIndex: Int,
    private val codeEtab: String,
    private val codeActivity: String,
    private val useCase: MediaUseCase
) : ViewModel(), KoinComponent {

    // region navigation logic
    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()
    // endregion

    private val _uiState: MutableStateFlow<GalleryUiState> = MutableStateFlow(GalleryUiState.Loading)

    val uiState: StateFlow<GalleryUiState> = _uiState

    /**
     * Loading starts as soon as the view model is built, so the first collectors see Loading.
     */
    init {
        getMediaList()
    }

    fun onGalleryItemClicked(index: Int) {
        _navigation.toRoute(
            MediaGalleryNavigation.Factory.createRouteSlideShow(
                (_uiState.value as? GalleryUiState.DisplayMedia)?.medias ?: emptyList(),
                codeActivity,
                codeEtab,
                index
            )
        )
    }

    fun getMediaList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Resetting to Loading first makes a repeated call, such as a retry, show progress
            // again until the new result arrives.
            _uiState.value = GalleryUiState.Loading
            when (val result = useCase.getMediaList(codeEtab, codeActivity)) {
                is Success -> _uiState.value = GalleryUiState.DisplayMedia(result.value.asMediaUIModelList())
                is Failure -> {
                    handleFailureFetchMedias(result)
                }
            }
        }
    }

    private fun handleFailureFetchMedias(result: Failure<out Throwable>) {
        // Only an OfflineException maps to OFFLINE. Every other reason becomes TECHNICAL.
        val uiModel = when (result.reason) {
            is OfflineException -> ErrorUiModel.Type.OFFLINE
            else -> ErrorUiModel.Type.TECHNICAL
        }.run { ErrorUiModelFactory.getErrorUiModel(this) }

        _uiState.value = GalleryUiState.Error(uiModel)
    }

    private fun List<MediaDetailedSheet>.asMediaUIModelList() =
        this.map {
            // A null videoThumbnail becomes an empty string, and author is taken from
            // pseudoContributeur.
            MediaUiModel(url = it.url,
                description = it.description,
                author = it.pseudoContributeur,
                isVideo = it.isVideo,
                videoThumbnail = it.videoThumbnail ?: "",
                date = it.date)
        }

}
