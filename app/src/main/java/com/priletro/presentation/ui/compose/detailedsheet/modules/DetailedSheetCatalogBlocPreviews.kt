/*
 * Preview composables for the catalog block: one renders it bare with a placeholder URL, the other
 * hosts it inside a Material Surface.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.priletro.presentation.scenes.detailedSheet.adapters.CatalogItem

val detailedSheetCatalogBlocPreview = @Composable {
    DetailedSheetCatalogBloc(
        catalogItem = CatalogItem(url = "url"),
    )
}

/**
 * Reuses the bare preview lambda as the Surface content slot.
 */
val detailedSheetCatalogBlocSurfacePreview = @Composable {
    Surface(
        content = detailedSheetCatalogBlocPreview,
    )
}
