/*
 * Renders the legal and financial section of a detailed sheet from a LegalAndFinancialItem.
 * LegalAndFinancialModule builds one content lambda that lists the establishment, enterprise and
 * key figures sections, then a source footer. It places that lambda either in a height-capped
 * ExpandableLayout or in a plain padded Box. Each section composable takes a list of key/value
 * pairs, draws nothing when the list is empty, and otherwise draws a heading and one LegalItem per
 * pair with a non-null value.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.EnterpriseUiModel
import com.priletro.domain.resources.models.EstablishmentUiModel
import com.priletro.domain.resources.models.KeyFiguresUiModel
import com.priletro.presentation.scenes.detailedSheet.adapters.LegalAndFinancialItem

import com.priletro.presentation.R
import ui.compose.ExpandableLayout
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * The same content lambda is reused by both branches below, so expandable and fixed modes show
 * identical rows and differ only in their container.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun LegalAndFinancialModule(legalInfo: LegalAndFinancialItem?, isExpandable: Boolean) {
    DetailedSheetSurface(
        modifier = Modifier.padding(bottom = UiKitSize.keyline_2),
        content = {
            val content: @Composable () -> Unit = {
                // Test tags are exposed as resource ids for UI automation
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .semantics { testTagsAsResourceId = true }
                ) {
                    // A null legalInfo leaves the column empty, footer included; when all three
                    // parts are null, only the footer text is shown.
                    legalInfo?.let { info ->
                        info.establishment?.let { EstablishmentItem(it) }
                        info.enterprise?.let { EnterpriseItem(it) }
                        info.keyFigures?.let { KeyFiguresItem(it) }
                        Text(
                            text = stringResource(R.string.legal_info_insee),
                            style = MaterialTheme.typography.caption,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("financials-footer"),
                            color = MaterialTheme.colors.onSurface.copy(alpha = 1f)
                        )
                    }
                }
            }
            if (isExpandable) {
                // Expandable mode caps the height at keyline_29, prefixes tags with "financials"
                // and passes legalInfo as the key for the layout's launched effect.
                ExpandableLayout(
                    maxHeight = UiKitSize.keyline_29,
                    padding = PaddingValues(UiKitSize.keyline_4),
                    tagPrefix = "financials",
                    launchedEffectKey = legalInfo
                ) {
                    content()
                }
            } else {
                // Without expansion the content is drawn at full height, anchored top-start, with
                // the same keyline_4 padding as the expandable branch.
                Box(
                    modifier = Modifier.padding(UiKitSize.keyline_4),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            }
        }
    )
}

@Composable
fun EstablishmentItem(item: EstablishmentUiModel) {
    // An empty list returns before the heading, so no title or spacer appears; a list whose values
    // are all null still draws the heading and spacer with no rows.
    if (item.establishment.isEmpty()) return
    Text(
        text = item.label,
        style = MaterialTheme.typography.h6,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = UiKitSize.keyline_4)
            .testTag("establishment-title"),
        color = MaterialTheme.colors.onSurface.copy(alpha = 1f)
    )
    // Pairs are read as (key, value), in list order; pairs with a null value are skipped rather
    // than shown blank.
    item.establishment.forEach {
        it.second?.let { value -> LegalItem(key = it.first, value = value) }
    }
    // The trailing spacer separates this block from the next section in the column.
    Spacer(modifier = Modifier.height(UiKitSize.keyline_4).fillMaxWidth())
}

@Composable
fun EnterpriseItem(item: EnterpriseUiModel) {
    // Same early return as the establishment block: empty means nothing is drawn.
    if (item.enterprise.isEmpty()) return
    Text(
        text = item.label,
        style = MaterialTheme.typography.h6,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = UiKitSize.keyline_4)
            .testTag("enterprise-title"),
        color = MaterialTheme.colors.onSurface.copy(alpha = 1f)
    )
    item.enterprise.forEach {
        it.second?.let { value -> LegalItem(key = it.first, value = value) }
    }
    Spacer(modifier = Modifier.height(UiKitSize.keyline_4).fillMaxWidth())
}

@Composable
fun KeyFiguresItem(item: KeyFiguresUiModel) {
    // Unlike the other two sections, the key figures heading carries no test tag and the block
    // ends without a spacer, so the footer follows its last row directly.
    if (item.keyFigures.isEmpty()) return
    Text(
        text = item.label,
        style = MaterialTheme.typography.h6,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = UiKitSize.keyline_4),
        color = MaterialTheme.colors.onSurface.copy(alpha = 1f)
    )
    item.keyFigures.forEach {
        it.second?.let { value -> LegalItem(key = it.first, value = value) }
    }
}

@Composable
fun LegalItem(key: String, value: String) {
    // The key is drawn at 0.83 alpha, so it reads lighter than the value below it.
    Text(
        text = key,
        style = MaterialTheme.typography.subtitle1,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.onSurface.copy(alpha = .83f)
    )
    // Equal spacers above and below the value give every row the same vertical rhythm.
    Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
    DetailedSheetListSubItemText(text = value)
    Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
}

@Preview(showBackground = true)
@Composable
fun LegalAndFinancialModulePreview() {
    AppTheme {
        // All three parts are null here, so the preview shows only the footer inside the
        // expandable container.
        LegalAndFinancialModule(legalInfo = LegalAndFinancialItem(null, null, null), isExpandable = true)
    }
}

@Preview(showBackground = true, name = "LegalItem")
@Composable
fun ItemPreview() {
    AppTheme {
        // Previews a single key/value row on its own, outside any section.
        LegalItem("Identification", "Rubber Duck")
    }
}
