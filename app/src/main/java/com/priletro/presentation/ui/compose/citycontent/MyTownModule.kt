/*
 * Renders one home-screen module by branching on its type and handing it to the matching
 * composable, wiring click and load callbacks to view models obtained from Koin. Input arrives as
 * the HomeModule plus the page's location and location ids. Most user actions flow out to
 * HomeViewModel methods. Several handlers first call a SearchOriginConfigurator method and then
 * the view model, so that order is kept inside each lambda. The gas-station and photo modules read
 * their UI state from view-model holders through .value when the branch runs.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.HomeDisplayType
import com.priletro.domain.resources.models.HomeModule
import com.priletro.domain.resources.models.HomeModuleType
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.SelectionType
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.home.HomeViewModel
import com.priletro.presentation.scenes.responselist.ResponseListModuleViewModel
import com.priletro.presentation.scenes.reviews.ContributionModuleViewModel
import com.priletro.presentation.scenes.shortcuts.ShortcutsModuleViewModel
import com.priletro.presentation.ui.compose.admob.BannerComponent
import com.priletro.presentation.ui.compose.admob.toAdSize
import com.priletro.presentation.ui.compose.citycontent.gazstation.GazStationModule
import com.priletro.presentation.ui.compose.citycontent.photo.PhotoContribModule
import com.priletro.presentation.ui.compose.citycontent.responselist.ResponseListModule
import com.priletro.presentation.ui.compose.citycontent.shortcut.ShortcutsModule
import com.priletro.presentation.ui.compose.citycontent.trending.TrendingSearchModule
import com.priletro.presentation.ui.compose.edito.EditoModule
import com.priletro.presentation.ui.compose.edito.advertisement.EditoAdModule
import com.priletro.presentation.ui.compose.userdialog.UserDialogComponent
import com.priletro.stat.context.SearchOriginConfigurator
import com.priletro.stat.tag.hp.HomeReviewClick
import org.koin.androidx.compose.koinViewModel

/**
 * location may be null and is passed on unchanged to ResponseListModule and getLocalGazStation.
 * locationIds is the parameter list; the shortcut branch reads module.locationIds instead.
 */
@Composable
fun MyTownModule(
    module: HomeModule,
    location: Location?,
    locationIds: List<String>
) {
    // All view models are resolved on every call, whatever the module type, so every branch's
    // lambdas can reach them.
    val homeViewModel = koinViewModel<HomeViewModel>()
    // Same type as homeViewModel, requested with no key or qualifier; it handles only the shortcut
    // click.
    val shortcutHomeViewModel = koinViewModel<HomeViewModel>()
    val shortcutsViewModel = koinViewModel<ShortcutsModuleViewModel>()
    val responseListModuleViewModel = koinViewModel<ResponseListModuleViewModel>()
    val contributionModuleViewModel = koinViewModel<ContributionModuleViewModel>()

    // Types not listed here fall to the final else and render nothing.
    when (module.type) {
        // The callback receives (cardUiState, index) but onCardClicked takes index first, so the
        // lambda swaps the order.
        HomeModuleType.RESPONSE_LIST -> {
            // With empty locationIds, nothing is shown.
            locationIds.firstOrNull()?.let { locationId ->
                ResponseListModule(
                    module = module,
                    location = location,
                    locationId = locationId,
                    onResponseListCardClick = { cardUiState, index ->
                        homeViewModel.onCardClicked(index, cardUiState)
                    }
                )
            }
        }

        HomeModuleType.SHORTCUTS -> {
            // collectAsState makes this branch recompose whenever the shortcuts flow emits.
            val shortcuts = shortcutsViewModel.shortcuts.collectAsState().value
            // A shortcut click reaches two view models in sequence. shortcutsViewModel gets the
            // ids and clicks first, then shortcutHomeViewModel gets the whole ui model. The id
            // passed is the first entry of the module's own locationIds, not of the locationIds
            // parameter. It becomes an empty string when module.locationIds is null or empty.
            ShortcutsModule(
                module = module,
                shortcuts = shortcuts,
                onShortcutClick = { uiModel ->
                    shortcutsViewModel.onShortcutClicked(uiModel.ids, uiModel.clicks)
                    shortcutHomeViewModel.onShortcutClicked(uiModel, module.locationIds?.firstOrNull() ?: "")
                }
            )
        }

        HomeModuleType.TRENDING_SEARCH -> {
            // Both values from the click are forwarded unchanged, so the module id comes from
            // TrendingSearchModule rather than from module here.
            TrendingSearchModule(
                module = module,
                onTrendingSearchClicked = { trendingSearch, moduleId ->
                    homeViewModel.onTrendingSearchClicked(trendingSearch, moduleId)
                }
            )
        }

        // The gas-station origin is configured before onSocialReasonClicked runs. This handler
        // takes four arguments, unlike the single-argument social-reason handlers in the reviews
        // and pictures branches.
        HomeModuleType.GAS_STATION -> {
            // Only the establishment code and type are forwarded; the stat metadata and rank are ignored.
            val onSocialReasonClick: (String, SelectionType, BusinessCardStatMetaData, Int) -> Unit = {codeEtab, type, _, rank ->
                SearchOriginConfigurator.configureGasStation()
                homeViewModel.onSocialReasonClicked(codeEtab,type)
            }
            // The holder itself is kept here, and its current value is read when GazStationModule
            // is called below.
            val gazStationUiState = responseListModuleViewModel.gazStationUiState
            // fetchGazStation uses the first location id; with empty locationIds it fetches
            // nothing.
            GazStationModule(
                module = module,
                gazStationUiState = gazStationUiState.value,
                locationIds = locationIds,
                onSocialReasonClick = onSocialReasonClick,
                onGazStationClick = { homeViewModel.onGazStationClicked(it) },
                fetchGazStation = { locationIds.firstOrNull()?.let { responseListModuleViewModel.getLocalGazStation(location, it) } }
            )
        }

        HomeModuleType.REVIEWS -> {
            // Both handlers set the reviews search origin first. A review click also sends a
            // HomeReviewClick stat before forwarding the review and the contribute flag. A
            // social-reason click forwards only its single argument.
            ReviewListModule(
                homeModule = module,
                locationIds = locationIds,
                onReviewClick = { review, contribute ->
                    SearchOriginConfigurator.configureFromReviews()
                    HomeReviewClick().send()
                    homeViewModel.onReviewClicked(review, contribute)
                },
                onSocialReasonClick = {
                    SearchOriginConfigurator.configureFromReviews()
                    homeViewModel.onSocialReasonClicked(it)
                }
            )
        }
        HomeModuleType.COMMUNICATION -> {
            // With null communicationContent, nothing is shown.
            module.communicationContent?.let {
                // The click forwards only the url of the communication content, not the whole
                // dialog data.
                UserDialogComponent(
                    dialogData = it,
                    onClick = { homeViewModel.onUserDialogClicked(it.url) }
                )
            }
        }
        HomeModuleType.PICTURES -> {
            // Sets the pictures search origin before the home view model handles the social-reason
            // click, mirroring the reviews branch.
            val onSocialReasonClick: (String) -> Unit = {
                SearchOriginConfigurator.configureFromPictures()
                homeViewModel.onSocialReasonClicked(it)
            }

            // Passes the tapped index and the full photo list through unchanged.
            val onPhotoContribClick: (Int, List<MediaUiModel>) -> Unit = { index, photos ->
                homeViewModel.onPhotoContribClicked(index, photos)
            }
            // uiState is the current value of photoUiState. Loading goes through the trailing
            // lambda, so no photos are requested from this function until PhotoContribModule
            // invokes it.
            PhotoContribModule(
                module = module,
                uiState = contributionModuleViewModel.photoUiState.value,
                proClickListener = onSocialReasonClick,
                photoClickListener = onPhotoContribClick
            ) {
                // The trailing lambda loads photos for every commune id, not just the first.
                contributionModuleViewModel.loadLatestPhotos(
                    communeIds = locationIds
                )
            }
        }

        // Example: a module of type AUTO_PROMO whose displayType is not EDITO_AD or AUTO_PROMO
        // ends in the inner else and gets EditoModule.
        HomeModuleType.EDITO, HomeModuleType.AUTO_PROMO -> {
            // Both module types branch on displayType. EDITO_AD and AUTO_PROMO get the ad layout,
            // and any other display type gets the plain edito layout.
            when (module.displayType) {
                HomeDisplayType.EDITO_AD,
                    HomeDisplayType.AUTO_PROMO ->
                        EditoAdModule(
                            module = module
                        )

                else -> {
                    EditoModule(module = module)
                }
            }
        }

        HomeModuleType.ADVERTISEMENT -> {
            // With no advertisement data, no banner is placed.
            module.advertisement?.let {
                // The banner spans the full width. Its size comes from homeAdSize via toAdSize,
                // and the advertisement's hasSuite flag is passed as hasLiveRampSuite.
                BannerComponent(
                    modifier = Modifier.fillMaxWidth(),
                    adUnitId = it.adUnitId,
                    hasLiveRampSuite = it.hasSuite,
                    adSize = it.homeAdSize.toAdSize(),
                )
            }
        }

        else -> {}
    }
}
