/*
 * Holds two composable lambdas in an object. Each one builds a fixed list of UI models and passes
 * it to CategoryScreen.
 */
package com.priletro.transac.presentation.scenes.category

import androidx.compose.runtime.Composable
import com.priletro.transac.presentation.models.CategoryItemUiModel
import com.priletro.transac.presentation.models.CategoryLoading
import com.priletro.transac.presentation.models.InterventionLoading

// Preview content for the category screen: a loading state and a filled state.
object `ComposableSingletons$CategoryScreenKt` {
    /**
     * The list is one CategoryLoading followed by three InterventionLoading entries.
     */
    internal var lambda_1: @Composable () -> Unit = {
        CategoryScreen(listOf(
            CategoryLoading, InterventionLoading,InterventionLoading,InterventionLoading))
    }

    /**
     * One category item with three mock interventions, the third marked recommended, is passed
     * three times as the same instance, so all three list entries are equal.
     */
    internal var lambda_2: @Composable () -> Unit = {
        val categoryItemUiModel = CategoryItemUiModel(
            id = "",
            label = "Category label",
            description = "Category description",
            interventions = listOf(
                getMockInterventionUiModel(1),
                getMockInterventionUiModel(2),
                getMockInterventionUiModel(3, isRecommended = true)
            )
        )
        CategoryScreen(listOf(
            categoryItemUiModel, categoryItemUiModel, categoryItemUiModel))
    }
}
