/*
 * Renders one intervention card with a label, an optional expandable description, a row with
 * duration and price, an appointment button, and a divider unless the item is last.
 * InterventionComponent reads every field of InterventionItemUiModel and passes the duration and
 * price fields to two helper composables. Each helper emits nothing when its data is zero or
 * empty. InterventionShimmer is a loading placeholder that uses the same paddings and spacers, so
 * the layout keeps its place when real content replaces it.
 */
package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import java.util.Locale

import ui.compose.model.InterventionItemUiModel
import ui.theme.AppTheme
import ui.theme.PurpleTheme
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.utils.textToDp

import com.priletro.ui.R

@Composable
fun InterventionComponent(item: InterventionItemUiModel, onClick: () -> Unit = {}) {
    // Setting testTagsAsResourceId on the root Surface exposes the testTag values of every
    // descendant (label, description, price, duration, button) as resource ids for UI Automator
    // tests.
    Surface(Modifier.semantics { testTagsAsResourceId = true }) {
        Column {
            Column(modifier = Modifier.padding(UiKitSize.keyline_4)) {
                Text(
                    modifier = Modifier.testTag("prestation_label"),
                    text = item.label,
                    style = MaterialTheme.typography.subtitle1,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // An empty description also skips its spacer, so the label sits directly above the
                // keyline_3 spacer with no extra gap.
                if (item.description.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(UiKitSize.keyline_2))
                    ExpandableText(
                        modifier = Modifier.testTag("prestation_description"),
                        text = item.description,
                        minimizedMaxLines = 2,
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.83f)
                    )
                }
                Spacer(Modifier.height(UiKitSize.keyline_3))
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // SpaceBetween pushes duration to the start and price to the end. When
                    // duration is 0 or less, InterventionDuration emits nothing, so the price
                    // becomes the only child and is placed at the start.
                    InterventionDuration(item.duration)
                    InterventionPrice(item.price, item.reducedPrice, item.discount)
                }
                Spacer(Modifier.height(UiKitSize.keyline_4))
                ButtonContained(
                    modifier = Modifier.align(Alignment.End),
                    onClick = onClick,
                    id = "prestation_button",
                    text = stringResource(R.string.appointment)
                )
            }
            // The divider separates consecutive cards, so the last card in the list draws none.
            if (item.isLast.not()) {
                Divider()
            }
        }
    }
}

@Composable
fun InterventionShimmer(showDivider: Boolean = false) {
    // A single shimmer brush is created and reused by every placeholder box, so all the boxes
    // animate together.
    val shimmer = loadingShimmerEffect("InterventionLoading")
    Column {
        Column(modifier = Modifier.padding(UiKitSize.keyline_4)) {
            // clip comes before background so the shimmer is cut to the rounded shape. Each Box
            // below appends its own width and height to this shared chain.
            val modifier = Modifier
                .clip(UiKitShape.medium)
                .background(shimmer)
            // Heights come from the typography font sizes converted by textToDp, so each bar
            // roughly matches the line it stands for: subtitle1 for the label, body1 for the
            // description.
            Box(modifier = modifier
                .fillMaxWidth(0.6f)
                .height(MaterialTheme.typography.subtitle1.fontSize.textToDp()))

            Spacer(modifier = Modifier
                .height(UiKitSize.keyline_2))
            Box(modifier = modifier
                .fillMaxWidth()
                .height(MaterialTheme.typography.body1.fontSize.textToDp()))
            Spacer(Modifier.height(UiKitSize.keyline_3))
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // These two quarter-width bars stand in for the duration and price children of the
                // real row.
                Box(modifier = modifier
                    .fillMaxWidth(0.25f)
                    .height(MaterialTheme.typography.body1.fontSize.textToDp()))
                Box(modifier = modifier
                    .fillMaxWidth(0.25f)
                    .height(MaterialTheme.typography.body1.fontSize.textToDp()))
            }
            Spacer(Modifier.height(UiKitSize.keyline_4))
            // The button placeholder builds its own chain so it can use the pill shape. Like the
            // real button, it is aligned to the end of the column.
            Box(modifier = Modifier
                .clip(UiKitShape.shape50percent)
                .align(Alignment.End)
                .fillMaxWidth(0.3f)
                .height(UiKitSize.keyline_8)
                .background(shimmer))
        }
        // Unlike InterventionComponent, which derives the divider from isLast, the caller decides
        // here, and by default no divider is drawn.
        if (showDivider) {
            Divider()
        }
    }

}

@Composable
fun InterventionPrice(
    price: String,
    reducedPrice: String,
    discount: Int
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // A discount of 0 or less hides both the discount tag and the struck-through reduced
        // price. In that case only price can show.
        if (discount > 0) {
            PurpleTheme {
                TagComponent(horizontalPadding = UiKitSize.keyline_1) {
                    Icon(
                        painterResource(R.drawable.ic_discount), contentDescription = null,
                        Modifier.size(UiKitSize.keyline_5), tint = MaterialTheme.colors.onSecondary
                    )
                    Text(
                        stringResource(R.string.discount_percent, discount),
                        Modifier.testTag("prestation_discount"),
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.body1
                    )
                }
            }

            if (reducedPrice.isNotEmpty()) {
                // A strikethrough is not announced by screen readers, so the stateDescription
                // tells assistive services that this amount is the reduced price.
                val reducedPriceDesc = stringResource(id = R.string.accessibility_reduced_price)
                Text(
                    reducedPrice,
                    Modifier
                        .padding(start = UiKitSize.keyline_6)
                        .testTag("prestation_reduced_price")
                        .semantics { stateDescription = reducedPriceDesc },
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.38f),
                    style = MaterialTheme.typography.body1.copy(textDecoration = TextDecoration.LineThrough)
                )
            }
        }
        // The main price is shown whenever it is non-empty, whatever the discount, and it stays
        // the last element of the row.
        if (price.isNotEmpty()) {
            Text(
                text = price,
                modifier = Modifier
                    .padding(start = UiKitSize.keyline_4)
                    .testTag("prestation_description_price"),
                color = MaterialTheme.colors.primaryVariant,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

@Composable
private fun InterventionDuration(duration: Int) {
    // A duration of zero or less emits nothing, which leaves the price alone in the parent row.
    if (duration > 0) {
        // The duration is split into whole hours and remaining minutes. For example, 95 gives 1
        // and 35, 45 gives 0 and 45, and 120 gives 2 and 0.
        val hours = duration / 60
        val min = duration % 60
        // With 45 the hours-0 branch applies and only minutes are shown. With 120 only hours are
        // shown. With 65 the last branch pads the minutes to two digits, "05", using the French
        // locale for the number formatting.
        val durationStr = when {
            hours == 0 -> stringResource(R.string.timer_min, min)
            min == 0 -> stringResource(R.string.timer_hours, hours)
            else -> stringResource(R.string.timer_hour_min, hours, String.format(Locale.FRANCE, "%02d", min))
        }

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The icon has no content description because the duration text next to it carries the
            // information.
            Icon(
                painter = painterResource(id = R.drawable.ic_timer),
                contentDescription = null,
                tint = MaterialTheme.colors.onBackground.copy(alpha = 0.54f)
            )
            Text(
                modifier = Modifier
                    .padding(start = UiKitSize.keyline_2)
                    .testTag("prestation_duration"),
                text = durationStr,
                color = MaterialTheme.colors.onBackground.copy(alpha = 0.54f)
            )
        }
    }
}

@Preview
@Composable
fun DetailedSheetInterventionModulePreview() {
    // The sample uses duration 95, so the mixed hours-and-minutes format shows. Its discount of 20
    // makes the discount tag and the struck-through reducedPrice appear next to price.
    AppTheme(
        content = {
            InterventionComponent(
                InterventionItemUiModel(
                    id = "id",
                    label = "Prestation",
                    description = "description",
                    duration = 95,
                    price = "155,75€",
                    reducedPrice = "240.90€",
                    discount = 20,
                    isLast = false
                )
            )
        }
    )
}
