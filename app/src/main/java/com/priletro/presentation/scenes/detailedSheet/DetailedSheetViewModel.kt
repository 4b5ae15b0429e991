package com.priletro.presentation.scenes.detailedSheet

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.priletro.domain.resources.StringResources
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.DetailedSheetInformationModule
import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.ProAutoCompletionItem
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.domain.utils.ImageConverter
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createDescriptionUrl
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteAddContact
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteBeautyTransactional
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteConversation
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteEmail
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteFavoriteDialog
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteFeedback
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteGallery
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteNavigation
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRoutePhoneNumber
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRoutePublications
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteReviews
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteSendPicture
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteShare
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteSlideShow
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteToLocationActivation
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation.Factory.createRouteWebIntent
import com.priletro.presentation.scenes.detailedSheet.adapters.AddSchedule
import com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact
import com.priletro.presentation.scenes.detailedSheet.adapters.Address
import com.priletro.presentation.scenes.detailedSheet.adapters.BookIntervention
import com.priletro.presentation.scenes.detailedSheet.adapters.Call
import com.priletro.presentation.scenes.detailedSheet.adapters.CatalogItem
import com.priletro.presentation.scenes.detailedSheet.adapters.CheckVisibility
import com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirstCustomer
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem
import com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem
import com.priletro.presentation.scenes.detailedSheet.adapters.Email
import com.priletro.presentation.scenes.detailedSheet.adapters.InterventionItem
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReview
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReviewSecondary
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformationPlaceHolder
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.MediasItem
import com.priletro.presentation.scenes.detailedSheet.adapters.Navigate
import com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError
import com.priletro.presentation.scenes.detailedSheet.adapters.News
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.detailedSheet.adapters.RatingModule
import com.priletro.presentation.scenes.detailedSheet.adapters.RemoveDataModule
import com.priletro.presentation.scenes.detailedSheet.adapters.ReportErrorModule
import com.priletro.presentation.scenes.detailedSheet.adapters.ReviewItem
import com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews
import com.priletro.presentation.scenes.detailedSheet.adapters.SendPicture
import com.priletro.presentation.scenes.detailedSheet.adapters.Share
import com.priletro.presentation.scenes.detailedSheet.adapters.SignUp
import com.priletro.presentation.scenes.detailedSheet.adapters.SlideshowAddItemUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.SuggestEdit
import com.priletro.presentation.scenes.detailedSheet.adapters.SuperPro
import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction
import com.priletro.presentation.scenes.detailedSheet.adapters.WebSite
import com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.ui.utils.BottomSheetContent
import com.priletro.presentation.ui.utils.DetailedSheetBehavior
import com.priletro.presentation.ui.views.map.MapInterface
import com.priletro.presentation.utils.createEventFlow
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The business sheet over the map: its rows (a placeholder until the sheet is loaded), the header
 * they start with, and the toolbar state (its favorite heart). Row clicks become the sheet's
 * routes (DetailedSheetNavigation), which the fragment carries out.
 */
class DetailedSheetViewModel(
    val bottomSheet: BottomSheetViewModel,
    private val locationRepository: LocationRepository,
    private val history: LocalAutoCompletionDataSource,
    private val favoriteUseCase: FavoriteUseCase,
    private val strings: StringResources.DetailedSheetStrings,
    private val imageConverter: ImageConverter,
) : ViewModel() {

    private val _navigation: MutableSharedFlow<DetailedSheetNavigation> = createEventFlow()
    val navigation: SharedFlow<DetailedSheetNavigation> = _navigation.asSharedFlow()

    /** The loaded sheet, the establishment the routes are about. */
    private var sheet: DetailedSheet? = null

    private val _items = MutableLiveData<List<DetailedSheetItem>>(listOf(MainInformationPlaceHolder))
    val items: LiveData<List<DetailedSheetItem>> = _items

    val mainInfos: LiveData<MainInformation?> = items.map { list -> list.filterIsInstance<MainInformation>().firstOrNull() }

    private val _isFavorite = MutableLiveData(false)
    val isFavorite: LiveData<Boolean> = _isFavorite

    val isSendPictureEnabled: LiveData<Boolean> = mainInfos.map { it?.isProfessional == true }

    val isBackButtonVisible: LiveData<Boolean> = bottomSheet.behaviorState.map { it != DetailedSheetBehavior.State.FULL }

    val isLocationEnabled: LiveData<Boolean> =
        locationRepository.current.asLiveData(viewModelScope.coroutineContext).map { it != null }

    val isCameraZoomedOnUser = MutableLiveData(false)

    private val _toolTip = MutableLiveData<TooltipViewModel>()
    val toolTip: LiveData<TooltipViewModel> = _toolTip

    /**
     * Shows a loaded sheet (rows built from the business' modules, its favorite state), or the
     * network error row.
     */
    fun onSheetLoaded(sheet: DetailedSheet?, items: List<DetailedSheetItem>?) {
        this.sheet = sheet
        _items.value = items ?: listOf(NetworkError)
        val favorite = favorite()
        viewModelScope.launch(Dispatchers.IO) { _isFavorite.postValue(favorite != null && favoriteUseCase.isFavorite(favorite)) }
    }

    /**
     * The loaded establishment joins the user's history (the home's and the history screen's).
     */
    fun addToHistory(sheet: DetailedSheet) {
        val main = _items.value.orEmpty().filterIsInstance<MainInformation>().firstOrNull()
        if (!sheet.isHistorisable || main == null) return
        viewModelScope.launch(Dispatchers.IO) {
            history.save(ProAutoCompletionItem(sheet.id, main.proName, main.proName, "", null, null, main.activities.firstOrNull(), main.codeAn9, sheet.location, null))
        }
    }

    /**
     * The toolbar heart: adds the establishment to the favorites or removes it; a new favorite
     * past the configuration's limit shows the limit dialog instead.
     */
    fun onFavoriteClicked() {
        val favorite = favorite() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            if (!favoriteUseCase.isFavorite(favorite) && favoriteUseCase.isLimitReached()) {
                _navigation.toRoute(createRouteFavoriteDialog())
                return@launch
            }
            favoriteUseCase.toggleFavorite(favorite)
            _isFavorite.postValue(favoriteUseCase.isFavorite(favorite))
        }
    }

    private fun favorite(): LocalFavorite? {
        val sheet = sheet ?: return null
        val main = mainInformation() ?: return null
        val address = sheet.sections.flatMap { it.modules }.filterIsInstance<DetailedSheetInformationModule>().firstOrNull()?.address
        return LocalFavorite(
            id = null, remoteId = null, codeEtab = sheet.id, activityCode = sheet.statsMetaData.codeRubriquePrincipale,
            localityCode = sheet.statsMetaData.codeLocalite, designationLabel = null, activityLabel = main.activities.firstOrNull(),
            cityLabel = address?.city.orEmpty(), title = main.proName, thumbLR = null, address = address?.addressLabel,
            reviewData = null, location = sheet.location, saveDate = System.currentTimeMillis(),
        )
    }

    /**
     * Each row click becomes the sheet's route (retrying shows the placeholder again and goes to
     * the fragment, which loads the sheet).
     */
    fun onItemClicked(item: DetailedSheetItem) {
        val codeEtab = sheet?.id.orEmpty()
        val main = mainInformation()
        when (item) {
            NetworkError -> {
                _items.value = listOf(MainInformationPlaceHolder)
                _navigation.toRoute(item)
            }
            is Call -> _navigation.toRoute(createRoutePhoneNumber(item.phone.toPhoneNumber()))
            is Phone -> _navigation.toRoute(createRoutePhoneNumber(item.toPhoneNumber()))
            is Navigate -> item.location?.let { toItinerary(it) }
            is Address -> item.location?.let { toItinerary(it) }
            Share -> _navigation.toRoute(
                createRouteShare(codeEtab, if (main?.isProfessional == false) strings.shareResUrl else strings.shareProUrl, strings)
            )
            is WebSite -> _navigation.toRoute(createRouteWebIntent(item.url))
            is Email -> _navigation.toRoute(createRouteEmail(item.email, strings))
            is AddToContact -> viewModelScope.launch { _navigation.toRoute(createRouteAddContact(item, imageConverter)) }
            is SuggestEdit -> _navigation.toRoute(createRouteWebIntent(createDescriptionUrl(codeEtab, item.editionUrl.ifEmpty { strings.editLinkUrl }, strings)))
            is AddSchedule -> _navigation.toRoute(createRouteWebIntent(createDescriptionUrl(codeEtab, item.editionUrl.ifEmpty { strings.editLinkUrl }, strings)))
            SuperPro -> _navigation.toRoute(createRouteWebIntent(strings.superProUrl))
            is CheckVisibility -> _navigation.toRoute(createRouteWebIntent(item.url))
            is SignUp -> _navigation.toRoute(createRouteWebIntent(item.url))
            is TransactionalAction -> when {
                // the conversation is named after the professional (its name and activity handed on)
                item.isMessaging -> _navigation.toRoute(
                    createRouteConversation(codeEtab, main?.segment.orEmpty(), main?.codeAn9.orEmpty(), main?.eligibleRemarketing ?: false)
                        .handing("proName" to main?.proName, "proActivity" to main?.activities?.firstOrNull())
                )
                // the in-app booking is opened by the fragment
                item.isNative -> _navigation.toRoute(item)
                else -> _navigation.toRoute(createRouteWebIntent(item.url))
            }
            is News -> _navigation.toRoute(createRoutePublications(item.codeEtab.ifEmpty { codeEtab }))
            is MediaUiModel -> medias()?.let { medias ->
                val list = medias.medias.filterIsInstance<MediaUiModel>()
                _navigation.toRoute(createRouteSlideShow(list, medias.codeActivity, medias.codeEtab, list.indexOf(item).coerceAtLeast(0)))
            }
            DiaporamaItem -> medias()?.let { medias ->
                _navigation.toRoute(createRouteGallery(medias.medias.filterIsInstance<MediaUiModel>(), medias.codeActivity, medias.codeEtab, 0))
            }
            is SeeAllReviews -> _navigation.toRoute(
                createRouteReviews(item.codeEtab.ifEmpty { codeEtab }, item.reviewId, item.proName, item.reviewData?.reviewsAverage)
            )
            is LeaveReview -> toFeedback(0f, item.reviewsSummary.isHealthRegulated)
            is RatingModule -> toFeedback(item.rate, item.reviewsSummary.isHealthRegulated)
            is LeaveReviewSecondary -> toFeedback(0f, item.isHealthRegulated)
            SendPicture, is SlideshowAddItemUiModel -> toSendPicture()
            // an intervention books at that intervention (its category, then its summary), the
            // booking row at the business's categories
            is InterventionItem -> _navigation.toRoute(createRouteBeautyTransactional(item.proName, item.proAddress, item.parentId, item.id))
            is BookIntervention -> _navigation.toRoute(createRouteBeautyTransactional(item.proName, item.proAddress))
            is ReviewItem -> _navigation.toRoute(
                createRouteReviews(item.review.summary?.codeEtab ?: codeEtab, item.review.id, main?.proName.orEmpty(), main?.reviewData?.reviewsAverage)
            )
            is CatalogItem -> _navigation.toRoute(createRouteWebIntent(item.url))
            is ContentFirstCustomer -> _navigation.toRoute(createRouteWebIntent(item.content))
            is ReportErrorModule -> _navigation.toRoute(createRouteWebIntent(item.url))
            is RemoveDataModule -> _navigation.toRoute(createRouteWebIntent(item.url))
            else -> Unit
        }
    }

    /** The toolbar's "add a photo". */
    fun toSendPicture() {
        sheet?.let { _navigation.toRoute(createRouteSendPicture(it.id)) }
    }

    private fun toFeedback(rate: Float, isHealthRegulated: Boolean) {
        val sheet = sheet ?: return
        _navigation.toRoute(createRouteFeedback(sheet.id, rate, sheet.statsMetaData.codeRubriquePrincipale, isHealthRegulated))
    }

    /**
     * The itinerary from the user's position; without a position, the location is asked first
     * (the itinerary then starts from the position found, if any).
     */
    private fun toItinerary(destination: com.priletro.domain.resources.models.Location) {
        val user = locationRepository.current.value
        if (user != null) {
            _navigation.toRoute(createRouteNavigation(destination.asAndroidLocation(), user.asAndroidLocation()))
        } else {
            _navigation.toRoute(createRouteToLocationActivation()) {
                _navigation.toRoute(createRouteNavigation(destination.asAndroidLocation(), locationRepository.current.value?.asAndroidLocation()))
            }
        }
    }

    private fun medias() = _items.value.orEmpty().filterIsInstance<MediasItem>().firstOrNull()

    private fun mainInformation() = _items.value.orEmpty().filterIsInstance<MainInformation>().firstOrNull()

    fun handleFocusSheetDetail() {
        bottomSheet.behaviorState.value = DetailedSheetBehavior.State.FULL
    }

    fun backClicked() {
        bottomSheet.show(BottomSheetContent.RESPONSE_LIST)
        _navigation.toRoute(DetailedSheetNavigation.createRouteBack())
    }

    fun tooltipClicked() {
        _toolTip.value = null
    }

    fun onGpsClicked(map: MapInterface?) {
        isCameraZoomedOnUser.value = true
        locationRepository.current.value?.let { map?.moveTo(it) }
    }
}

/** The route with further arguments for its destination (the sheet's and a card's conversation name the professional). */
internal fun NavDirections.handing(vararg extras: Pair<String, String?>): NavDirections {
    val directions = this
    return object : NavDirections {
        override val actionId = directions.actionId
        override val arguments = Bundle(directions.arguments).apply { extras.forEach { (key, value) -> putString(key, value) } }
    }
}
