package com.priletro.transac.presentation.scenes.category

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.priletro.transac.presentation.models.CategoryCardUiModel
import com.priletro.transac.presentation.models.CategoryItemUiModel
import com.priletro.transac.presentation.models.CategoryLoading
import com.priletro.transac.presentation.models.InterventionLoading
import ui.compose.InterventionComponent
import ui.compose.InterventionShimmer

/**
 * The categories, each an expandable section of its interventions (the given one open and scrolled
 * to, else the first one), or their placeholders while they load.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun CategoryScreenContent(paddingValues: PaddingValues, categories: List<CategoryCardUiModel>, openCategoryId: String? = null) {
    val open = categories.indexOfFirst { it is CategoryItemUiModel && it.id == openCategoryId }.coerceAtLeast(0)
    val listState = rememberLazyListState()
    LaunchedEffect(categories, open) { if (open > 0) listState.scrollToItem(open) }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues), state = listState) {
        itemsIndexed(categories) { index, category ->
            when (category) {
                is CategoryItemUiModel -> ExpandableSection(
                    title = category.label.orEmpty(),
                    isExpandedAtStart = index == open
                ) {
                    Column {
                        category.interventions.forEach {
                            InterventionComponent(it.interventionItemUiModel, it.onBookingClicked)
                        }
                    }
                }
                CategoryLoading -> CategoryShimmer()
                InterventionLoading -> InterventionShimmer()
            }
        }
    }
}

internal fun getMockCategoryCardUiModel(index: Int): CategoryCardUiModel =
    CategoryItemUiModel(
        id = index.toString(),
        label = "Category label $index",
        description = "Category description $index",
        interventions = (1..3).map { getMockInterventionUiModel(it, isLast = it == 3) }
    )
