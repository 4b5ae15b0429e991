package com.priletro.presentation.scenes.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.HomeConfiguration
import com.priletro.domain.resources.models.HomeDisplayType
import com.priletro.domain.resources.models.HomeEdito
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Review
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.models.TrendingSearch
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.domain.resources.repository.HomeConfigurationRepository
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.ui.compose.citycontent.shortcut.ShortcutUiModel
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The home page of the current town: its configuration (modules) from the API, and the user's
 * clicks on the modules turned into navigation events (NavDirections) for HomeFragment.
 */
class HomeViewModel(
    private val homeConfigurationRepository: HomeConfigurationRepository,
    cityRepository: CityRepository,
) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    val currentCity: StateFlow<City?> = cityRepository.getCurrentCity()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Empty (the loader) until a current town is known, then its home, asked again on each change of town.
     */
    val configuration: StateFlow<Result<HomeConfiguration, Throwable>> = currentCity
        .filterNotNull()
        .map { homeConfigurationRepository.getHomeConfiguration(it.id, null, null) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, Success(HomeConfiguration(null, null, null)))

    private val locationId: String?
        get() = currentCity.value?.id

    fun onCardClicked(index: Int, card: BusinessCard) {
        onSocialReasonClicked(card.code)
    }

    fun onShortcutClicked(shortcut: ShortcutUiModel, locationId: String) {
        _navigation.toRoute(HomeFragmentDirections.actionHomeFragmentToSearch(shortcut = shortcut.label, what = shortcut.label))
    }

    fun onTrendingSearchClicked(trendingSearch: TrendingSearch, moduleId: String) {
        _navigation.toRoute(HomeFragmentDirections.actionHomeFragmentToSearch(what = trendingSearch.what))
    }

    fun onSocialReasonClicked(codeEtab: String, type: SelectionType = SelectionType.DIRECT_SELECTION) {
        _navigation.toRoute(HomeFragmentDirections.actionHomeFragmentToMap(codeEtab = codeEtab, locationId = locationId))
    }

    fun onGazStationClicked(card: BusinessCard) {
        onSocialReasonClicked(card.code)
    }

    /**
     * contribute: the user asked to leave a review of the reviewed establishment, not to read it.
     */
    fun onReviewClicked(review: Review, contribute: Boolean) {
        val codeEtab = review.summary?.codeEtab ?: return
        _navigation.toRoute(
            if (contribute) HomeFragmentDirections.actionHomeToLeaveReviewsActivity(codeEtab)
            else HomeFragmentDirections.actionHomeFragmentToMap(codeEtab = codeEtab, locationId = locationId)
        )
    }

    fun onUserDialogClicked(url: String) {
        _navigation.toRoute(HomeFragmentDirections.actionHomeToWebViewFragment2(url))
    }

    fun onPhotoContribClicked(index: Int, photos: List<MediaUiModel>) {
        val photo = photos[index]
        _navigation.toRoute(
            HomeFragmentDirections.actionHomeToMediaSlideShow(
                index, photo.codeActivity.orEmpty(), photo.codeEtab.orEmpty(), photos.toTypedArray()
            )
        )
    }

    /**
     * An edito leads to a search of its what, or else to its page.
     */
    fun onEditoClicked(edito: HomeEdito, locationId: String) {
        val what = edito.what
        if (!what.isNullOrBlank()) {
            _navigation.toRoute(HomeFragmentDirections.actionHomeFragmentToSearch(what = what))
        } else {
            openPage(edito.redirectUrl.orEmpty())
        }
    }

    fun onEditoAdLeadClicked(displayType: HomeDisplayType, href: String, inApp: Boolean) {
        openPage(href)
    }

    fun onEditoAdTrailingClicked(displayType: HomeDisplayType, href: String, inApp: Boolean) {
        openPage(href)
    }

    fun onHistorySeeMoreClicked() {
        _navigation.toRoute(HomeFragmentDirections.actionHomeToHistoryFragment())
    }

    /** The home's search bar: the search form on its professionals ("quoi") page. */
    fun onYellowPagesClick() {
        _navigation.toRoute(HomeFragmentDirections.actionHomeFragmentToSearch(pageType = PageType.YELLOW_PAGES.name))
    }

    /** Another town for the home: the city search, which makes the picked one the current town. */
    fun onAddClick() {
        _navigation.toRoute(HomeFragmentDirections.actionHomeToCitySearchFragment())
    }

    /** A history card: an establishment opens its sheet, a search runs again. */
    fun onHistoryItemClicked(entry: HistoryItemUiModel.HistoryEntryItemUiModel) {
        val item = entry.autoCompletionItem
        _navigation.toRoute(
            when (entry) {
                is HistoryItemUiModel.HistoryEntryItemUiModel.ProEntryItemUiModel ->
                    HomeFragmentDirections.actionHomeFragmentToMap(codeEtab = item.codeEtab, locationId = locationId)
                is HistoryItemUiModel.HistoryEntryItemUiModel.SearchEntryItemUiModel ->
                    HomeFragmentDirections.actionHomeFragmentToSearch(shortcut = item.label, what = item.label, where = item.labelWhere)
            }
        )
    }

    fun onSettingsClicked() {
        _navigation.toRoute(HomeFragmentDirections.actionHomeFragmentToSettingsActivity())
    }

    private fun openPage(href: String) {
        if (href.isNotBlank()) _navigation.toRoute(HomeFragmentDirections.actionHomeToWebViewFragment2(href))
    }
}
