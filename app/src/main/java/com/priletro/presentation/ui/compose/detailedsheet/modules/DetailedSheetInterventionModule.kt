/*
 * Turns an InterventionItem, whose prices are held in cents, into the display strings of an
 * InterventionItemUiModel and renders it through the shared InterventionComponent. Cents are
 * divided by 100 and formatted with at most two decimals and a euro suffix.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.scenes.detailedSheet.adapters.InterventionItem
import java.text.DecimalFormat
import ui.compose.InterventionComponent
import ui.compose.model.InterventionItemUiModel
import ui.theme.AppTheme

@Composable
fun DetailedSheetInterventionModule(
    item: InterventionItem,
    onClick: () -> Unit = {}
) {
    // The "#" digits drop trailing zeros, so 4000 formats as "40 €" and 4050 as "40.5 €", with the
    // default locale's decimal separator.
    val format = DecimalFormat("#.## €")
    // A price of zero or below yields an empty string instead of "0 €".
    val formattedPrice = if (item.price > 0) format.format(item.price.toFloat() / 100) else ""
    // The reduced price is used only when the discount is positive. For example, price 40000,
    // discount 10 and reducedPrice 36000 give "360 €", while discount 0 falls back to the price.
    val formattedFinalPrice =
        format.format((if (item.discount > 0) item.reducedPrice else item.price).toFloat() / 100)
    InterventionComponent(
        item = InterventionItemUiModel(
            id = item.id,
            label = item.label,
            description = item.description,
            price = formattedPrice,
            discount = item.discount,
            duration = item.duration,
            reducedPrice = formattedFinalPrice,
            isLast = false
        ),
        onClick = onClick
    )
}

@Composable
@Preview
fun DetailedSheetInterventionModulePreview() {
    AppTheme {
        // With these values, both formatted prices come out as "400 €".
        DetailedSheetInterventionModule(
            item = InterventionItem(
                id = "",
                parentId = null,
                label = "Intervention item title",
                description = "intervention item description",
                duration = 3600000,
                price = 40000,
                discount = 10,
                reducedPrice = 40000,
                codeEtab = "",
                proName = "",
                proAddress = ""
            )
        )

    }
}
