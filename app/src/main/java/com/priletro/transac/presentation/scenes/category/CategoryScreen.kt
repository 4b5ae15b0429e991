/*
 * Builds a category screen in Jetpack Compose: a Scaffold whose top bar runs a back callback and
 * whose body hands the categories to CategoryScreenContent. It also provides a shimmer placeholder
 * shaped like a section header, and a collapsible section. ExpandableSection owns the open or
 * closed flag and passes it down to ExpandableSectionTitle, which only reads it to pick colours
 * and turn its arrow. Previews and a mock builder supply sample data for design-time rendering.
 */
package com.priletro.transac.presentation.scenes.category

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.transac.R
import com.priletro.presentation.R as PresentationR
import com.priletro.ui.R as UiR
import com.priletro.transac.presentation.models.CategoryCardUiModel
import com.priletro.transac.presentation.models.InterventionUiModel

import ui.compose.ToolBar
import ui.compose.loadingShimmerEffect
import ui.compose.model.InterventionItemUiModel
import ui.theme.AppTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.utils.HALF_CIRCLE
import ui.utils.textToDp

/**
 * Categories and openCategoryId pass through untouched, so any choice of which section starts open
 * happens in CategoryScreenContent.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun CategoryScreen(
    categories: List<CategoryCardUiModel>,
    openCategoryId: String? = null,
    onBackClicked: () -> Unit = {}
) {
    // The paddingValues the Scaffold gives the content lambda are handed on so the content can
    // keep clear of the top bar.
    Scaffold(
        topBar = {
            ToolBar(
                stringResource(R.string.app_bar_title),
                stringResource(PresentationR.string.back_previous),
                UiR.drawable.ic_black_back,
                MaterialTheme.colors.surface,
                UiKitSize.keyline_1,
                onLeadAction = onBackClicked
            )
        },
        content = { paddingValues ->
            Surface(modifier = Modifier.fillMaxSize()) {
                CategoryScreenContent(
                    paddingValues = paddingValues,
                    categories = categories,
                    openCategoryId = openCategoryId
                )
            }
        }
    )
}

@Composable
fun CategoryShimmer() {
    // Both placeholder boxes share one brush, so they shimmer in step.
    val brush = loadingShimmerEffect("CategoryLoading")
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(UiKitSize.keyline_4)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .clip(UiKitShape.medium)
                    .fillMaxWidth(.5f)
                    .height(MaterialTheme.typography.h6.fontSize.textToDp())
                    .background(brush)
            )
            // This box matches the keyline_6 arrow icon in ExpandableSectionTitle.
            Box(
                modifier = Modifier
                    .clip(UiKitShape.medium)
                    .size(UiKitSize.keyline_6)
                    .background(brush)
            )
        }
        Divider()
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ExpandableSectionTitle(
    modifier: Modifier = Modifier, isExpanded: Boolean, title: String
) {
    // The angle is remembered across recompositions and always starts at 0. A section that is
    // expanded on first display therefore shows its arrow turning to HALF_CIRCLE rather than
    // appearing already turned.
    val animatableRotation = remember { Animatable(0f) }
    // The effect restarts whenever isExpanded changes. animateTo cancels any running turn and
    // continues from the current angle, so quick repeated taps reverse smoothly.
    LaunchedEffect(isExpanded) {
        animatableRotation.animateTo(if (isExpanded) HALF_CIRCLE else 0f)
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier
                .fillMaxWidth()
                .padding(UiKitSize.keyline_4),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One colour serves both text and icon, so the whole row switches to primary while
            // open.
            val titleColor = if (isExpanded) {
                MaterialTheme.colors.primary
            } else {
                MaterialTheme.colors.onBackground
            }
            // weight(1f) gives the title all width left over after the icon, keeping the arrow
            // pinned to the end even for long titles.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = titleColor,
                style = MaterialTheme.typography.h6
            )
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowDown,
                modifier = Modifier
                    .size(UiKitSize.keyline_6)
                    .rotate(animatableRotation.value),
                tint = titleColor,
                contentDescription = null
            )
        }
        Divider()
    }
}

@ExperimentalAnimationApi
@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    title: String,
    isExpandedAtStart: Boolean = false,
    content: @Composable () -> Unit
) {
    // rememberSaveable keeps the open state across configuration changes and recreation.
    // isExpandedAtStart is read only on first composition, so later changes to that argument are
    // ignored.
    val showState = rememberSaveable { mutableStateOf(isExpandedAtStart) }
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click toggle goes on a fresh Modifier for the title row, while the caller's modifier
        // is applied to the outer Column instead.
        ExpandableSectionTitle(
            modifier = Modifier.clickable { showState.value = !showState.value },
            isExpanded = showState.value,
            title = title
        )
        // AnimatedVisibility uses its default enter and exit transitions and drops content from
        // composition once a collapse finishes.
        AnimatedVisibility(
            visible = showState.value,
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxWidth()
        ) {
            content()
        }
    }
}

/**
 * Renders the loading placeholder on its own, without the Scaffold or toolbar.
 */
@ExperimentalAnimationApi
@Preview(widthDp = 320, heightDp = 640)
@Composable
fun CategoryScreenLoadingPreview() {
    AppTheme {
        CategoryShimmer()
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun CategoryScreenPreview() {
    AppTheme {
        // Ten mock categories, indexed 1 through 10, exercise the list with no section requested
        // open.
        CategoryScreen(
            categories = (1..10).map { index ->
                getMockCategoryCardUiModel(index = index)
            },
        )
    }
}

/**
 * Text fields are derived from index, so index 3 gives id "3", "Prestation label 3" and
 * "Prestation description 3". The prices and the two integers are fixed, and only isLast varies
 * otherwise.
 */
internal fun getMockInterventionUiModel(index: Int, isLast: Boolean = false) =
    InterventionUiModel(
        InterventionItemUiModel(
            index.toString(),
            "Prestation label $index",
            "Prestation description $index",
            "20 €",
            10,
            30,
            "25 €",
            isLast = isLast
        )
    )
