package com.priletro.presentation.scenes.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.priletro.presentation.scenes.localmap.pois.MarkerUiModel
import com.priletro.presentation.utils.navigate
import com.priletro.presentation.ui.views.map.compose.PjLocationSource
import com.priletro.presentation.ui.views.map.google.MarkerIconViewFactory
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.theme.AppTheme

/**
 * The discovery tab (DiscoveryScreen): the map, the themes' sheet and the found businesses' cards,
 * under the onboarding card on a first visit; the businesses are also the map's pois. A card or a
 * poi opens on the results map.
 */
class DiscoveryFragment : Fragment() {

    private val viewModel by viewModel<DiscoveryViewModel>()
    private val locationSource = PjLocationSource()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val categoriesUiState by viewModel.categoriesUiState.collectAsState()
                    val businessCardsUiState by viewModel.businessCardsUiState.collectAsState()
                    val searchHereUiModel by viewModel.searchHereUiModel.collectAsState()
                    val circularProgressUiModel by viewModel.circularProgressUiModel.collectAsState()
                    val bounds by viewModel.bounds.collectAsState()
                    val centerOnLocation by viewModel.centerOnLocation.collectAsState()
                    val mapPadding by viewModel.mapPadding.collectAsState()
                    val isUserCentred by viewModel.isCameraZoomedOnUser.collectAsState()
                    val pois by viewModel.pois.collectAsState()
                    val context = LocalContext.current
                    val markers = remember(pois) {
                        pois.map { MarkerUiModel(poi = it, poiBitmap = MarkerIconViewFactory.getPoiBitmap(context, it)) }
                    }
                    DiscoveryScreen(
                        categoriesUiState = categoriesUiState,
                        businessCardsUiState = businessCardsUiState,
                        searchHereUiModel = searchHereUiModel,
                        discoveryToolBarUiModel = viewModel.discoveryToolBarUiModel,
                        circularProgressUiModel = circularProgressUiModel,
                        markers = markers,
                        bounds = bounds,
                        centerOnLocation = centerOnLocation,
                        mapPadding = mapPadding,
                        locationSource = locationSource,
                        isUserCentred = isUserCentred,
                        isGpsActivated = viewModel.isGpsActivated(),
                        debugText = null,
                        onCenterOnLocation = viewModel::onCenterOnLocation,
                        onMapPaddingUpdate = viewModel::onMapPaddingUpdate,
                        onCameraMoved = viewModel::onCameraMoved,
                        onPoiClick = viewModel::onPoiClick,
                        onLocationButtonClick = viewModel::onLocationButtonClick,
                        onDragBarClick = viewModel::onDragBarClick,
                        onRetryClick = viewModel::onRetryClick,
                        onCategoryClick = viewModel::onCategoryClick,
                        onCategoryActivityClick = viewModel::onCategoryActivityClick,
                        onSearchHereClick = viewModel::onSearchHereClick,
                        onOnboardingClose = viewModel::onOnboardingClose,
                        onCardClick = viewModel::onCardClick,
                        onFavoriteClick = viewModel::onFavoriteClick,
                        onMapClicked = viewModel::onMapClicked,
                        onResetActivitiesClick = viewModel::onResetActivitiesClick,
                        onCategoryIsMinifiedChanged = viewModel::setCategoriesUiStateIsMinimized,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { route -> navigate(route.value, route.callback) }
        }
    }
}
