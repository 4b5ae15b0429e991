package ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Chip
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.priletro.ui.R
import ui.theme.UiKitButtonColors
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * ChipActionComponent
 *
 * Composable implementing a Chip.
 * @param id Test id for the associated element.
 * @param isEnabled Whether or not the button is enabled for interactions.
 * @param onClick Callback when the button is pressed.
 * @param colors Chip colors passed to the [Chip].
 * @param border Chip border.
 * @param content Composable providing the inner content of the chip button.
 * @sample [ComponentsContentPreview]
 */
@Composable
fun ChipActionComponent(
    id: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    colors: ChipColors = UiKitButtonColors.secondaryChipColors(),
    border: BorderStroke? = null,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    // testTagsAsResourceId exposes the id to resource-id lookups, and testTag sets the id itself.
    // The caller's modifier runs first, so its own semantics merge with these.
    Chip(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(id),
        onClick = onClick,
        enabled = isEnabled,
        colors = colors,
        border = border,
    ) {
        // Content runs in the chip's RowScope, so its children are laid out horizontally.
        content()
    }
}

/**
 * ChipActionComponent
 *
 * Composable implementing a Chip.
 * @param id Test id for the associated element.
 * @param text Component text.
 * @param icon Icon usable on the button.
 * @param isEnabled Whether or not the button is enabled for interactions.
 * @param onClick Callback when the button is pressed.
 * @param colors Chip colors passed to the [ChipActionComponent].
 * @param border Chip border.
 * @sample [ComponentsContentPreview]
 */
@Composable
fun ChipActionComponent(
    modifier: Modifier = Modifier,
    id: String,
    text: String,
    @DrawableRes icon: Int? = null,
    isEnabled: Boolean = true,
    colors: ChipColors = UiKitButtonColors.secondaryChipColors(),
    border: BorderStroke? = null,
    onClick: () -> Unit = {}
) {
    // This delegates to the slot overload, so the test-tag semantics are applied in one place
    // only.
    ChipActionComponent(
        id = id,
        modifier = modifier,
        isEnabled = isEnabled,
        colors = colors,
        border = border,
        onClick = onClick
    ) {
        // When icon is null, both the icon and its spacer are skipped, so the text starts at the
        // chip's own padding.
        icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(UiKitSize.keyline_6)
            )
            // This gap is only inserted after an icon, so a text-only chip gets no extra leading
            // space.
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        }
        // Leading and trailing whitespace is trimmed so it can't widen the chip. Inner spaces are
        // kept.
        Text(
            text = text.trim(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * ChipActionOutlinedComponent
 *
 * Composable implementing a Chip.
 * @param id Test id for the associated element.
 * @param text Component text.
 * @param icon Icon usable on the button.
 * @param isEnabled Whether or not the button is enabled for interactions.
 * @param onClick Callback when the button is pressed.
 * @param colors Chip colors passed to the [ChipActionComponent].
 * @param border Chip border.
 * @sample [ComponentsContentPreview]
 */
@Composable
fun ChipActionOutlinedComponent(
    modifier: Modifier = Modifier,
    id: String,
    text: String,
    @DrawableRes icon: Int? = null,
    isEnabled: Boolean = true,
    colors: ChipColors = UiKitButtonColors.transparentChipColors(),
    border: BorderStroke = UiKitButtonColors.outlinedBorderStroke(),
    onClick: () -> Unit = {}
) {
    // This differs from ChipActionComponent only in its default colors and in a border that can't
    // be null.
    ChipActionComponent(
        id = id,
        modifier = modifier,
        text = text,
        icon = icon,
        isEnabled = isEnabled,
        colors = colors,
        border = border,
        onClick = onClick,
    )
}

/**
 * ElevatedChipActionOutlinedComponent
 *
 * Elevated composable implementing a Chip.
 * @param elevation Elevation used (requires transparent background Colors).
 * @param id Test id for the associated element.
 * @param text Component text.
 * @param icon Icon usable on the button.
 * @param isEnabled Whether or not the button is enabled for interactions.
 * @param onClick Callback when the button is pressed.
 * @param colors Chip colors passed to the [ChipActionComponent].
 * @param border Chip border.
 * @sample [ComponentsContentPreview]
 */
@Composable
fun ElevatedChipActionOutlinedComponent(
    modifier: Modifier = Modifier,
    chipModifier: Modifier = Modifier,
    id: String,
    text: String,
    @DrawableRes icon: Int? = null,
    isEnabled: Boolean = true,
    elevation: Dp = 1.dp,
    colors: ChipColors = UiKitButtonColors.transparentChipColors(),
    border: BorderStroke = UiKitButtonColors.outlinedBorderStroke(),
    onClick: () -> Unit = {}
) {
    // The card's height and corner radius are both keyline_8, and a corner radius can't exceed
    // half the height, so the card is always fully rounded at the ends. The card draws the
    // elevation shadow, so the chip's own background should stay transparent or it will cover the
    // card surface. The caller's modifier goes to the card and chipModifier goes to the inner
    // chip.
    Card(
        modifier = modifier.height(UiKitSize.keyline_8),
        shape = RoundedCornerShape(UiKitSize.keyline_8),
        elevation = elevation
    ) {
        ChipActionComponent(
            id = id,
            modifier = chipModifier,
            text = text,
            icon = icon,
            isEnabled = isEnabled,
            colors = colors,
            border = border,
            onClick = onClick,
        )
    }
}

/**
 * ChipChoiceComponent
 *
 * Composable implementing a Chip.
 * @param modifier Modifier to apply to the [ChipChoiceComponent]
 * @param text text for the chip content.
 * @param isContained Whether or not the chip should be contained (still displayed with border and fill colors instead).
 * @param isActivated Whether or not the chip should be set on activated state.
 * @param onClick Callback when the chip is pressed.
 * @param backgroundColor Optional color for content background (null is default).
 * @param textColor Optional color for the text (null is default).
 * @sample [ComponentsContentPreview]
 */
@Composable
fun ChipChoiceComponent(
    modifier: Modifier = Modifier,
    text: String,
    isContained: Boolean,
    isActivated: Boolean,
    onClick: () -> Unit = {},
    backgroundColor: Color? = null,
    textColor: Color? = null
) {
    Chip(
        modifier = modifier,
        onClick = onClick,
        colors = ChipDefaults.chipColors(
            backgroundColor = backgroundColor ?: when {
                // backgroundColor, when given, replaces all four cases. Contained and activated
                // gives surface. Contained and not activated gives primary at 38% alpha, and so
                // does the else branch (not contained, activated). Not contained and not activated
                // gives a transparent background.
                isContained && isActivated -> MaterialTheme.colors.surface
                isContained && !isActivated -> MaterialTheme.colors.primary.copy(alpha = 0.38f)
                !isContained && !isActivated -> Color.Transparent
                else -> MaterialTheme.colors.primary.copy(alpha = 0.38f)
            }
        ),
        border = when {
            // Contained chips never get a border, whatever their activation state. Outlined chips
            // use a 1dp primaryVariant border when activated and onSurface at 24% alpha otherwise.
            isContained -> null
            isActivated -> BorderStroke(
                1.dp,
                MaterialTheme.colors.primaryVariant
            )
            else -> BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.24f))
        }
    ) {
        // Without textColor the text is onSurface in every state, including on the primary-tinted
        // backgrounds.
        Text(
            text = text.trim(),
            color = textColor ?: MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/**
 * FilterChipComponent
 *
 * Function composable to display a filter Chip for interactions
 * @param id Test id for the component. Will be applied as resource id and testtag.
 * @param text Label for the chip.
 * @param isSelected Whether or not the chip is selected.
 * @param onClick Callback to apply on chip selection/deselection.
 * @sample [ComponentsContentPreview]
 */
@Composable
fun FilterChipComponent(
    modifier: Modifier = Modifier,
    id: String,
    isSelected: Boolean,
    text: String,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes before height(keyline_8), so a height the caller sets takes
    // precedence over this one.
    FilterChip(
        modifier = modifier
            .height(UiKitSize.keyline_8)
            .semantics {
                // This exposes the test tag as a resource id, so tools that query by resource id
                // can find the chip as well as Compose tests.
                testTagsAsResourceId = true
                // contentDescription replaces the merged text for accessibility services, and
                // Role.Button announces the chip as a button rather than a checkable item.
                contentDescription = text
                role = Role.Button
            }
            .testTag(id),
        selected = isSelected,
        onClick = onClick,
        colors = ChipDefaults.filterChipColors(
            backgroundColor =
            if (isSelected) {
                // Selected chips are tinted with secondary at 38% alpha and have no border.
                // Unselected chips sit on surface with a 1dp onBackground border at 14% alpha.
                MaterialTheme.colors.secondary.copy(alpha = 0.38f)
            } else {
                MaterialTheme.colors.surface
            },
        ),
        border = if (isSelected) null else BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colors.onBackground.copy(alpha = 0.14f)
        ),
        content = {
            Text(
                text = text.trim(),
                color = if (isSelected) {
                    // The text colour follows the same selection switch as the check icon, which
                    // is always tinted onSecondary.
                    MaterialTheme.colors.onSecondary
                } else {
                    MaterialTheme.colors.onSurface
                },
                style = MaterialTheme.typography.subtitle2
            )
        },
        selectedIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_corner_round),
                contentDescription = text,
                tint = MaterialTheme.colors.onSecondary.copy(alpha = 1f)
            )
        }
    )
}

/**
 * The preview shows each ChipChoiceComponent isContained/isActivated combination, and both
 * FilterChipComponent selection states.
 */
@Preview
@Composable
private fun ComponentsContentPreview() {
    YellowTheme {
        Column(modifier = Modifier.padding(UiKitSize.keyline_2)) {
            ChipActionComponent(
	        id = "",
                text = "Chip action",
                border = UiKitButtonColors.outlinedBorderStroke()
            )
            ChipActionComponent(
		id = "",
                text = "Chip action",
            )
            ChipActionComponent(
                text = "Chip action",
                id = "id",
                icon = android.R.drawable.ic_search_category_default
            )
            ChipChoiceComponent(
                text = "Contained and activated",
                isContained = true,
                isActivated = true
            )
            ChipChoiceComponent(
                text = "Contained and not activated",
                isContained = true,
                isActivated = false
            )
            ChipChoiceComponent(
                text = "Not contained and activated",
                isContained = false,
                isActivated = true
            )
            ChipChoiceComponent(
                text = "Not contained and not activated",
                isContained = false,
                isActivated = false
            )
            FilterChipComponent(
                id = "filterChipSelected",
                isSelected = true,
                text = "Filter selected"
            )
            FilterChipComponent(
                id = "filterChipUnselected",
                isSelected = false,
                text = "Filter unselected"
            )
        }
    }
}
