package com.priletro.presentation.scenes.publications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.priletro.domain.resources.models.Publication
import com.priletro.domain.screens.news.PublicationsUseCase
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The news of a business (publications screen). Clicks become navigation events: the action or
 * web links as URLs, a media click as the publication itself (its media viewer).
 */
class PublicationsViewModel(
    private val codeEtab: String,
    private val publicationsUseCase: PublicationsUseCase,
) : ViewModel(), PublicationHandler {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    val publications: LiveData<List<PublicationUiModel>> = liveData {
        emit(runCatching { publicationsUseCase.getNews(codeEtab) }.getOrDefault(emptyList()).map { it.toUiModel() })
    }

    fun back() {
        _navigation.toRoute(BACK)
    }

    override fun onActionClicked(publication: PublicationUiModel) {
        publication.actionLink?.let { _navigation.toRoute(it) }
    }

    override fun onUrlClicked(publication: PublicationUiModel) {
        publication.url?.let { _navigation.toRoute(it) }
    }

    override fun onMediaClicked(publication: PublicationUiModel) {
        _navigation.toRoute(publication)
    }

    override fun toggleTerms(publication: PublicationUiModel) {
        publication.areUsageTermsExpanded = !publication.areUsageTermsExpanded
        publication.notifyChange()
    }

    private fun Publication.toUiModel() = PublicationUiModel(
        id = id,
        type = when (type) {
            Publication.Type.MENU -> PublicationUiModel.Type.MENU
            Publication.Type.DISCOUNT -> PublicationUiModel.Type.DISCOUNT
            Publication.Type.EVENT -> PublicationUiModel.Type.EVENT
            else -> PublicationUiModel.Type.NEWS
        },
        date = date,
        availability = availability,
        title = title,
        hasTitle = title.isNotBlank(),
        content = content,
        action = action?.let { PublicationUiModel.Action.valueOf(it.name) },
        actionLink = actionLink,
        medias = medias,
        usageTerms = usageTerms,
        areUsageTermsExpanded = false,
        isDiscountCodeVisible = false,
        hasPageIndicator = medias.size > 1,
        hasMedias = medias.isNotEmpty(),
        hasContent = content.isNotBlank(),
        url = url,
        discountCode = discountCode,
        menuType = menuType,
        menuDate = menuDate,
    )

    companion object {
        /** Navigation value: leave the screen. */
        const val BACK = "back"
    }
}
