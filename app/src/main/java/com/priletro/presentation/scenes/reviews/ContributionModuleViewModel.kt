package com.priletro.presentation.scenes.reviews

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Review
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.HomeContributionRepository
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.utils.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The latest reviews and photos of the home's towns (the review list and photo modules).
 */
class ContributionModuleViewModel(
    private val repository: HomeContributionRepository,
) : ViewModel() {

    val photoUiState: MutableState<PhotoUiState> = mutableStateOf(PhotoUiState.Loading)

    fun loadLatestPhotos(communeIds: List<String>) {
        launch {
            photoUiState.value = when (val result = withContext(Dispatchers.IO) { repository.getLatestPhotos(communeIds) }) {
                is Success -> PhotoUiState.Success(result.value.map {
                    MediaUiModel(
                        url = it.media.url, description = it.media.description, author = it.userName, isVideo = false,
                        videoThumbnail = "", date = it.media.date, codeEtab = it.codeEtab, codeActivity = it.codeActivity,
                        labelActivity = it.labelActivity, authorAvatar = it.userNameAvatar, proName = it.proName,
                    )
                })
                is Failure -> PhotoUiState.Error
            }
        }
    }

    /**
     * The latest reviews, empty when there are none or the API fails.
     */
    suspend fun getLatestReviews(locationIds: List<String>): List<Review> = withContext(Dispatchers.IO) {
        (repository.getLatestReviews(locationIds) as? Success)?.value.orEmpty()
    }
}
