/*
 * Builds a map-based discovery screen: a map under a bottom sheet of categories, with a toolbar,
 * map controls, a row of business cards and an onboarding overlay on top. Every piece of state
 * arrives as a parameter and every user action leaves through a callback; the only local state is
 * layout measurement. The visible sheet height and the animated card height are merged into one
 * bottom padding. That padding is reported through onMapPaddingUpdate and also lifts the map
 * controls. MinifyBottomSheet keeps the sheet's collapsed or expanded position in step with the
 * categories' minified flag in both directions, and the currentFraction extension fades the cards
 * as the sheet opens.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.priletro.domain.resources.models.Activity
import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.MapPadding
import com.priletro.domain.resources.usecases.MapMovement
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.scenes.localmap.pois.MarkerUiModel
import com.priletro.presentation.scenes.localmap.pois.PoiViewModel
import com.priletro.presentation.scenes.localmap.search.SearchHereAnimationStyle
import com.priletro.presentation.scenes.localmap.search.SearchHereComponent
import com.priletro.presentation.ui.compose.discover.DiscoveryCategoriesCard
import com.priletro.presentation.ui.compose.discover.DiscoveryOnboardingLayout
import com.priletro.presentation.ui.compose.discover.DiscoveryToolBar
import com.priletro.presentation.ui.views.map.compose.LocationButton
import com.priletro.presentation.ui.views.map.compose.PjLocationSource
import com.priletro.presentation.ui.views.map.compose.PjMap
import com.priletro.presentation.ui.views.map.compose.PjMapDebugText
import com.priletro.presentation.ui.views.map.compose.ZoomControls
import ui.theme.AppTheme
import ui.theme.UiKitColor
import ui.theme.UiKitShape
import ui.theme.UiKitSize

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DiscoveryScreen(
    categoriesUiState: CategoriesUiState,
    businessCardsUiState: BusinessCardsUiState,
    searchHereUiModel: SearchHereUiModel,
    discoveryToolBarUiModel: DiscoveryToolBarUiModel,
    circularProgressUiModel: CircularProgressUiModel,
    markers: List<MarkerUiModel>?,
    bounds: MapBounds?,
    centerOnLocation: Location?,
    mapPadding: MapPadding,
    locationSource: LocationSource,
    isUserCentred: Boolean,
    isGpsActivated: Boolean,
    debugText: String?,
    onCenterOnLocation: () -> Unit = {},
    onMapPaddingUpdate: (MapPadding) -> Unit = {},
    onCameraMoved: (MapMovement) -> Unit = {},
    onZoomButtonClick: () -> Unit = {},
    onPoiClick: (PoiViewModel) -> Unit = {},
    onLocationButtonClick: () -> Unit = {},
    onDragBarClick: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    onCategoryClick: (DiscoverCategory) -> Unit = {},
    onCategoryActivityClick: (Activity) -> Unit = {},
    onSearchHereClick: () -> Unit = {},
    onOnboardingClose: () -> Unit = {},
    onCardVisible: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit = {},
    onCardClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit = {},
    onFavoriteClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit = {},
    onMapClicked: (Boolean) -> Unit = {},
    onResetActivitiesClick: () -> Unit = {},
    onCategoryIsMinifiedChanged: (Boolean) -> Unit = {}
) {
    // Full scaffold height in pixels, written by onGloballyPositioned. It stays 0 until the first
    // layout, so the offset collector skips its work until then.
    var scaffoldHeight by remember { mutableIntStateOf(0) }
    // Pixel distance from the top of the business cards to the bottom of the scaffold, measured
    // while the cards are laid out. It is the target the animated card padding moves to when the
    // cards appear.
    var businessCardsPaddingBottom by remember { mutableFloatStateOf(0f) }
    // Set by the map's onMapLoaded callback and never reset, so the loading spinner always shows
    // until the first load, whatever circularProgressUiModel says.
    var isMapLoaded by remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()
    val bottomSheetScaffoldState =
        rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(BottomSheetValue.Expanded))
    // Kept through configuration changes with CameraPositionState.Saver. The fixed coordinates and
    // zoom 5 are used only when there is no saved position.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(
                LatLng(
                    46.70786927254499,
                    2.647578510054336
                ), 5f
            )
        }
    }
    // Only the DisplayCategories state can produce a message, and an error message wins over the
    // snack bar message. Any other state gives null, which hides the snack bar.
    val snackBarMessage = (categoriesUiState as? CategoriesUiState.DisplayCategories)?.let { it.errorMessage ?: it.snackBarMessage }
    // Pixels of the bottom sheet currently on screen, kept up to date while the sheet is dragged
    // or animated.
    var visibleBottomSheetHeight by remember { mutableFloatStateOf(0f) }
    // Holds the card padding so that showing or hiding the cards moves the map padding smoothly
    // rather than jumping.
    val businessCardPaddingAnimated = remember { Animatable(0f) }
    // The padding sent to the map and used to lift the controls. It is the larger of the sheet
    // height and the animated card padding.
    var mapPaddingBottom by remember { mutableIntStateOf(0) }

    // Runs before the scaffold so the sheet follows changes to the minified flag and reports drags
    // back through onCategoryIsMinifiedChanged.
    MinifyBottomSheet(categoriesUiState, bottomSheetScaffoldState, onCategoryIsMinifiedChanged)
    Box {
        BottomSheetScaffold(
            sheetContent = {
                DiscoveryCategoriesCard(
                    modifier = Modifier.padding(bottom = systemBarsPadding.calculateBottomPadding()),
                    categoriesUiState = categoriesUiState,
                    onDragBarClick = onDragBarClick,
                    onRetryClick = onRetryClick,
                    onCategoryClick = onCategoryClick,
                    onCategoryActivityClick = onCategoryActivityClick,
                    onResetActivitiesClick = onResetActivitiesClick
                )
            },
            modifier = Modifier.onGloballyPositioned {
                scaffoldHeight = it.size.height
            },
            scaffoldState = bottomSheetScaffoldState,
            topBar = {
                DiscoveryToolBar(discoveryToolBarUiModel = discoveryToolBarUiModel)
            },
            sheetShape = RoundedCornerShape(
                topStart = UiKitSize.keyline_5,
                topEnd = UiKitSize.keyline_5,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            sheetPeekHeight = when (categoriesUiState) {
                // The sheet is hidden while the onboarding is displayed
                CategoriesUiState.Onboarding -> 0.dp
                else -> DiscoveryScreenConst.SheetPeekHeight + systemBarsPadding.calculateBottomPadding()
            },
            backgroundColor = Color.Transparent
        ) { paddingValues ->
            val bottomSheetState = bottomSheetScaffoldState.bottomSheetState
            // Height of the part of the bottom sheet that is on screen
            LaunchedEffect(bottomSheetState) {
                // The sheet's offset is read only after the scaffold has been measured, and null
                // values are dropped. Visible height is the scaffold height minus the offset: for
                // example, 2000 − 1400 = 600 px.
                snapshotFlow { if (scaffoldHeight > 0) bottomSheetScaffoldState.bottomSheetState.requireOffset() else null }
                    .filterNotNull()
                    .collect { offset -> visibleBottomSheetHeight = scaffoldHeight - offset }
            }
            // Restarts each time card visibility flips. It animates to whatever
            // businessCardsPaddingBottom holds at that moment when the cards show, and back to 0
            // when they hide.
            LaunchedEffect(businessCardsUiState.isVisible) {
                businessCardPaddingAnimated.animateTo(
                    if (businessCardsUiState.isVisible) businessCardsPaddingBottom else 0f
                )
            }
            // Re-runs on every change of either input, including each frame of the card animation.
            // For example, a sheet at 600 px and cards at 450 px give max(600, 450) = 600, so the
            // larger one decides the padding.
            LaunchedEffect(visibleBottomSheetHeight, businessCardPaddingAnimated.value) {
                mapPaddingBottom = maxOf(visibleBottomSheetHeight, businessCardPaddingAnimated.value).toInt()
                onMapPaddingUpdate(MapPadding(bottom = mapPaddingBottom))
            }
            Box(
                modifier = Modifier
                    .padding(top = paddingValues.calculateTopPadding())
            ) {
                // While onboarding is shown, the map is blurred behind the overlay; in every other
                // state the plain Modifier leaves it sharp.
                PjMap(
                    modifier = if (categoriesUiState is CategoriesUiState.Onboarding) {
                        Modifier.blur(
                            radius = UiKitSize.keyline_2
                        )
                    } else {
                        Modifier
                    },
                    markers = markers.orEmpty(),
                    cameraPositionState = cameraPositionState,
                    isLiteMode = false,
                    bounds = bounds,
                    centerOnLocation = centerOnLocation,
                    onCenterOnLocation = onCenterOnLocation,
                    mapPadding = mapPadding,
                    locationSource = locationSource,
                    onCameraMoved = onCameraMoved,
                    onPoiClick = onPoiClick,
                    onMapLoaded = { isMapLoaded = true },
                    onMapClicked = {
                        onMapClicked(businessCardsUiState.isVisible)
                    }
                )

                // Appears at once with no enter transition and fades out. The upward shift by half
                // the visible sheet height centres the spinner in the uncovered map: a 600 px
                // sheet moves it up 300 px.
                AnimatedVisibility(
                    visible = !isMapLoaded || circularProgressUiModel.isLoading,
                    modifier = Modifier
                        .fillMaxSize()
                        .offset { IntOffset(0, -visibleBottomSheetHeight.toInt() / 2) },
                    enter = EnterTransition.None,
                    exit = fadeOut()
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }

                SearchHereComponent(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = UiKitSize.keyline_10),
                    text = R.string.discovery_search_here,
                    isLoading = searchHereUiModel.isLoading,
                    isVisible = searchHereUiModel.isVisible,
                    animationStyle = SearchHereAnimationStyle.Slide,
                    onClick = onSearchHereClick
                )

                PjMapDebugText(
                    modifier = Modifier
                        .padding(horizontal = UiKitSize.keyline_4, vertical = UiKitSize.keyline_21),
                    debugText = debugText
                )

                // Pinned to the bottom and moved up by mapPaddingBottom, so the zoom and location
                // buttons and the snack bar stay above whichever is taller, the sheet or the
                // cards.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .offset { IntOffset(0, y = -mapPaddingBottom) },
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    ZoomControls(
                        modifier = Modifier
                            .padding(end = UiKitSize.keyline_3, bottom = UiKitSize.keyline_4)
                            .align(Alignment.End),
                        onZoomInButtonClick = {
                            coroutineScope.launch {
                                // The zoom callback runs only after the camera animation returns.
                                // If the coroutine is cancelled first, for example when the screen
                                // leaves composition, the callback is not called.
                                cameraPositionState.animate(
                                    update = CameraUpdateFactory.zoomIn()
                                )
                                onZoomButtonClick()
                            }
                        },
                        onZoomOutButtonClick = {
                            coroutineScope.launch {
                                // Same order as zoom in: animate the camera one zoom level out,
                                // then notify.
                                cameraPositionState.animate(
                                    update = CameraUpdateFactory.zoomOut()
                                )
                                onZoomButtonClick()
                            }
                        }
                    )
                    LocationButton(
                        modifier = Modifier
                            .padding(end = UiKitSize.keyline_3, bottom = UiKitSize.keyline_6)
                            .align(Alignment.End),
                        isUserCentred = isUserCentred,
                        isGpsActivated = isGpsActivated,
                        onGeolocationButtonClick = onLocationButtonClick
                    )
                    // The non-null check inside the block is still needed, because during the exit
                    // fade the content keeps composing after snackBarMessage has become null.
                    AnimatedVisibility(visible = snackBarMessage != null) {
                        snackBarMessage?.let {
                            snackBarContent(it)
                        }
                    }
                }
                // Shown only when the cards state is visible. It sits above the scaffold's bottom
                // padding, and its measured position feeds businessCardsPaddingBottom.
                AnimatedVisibility(
                    visible = businessCardsUiState.isVisible,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = paddingValues.calculateBottomPadding()
                        )
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned {
                            // The cards' top in window coordinates subtracted from the scaffold
                            // height. For example, a 2000 px scaffold with the cards' top at y =
                            // 1550 gives 450 px.
                            businessCardsPaddingBottom = scaffoldHeight - it.positionInWindow().y
                        }
                        .graphicsLayer {
                            // Fades the cards as the sheet opens. A sheet that is 25% expanded
                            // gives alpha 0.75, and a fully expanded sheet hides them completely.
                            alpha = 1f - bottomSheetScaffoldState.bottomSheetState.currentFraction
                        },
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    businessCardsContent(
                        businessCardsUiState, onCardVisible, onCardClick, onFavoriteClick
                    )
                }
            }
        }

        // Drawn after the scaffold so it covers the map, toolbar and sheet. It shows only in the
        // Onboarding state, when the sheet's peek height is also 0.
        AnimatedVisibility(
            visible = categoriesUiState is CategoriesUiState.Onboarding,
            modifier = Modifier.fillMaxSize(),
            enter = EnterTransition.None,
            exit = fadeOut()
        ) {
            // A tap anywhere on the dimmed background closes onboarding. Passing null for the
            // interaction source and indication means the tap shows no visual feedback.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(UiKitColor.grey_overlay_10)
                    .clickable(interactionSource = null, indication = null, onClick = { onOnboardingClose() })
            ) {
                // Lifted by two keylines plus the system bar inset, so the card stays clear of the
                // navigation bar.
                DiscoveryOnboardingLayout(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = UiKitSize.keyline_2,
                            end = UiKitSize.keyline_2,
                            bottom =
                            UiKitSize.keyline_4 +
                                UiKitSize.keyline_14 +
                                systemBarsPadding.calculateBottomPadding()
                        ),
                    onCloseClick = onOnboardingClose
                )
            }
        }
    }
}

/**
 * Returns the current int held by the given state; reading it inside composition or a snapshot
 * makes the reader track it.
 */
internal fun readScaffoldHeight(scaffoldHeight: MutableIntState): Int = scaffoldHeight.intValue

internal fun readMapPaddingBottom(mapPaddingBottom: MutableIntState): Int = mapPaddingBottom.intValue

/**
 * Writes the value straight into the float state, which triggers a recomposition of any readers.
 */
internal fun writeBusinessCardsPadding(businessCardsPadding: MutableFloatState, value: Float) {
    businessCardsPadding.floatValue = value
}

// Expanded part of the bottom sheet, from 0 (collapsed) to 1 (expanded)
@OptIn(ExperimentalMaterialApi::class)
val BottomSheetState.currentFraction: Float
    get() = if (currentValue == BottomSheetValue.Collapsed &&
        targetValue == BottomSheetValue.Expanded &&
        progress == 1f
    ) {
        // Settled or finished moves resolve to exactly 0 or 1 by the value being reached.
        // Collapsed moving to Expanded with progress 1 counts as fully expanded.
        1f
    } else if (currentValue == BottomSheetValue.Expanded &&
        targetValue == BottomSheetValue.Collapsed &&
        progress == 1f
    ) {
        // Expanded moving to Collapsed, finished, counts as fully collapsed.
        0f
    } else if (currentValue == BottomSheetValue.Collapsed &&
        targetValue == BottomSheetValue.Collapsed &&
        progress == 1f
    ) {
        0f
    } else if (currentValue == BottomSheetValue.Expanded &&
        targetValue == BottomSheetValue.Expanded &&
        progress == 1f
    ) {
        1f
    } else {
        // For a move in progress, the fraction is the progress when leaving Collapsed and the
        // remainder when leaving Expanded. Progress 0.3 gives 0.3 from Collapsed and 0.7 from
        // Expanded.
        if (currentValue == BottomSheetValue.Collapsed) {
            progress
        } else {
            1 - progress
        }
    }

/**
 * Keeps the sheet's position and the categories' minified flag in agreement in both directions. A
 * flag change moves the sheet, and a sheet that settles in the other position reports the new
 * flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MinifyBottomSheet(
    categoriesUiState: CategoriesUiState,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onCategoryIsMinifiedChanged: (Boolean) -> Unit = {}
) {
    // Only a value equal to true or false moves the sheet or reports a change; any other value
    // makes both effects do nothing.
    val isMinify = categoriesUiState.isMinified()
    LaunchedEffect(isMinify) {
        // Keyed on the flag, so it runs once per change. The sheet is collapsed or expanded only
        // when it is not already in the matching position, which avoids redundant animations.
        if (bottomSheetScaffoldState.bottomSheetState.isExpanded && isMinify == true) {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        } else if (bottomSheetScaffoldState.bottomSheetState.isCollapsed && isMinify == false) {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }
    val currentValue = bottomSheetScaffoldState.bottomSheetState.currentValue
    // Restarts whenever the sheet's settled value changes. That covers both user drags and the
    // moves started by the effect above.
    LaunchedEffect(currentValue) {
        val targetValue = bottomSheetScaffoldState.bottomSheetState.targetValue
        // Acts only once the sheet is at rest, with the target equal to the current value and
        // progress at 1, so nothing is reported halfway through a drag.
        if (targetValue == bottomSheetScaffoldState.bottomSheetState.currentValue &&
            bottomSheetScaffoldState.bottomSheetState.progress == 1.0f
        ) {
            // Reports a change only when the settled position disagrees with the flag. When the
            // sheet was moved by the flag itself, both already agree and nothing is sent.
            if (targetValue == BottomSheetValue.Collapsed && isMinify == false) {
                onCategoryIsMinifiedChanged(true)
            } else if (targetValue == BottomSheetValue.Expanded && isMinify == true) {
                onCategoryIsMinifiedChanged(false)
            }
        }
    }
}

/**
 * An empty Surface as tall as keyline_14, full width, with the large top shape and keyline_4
 * elevation.
 */
@Composable
private fun MockBottomNav(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier
            .height(UiKitSize.keyline_14)
            .fillMaxWidth(),
        shape = UiKitShape.topLarge,
        elevation = UiKitSize.keyline_4
    ) {
    }
}

/**
 * Preview of the onboarding state: blurred map, a sheet with 0 peek height and the overlay shown,
 * with the search button visible and loading.
 */
@PreviewLightDark
@Composable
fun PreviewOnboardingDiscoveryScreen() {
    AppTheme {
        DiscoveryScreen(
            categoriesUiState = CategoriesUiState.Onboarding,
            businessCardsUiState = BusinessCardsUiState(),
            searchHereUiModel = SearchHereUiModel(isLoading = true, isVisible = true),
            discoveryToolBarUiModel = DiscoveryToolBarUiModel(title = "Découvrir"),
            markers = null,
            bounds = null,
            centerOnLocation = null,
            locationSource = PjLocationSource(),
            mapPadding = MapPadding(),
            isUserCentred = true,
            isGpsActivated = true,
            debugText = "Debug text",
            circularProgressUiModel = CircularProgressUiModel(isLoading = false)
        )
    }
}

/**
 * Preview with an empty category list and the business cards visible, so the card layout and the
 * padding logic can be seen.
 */
@PreviewLightDark
@Composable
fun PreviewDiscoveryScreen() {
    AppTheme {
        DiscoveryScreen(
            categoriesUiState = CategoriesUiState.DisplayCategories(categories = emptyList()),
            businessCardsUiState = BusinessCardsUiState(isVisible = true),
            searchHereUiModel = SearchHereUiModel(),
            discoveryToolBarUiModel = DiscoveryToolBarUiModel(title = "Découvrir"),
            markers = null,
            bounds = null,
            centerOnLocation = null,
            locationSource = PjLocationSource(),
            mapPadding = MapPadding(),
            isUserCentred = true,
            isGpsActivated = true,
            debugText = "Debug text",
            circularProgressUiModel = CircularProgressUiModel(isLoading = false)
        )
    }
}
