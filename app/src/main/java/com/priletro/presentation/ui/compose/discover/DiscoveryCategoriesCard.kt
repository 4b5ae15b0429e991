/*
 * Renders the discovery card for a CategoriesUiState, choosing per state between nothing at all, a
 * loading indicator, the category layout with an optional activities section, or an error layout
 * with retry. The Empty and Onboarding states return before any layout is emitted. Every other
 * state gets a drag bar on top whose accessibility label follows isMinified. The card holds no
 * state of its own; each user action is handed straight to the matching callback. The preview
 * wraps the card in AppTheme with four identical categories.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priletro.domain.resources.models.Activity
import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.CategoriesUiState
import com.priletro.presentation.scenes.discovery.isMinified
import com.priletro.presentation.ui.compose.detailedsheet.contact.DividerComponent
import ui.compose.DragBar
import ui.compose.ErrorLayout
import ui.compose.createIdErrorLayout
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * Card that shows the discovery categories.
 *
 * @param modifier The [Modifier] to apply to the card.
 * @param categoriesUiState The state of the categories.
 * @param onDragBarClick The click callback for the drag bar.
 * @param onRetryClick The retry click callback.
 * @param onCategoryClick The category click callback.
 * @param onCategoryActivityClick The category activity click callback.
 * @param onResetActivitiesClick The reset activities click callback.
 */
@Composable
fun DiscoveryCategoriesCard(
    modifier: Modifier,
    categoriesUiState: CategoriesUiState,
    onDragBarClick: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    onCategoryClick: (DiscoverCategory) -> Unit = {},
    onCategoryActivityClick: (Activity) -> Unit = {},
    onResetActivitiesClick: () -> Unit = {},
) {
    // Returning here means no Column, drag bar or header is composed for Empty or Onboarding, so
    // the caller sees an empty slot.
    when (categoriesUiState) {
        CategoriesUiState.Empty,
        CategoriesUiState.Onboarding,
        -> return // Do not show anything.

        else -> Unit // Continue to show the non empty categories.
    }

    // Computed once and reused both for the bottom padding and for picking which header to show.
    val isDisplayCategories = categoriesUiState is CategoriesUiState.DisplayCategories
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = if (isDisplayCategories) {
                    // The cast only runs when isDisplayCategories is true. With non-empty
                    // activities the inner activities Column already pads its bottom by
                    // keyline_14, so the outer padding drops to 0 and the gap stays keyline_14
                    // either way.
                    when ((categoriesUiState as CategoriesUiState.DisplayCategories).activities.isEmpty()) {
                        false -> 0.dp
                        true -> UiKitSize.keyline_14
                    }
                } else {
                    // Loading and Error states have no activities section, so the card itself
                    // carries the keyline_14 bottom gap.
                    UiKitSize.keyline_14
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Draggable bar
        DragBar(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("discovery_drag_bar")
                .clickable(
                    onClickLabel = stringResource(
                        when (categoriesUiState.isMinified()) {
                            // A minified card announces the open action, while any other state
                            // announces close.
                            true -> R.string.vocal_drag_bar_action_open
                            else -> R.string.vocal_drag_bar_action_close
                        },
                    ),
                    onClick = { onDragBarClick() },
                ),
        )

        // Categories
        when {
            isDisplayCategories || categoriesUiState is CategoriesUiState.Loading -> {
                // The enclosing condition admits only DisplayCategories and Loading, and each
                // supplies its own header field. The else branch is there because the when must
                // return a value.
                val header = when (categoriesUiState) {
                    is CategoriesUiState.DisplayCategories -> categoriesUiState.categoriesHeaderUiState
                    is CategoriesUiState.Loading -> categoriesUiState.headerUiState
                    else -> null
                }

                DiscoveryHeader(
                    headerUiState = header,
                )
            }

            else -> Unit
        }
        when {
            categoriesUiState == CategoriesUiState.Onboarding ||
                    categoriesUiState == CategoriesUiState.Empty -> {
                // Do nothing.
            }

            // While loading, a centered progress indicator takes the place of the categories, and
            // the header above is still shown.
            categoriesUiState is CategoriesUiState.Loading -> DiscoveryProgressLayout(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            )

            categoriesUiState is CategoriesUiState.DisplayCategories -> {
                DiscoveryCategoriesLayout(
                    categoriesUiState = categoriesUiState,
                    onCategoryClick = onCategoryClick,
                )
                // The activities block animates in and out as the activities list turns non-empty
                // or empty, and the categories above stay in place.
                AnimatedVisibility(
                    visible = categoriesUiState.activities.isNotEmpty(),
                ) {
                    Column(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .padding(bottom = UiKitSize.keyline_14),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Add a divider to separate the categories from the header.
                        DividerComponent()
                        Spacer(modifier = Modifier.height(UiKitSize.keyline_2))
                        // This second header reads activitiesHeaderUiState and wires its action to
                        // onResetActivitiesClick, unlike the top header, which gets no action.
                        DiscoveryHeader(
                            headerUiState = categoriesUiState.activitiesHeaderUiState,
                            onActionClick = onResetActivitiesClick,
                        )
                        DiscoveryCategoryActivitiesLayout(
                            activitiesUiState = categoriesUiState.activities,
                            onCategoryActivityClick = onCategoryActivityClick,
                        )
                    }
                }
            }

            // No header is drawn for Error, since the header branch above admits only
            // DisplayCategories and Loading. The error layout id is built from "discovery".
            categoriesUiState is CategoriesUiState.Error -> ErrorLayout(
                errorUiModel = categoriesUiState.errorUiModel,
                id = createIdErrorLayout("discovery"),
                onRetryClick = onRetryClick,
            )

            else -> {} // Do nothing.
        }
    }
}

/**
 * DisplayCategories gets only categories here, so its other constructor parameters take their
 * default values.
 */
@Composable
fun DiscoveryCategoriesCardPreview() {
    AppTheme {
        DiscoveryCategoriesCard(
            modifier = Modifier,
            categoriesUiState = CategoriesUiState.DisplayCategories(
                categories = List(4) { DiscoverCategory("Restaurants", "Restaurants", "restaurant", emptyList()) },
            ),
        )
    }
}
