/*
 * Provides preview content for DiscoveryCategoriesLayout: a DisplayCategories state with three
 * categories, each carrying a one-item Activity list, passed with a plain Modifier and an empty
 * trailing lambda. A second lambda wraps the first in a Material Surface, so the layout is drawn
 * on the theme's surface colors.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.Activity
import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.presentation.scenes.discovery.CategoriesUiState

/**
 * Preview content for [DiscoveryCategoriesLayout] with three categories.
 */
internal object `ComposableSingletons$DiscoveryCategoriesLayoutKt` {
    /**
     * DisplayCategories gets only the category list, passed positionally, so its other parameters
     * keep their defaults. The trailing lambda given to the layout is empty, so any callback the
     * layout invokes does nothing in this preview.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val categories = CategoriesUiState.DisplayCategories(
            listOf(
                DiscoverCategory(
                    "Le shopping",
                    "Le shopping",
                    "shopping",
                    listOf(
                        Activity("vêtements femmes", "vêtements femmes", "vetement", "34108300", true)
                    )
                ),
                DiscoverCategory(
                    "Les services du quotidien",
                    "Les services du quotidien",
                    "quotidien",
                    listOf(
                        Activity("banques/distributeur", "banques/distributeur", "vetement", "60050200", true)
                    )
                ),
                DiscoverCategory(
                    "En vacances",
                    "En vacances",
                    "vacances",
                    listOf(
                        Activity("hôtels", "hôtels", "hotel", "54051900", true)
                    )
                )
            )
        )
        DiscoveryCategoriesLayout(Modifier, categories) { }
    }

    /**
     * Reuses lambda-1 as the Surface content, so the categories state is built inside the
     * surface's scope.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
