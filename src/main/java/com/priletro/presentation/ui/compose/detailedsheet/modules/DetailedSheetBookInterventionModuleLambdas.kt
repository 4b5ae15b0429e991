/*
 * Holds two composable lambdas: a 30 dp image for row-scoped slots, and a call that renders
 * DetailedSheetVideoModule with a BookIntervention built from fixed values.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.BookIntervention

/**
 * Shows the professional drawable with a fixed content description for accessibility.
 */
val bookInterventionModuleRowLambda: @Composable RowScope.() -> Unit = {
    Image(
        painterResource(R.drawable.professional),
        "Open sheet",
        Modifier
            .size(30.dp)
    )
}

val bookInterventionModuleLambda = @Composable {
    // Only the search field is filled; title, description and type stay empty strings.
    DetailedSheetVideoModule(
        BookIntervention(
            title = "",
            description = "",
            type = "",
            search = "request-intervention",
        ),
    )
}
