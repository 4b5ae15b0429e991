/*
 * Preview composables for the first-customer content item, shown bare with empty content and then
 * inside a Surface, plus a row-scoped suggest-edit action.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirstCustomer

/**
 * The RowScope receiver lets this lambda fill slots that expect row-scoped content.
 */
val detailedSheetSuggestEditAction: @Composable RowScope.() -> Unit = {
    SuggestEditComponent()
}

val detailedSheetContentFirstCustomerItemPreview = @Composable {
    DetailedSheetContentFirstCustomerItem(
        contentFirstCustomer = ContentFirstCustomer(
            content = "",
        ),
    )
}

val detailedSheetContentFirstCustomerItemSurfacePreview = @Composable {
    Surface(
        content = detailedSheetContentFirstCustomerItemPreview,
    )
}
