/*
 * Renders a scrollable detail sheet for an establishment, stacking main information, a sheet
 * reference, a banner ad, a financial section and an edit entry in one centered column. Each
 * navigation callback handed to the child modules forwards to the single navigateTo parameter, so
 * the caller decides how destinations are handled. A preview shows the sheet inside the app theme
 * with sample data.
 */
package com.priletro.presentation.ui.compose.detailedsheet.insee

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import com.priletro.presentation.ui.compose.admob.FdInseeBannerAd
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetSectionTitle
import com.priletro.presentation.ui.compose.detailedsheet.modules.EditEstablishmentModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.LegalAndFinancialModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.MainInformationModule
import java.util.Locale
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DetailSheetInseeComponent(
    detailedSheet: InseeDetailedSheetUiModel,
    scrollState: ScrollState,
    navigateTo: (Any) -> Unit,
) {
    // The scroll state is passed in by the caller, so the caller can keep, read or reset the
    // scroll position.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(scrollState)
            .background(MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
    ) {
        MainInformationModule(
            detailedSheet.siret,
            detailedSheet.title,
            detailedSheet.address,
            { navigateTo(it) }
        )
        SheetReferenceComponent { url: String -> navigateTo(url) }
        FdInseeBannerAd()
        // Using Locale.ROOT keeps the title's upper-casing the same on every device, whatever the
        // user's language.
        DetailedSheetSectionTitle(
            stringResource(id = R.string.insee_financial_module).uppercase(Locale.ROOT)
        )

        LegalAndFinancialModule(
            detailedSheet.financialModule,
            false
        )
        // This spacer adds keyline_3 on top of the keyline_2 gap that spacedBy already puts
        // between children, which sets the edit entry further apart.
        Spacer(modifier = Modifier.height(UiKitSize.keyline_3))
        EditEstablishmentModule(
            navigateTo = { it: String -> navigateTo(it) },
        )
    }
}

@Preview
@Composable
fun DetailSheetInseeComponentPreview() {
    AppTheme {
        // The preview has no caller, so it creates its own scroll state and passes a navigateTo
        // that does nothing.
        DetailSheetInseeComponent(
            detailedSheet = InseeDetailedSheetUiModel.preview,
            scrollState = rememberScrollState(),
            navigateTo = {},
        )
    }
}
