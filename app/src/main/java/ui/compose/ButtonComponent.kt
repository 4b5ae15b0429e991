/*
 * Builds the app's pill-shaped Material buttons: contained, outlined and text. Each one adds the
 * caller's id as a test tag and, through testTagsAsResourceId, exposes it as a resource id to UI
 * automation. The text overloads place an optional drawable icon before padded text. The contained
 * and text variants pass through to their slot overloads, so tagging, shape and enabled state are
 * set in one place. An elevation extension removes the shadow in every state, and a preview shows
 * the variants under several color themes.
 */
package ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ui.theme.PurpleTheme
import ui.theme.SalmonTheme
import ui.theme.TurquoiseTheme
import ui.theme.UiKitButtonColors
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.theme.WatermelonTheme
import ui.theme.YellowTheme

/**
 * This is the slot overload. The semantics and testTag are added after the caller's modifier. With
 * border set to null, only the colors set it apart from ButtonOutlined. RoundedCornerShape(50)
 * means 50 percent of the height, so both ends are fully round.
 */
@Composable
fun ButtonContained(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    colors: ButtonColors = UiKitButtonColors.secondaryButtonColors(),
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    onClick: () -> Unit = {},
    id: String,
    content: @Composable (RowScope.() -> Unit),
) {
    OutlinedButton(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // With mergeDescendants false, the children's semantics stay separate. The tag is
                // still reported as a resource id for tools outside Compose.
                testTagsAsResourceId = true
            }
            .testTag(id),
        onClick = { onClick() },
        enabled = isEnabled,
        elevation = elevation,
        shape = RoundedCornerShape(50),
        border = null,
        colors = colors,
        contentPadding = PaddingValues(UiKitSize.keyline_0x3),
    ) {
        content()
    }
}

/**
 * Fills the slot with an optional icon and the text. Every button setting goes unchanged to the
 * slot overload.
 */
@Composable
fun ButtonContained(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    colors: ButtonColors = UiKitButtonColors.secondaryButtonColors(),
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    onClick: () -> Unit = {},
    id: String,
    text: String,
    @DrawableRes icon: Int? = null,
) {
    ButtonContained(
        modifier = modifier,
        isEnabled = isEnabled,
        colors = colors,
        elevation = elevation,
        onClick = onClick,
        id = id,
    ) {
        // If icon is null, nothing is drawn here and the text gets the wider start padding.
        icon?.let {
            Icon(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(start = UiKitSize.keyline_2)
            )
        }
        // The start padding drops to keyline_0x3 when an icon comes first, because the icon
        // already has keyline_2 start padding. With an icon the row is keyline_2, icon,
        // keyline_0x3, text, keyline_2. Without one it is keyline_2, text, keyline_2.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = if (icon != null) UiKitSize.keyline_0x3 else UiKitSize.keyline_2,
                end = UiKitSize.keyline_2
            ),
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * Has no enabled parameter, so OutlinedButton's default keeps it enabled. Only the resting
 * elevation is set to zero, and pressed and other states keep the library defaults. The outline is
 * a 1 dp onSurface border at 14 percent alpha. The text style can be overridden.
 */
@Composable
fun ButtonOutlined(
    modifier: Modifier = Modifier,
    colors: ButtonColors = UiKitButtonColors.surfaceButtonColors(),
    onClick: () -> Unit = {},
    style: TextStyle = MaterialTheme.typography.button,
    id: String,
    text: String,
    @DrawableRes icon: Int? = null,
) {
    OutlinedButton(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }
            .testTag(id),
        onClick = onClick,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(50),
        border = BorderStroke(
            1.dp,
            MaterialTheme.colors.onSurface.copy(alpha = 0.14f)
        ),
        colors = colors,
        contentPadding = PaddingValues(UiKitSize.keyline_0x3),
    ) {
        // Same rule as the contained button: the icon is drawn only when a drawable id is given,
        // and it changes the text's start padding below.
        icon?.let {
            Icon(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(start = UiKitSize.keyline_2)
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(
                start = if (icon != null) UiKitSize.keyline_0x3 else UiKitSize.keyline_2,
                end = UiKitSize.keyline_2
            ),
            style = style,
        )
    }
}

/**
 * Uses UiKitShape.shape50percent. Colors and content padding are left to the TextButton defaults.
 */
@Composable
fun ButtonText(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {},
    id: String,
    content: @Composable (RowScope.() -> Unit),
) {
    TextButton(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }
            .testTag(id),
        onClick = onClick,
        enabled = isEnabled,
        shape = UiKitShape.shape50percent,
    ) {
        content()
    }
}

/**
 * color and style go to the inner Text, not to the button. Because the color is set directly on
 * Text, it replaces the content color the button would supply, and this includes the disabled
 * state.
 */
@Composable
fun ButtonText(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {},
    id: String,
    text: String,
    color: Color = MaterialTheme.colors.primaryVariant,
    style: TextStyle = MaterialTheme.typography.button,
) {
    ButtonText(
        modifier = modifier,
        isEnabled = isEnabled,
        onClick = onClick,
        id = id
    ) {
        Text(
            text,
            color = color,
            style = style
        )
    }
}

/**
 * Sets all five elevation states to zero. Pass it to ButtonContained when no shadow should show,
 * even on press, hover or focus.
 */
@Composable
fun ButtonDefaults.elevationZero(): ButtonElevation = elevation(
    defaultElevation = 0.dp,
    pressedElevation = 0.dp,
    disabledElevation = 0.dp,
    hoveredElevation = 0.dp,
    focusedElevation = 0.dp,
)

/**
 * Stacks the variants at 350 dp width. The disabled ButtonText under SalmonTheme shows the
 * disabled look.
 */
@Preview(showBackground = true, widthDp = 350)
@Composable
private fun ButtonComponentPreview() {
    Column {
        YellowTheme {
        }
        TurquoiseTheme {
        }
        SalmonTheme {
            ButtonContained(id = "", text = "Button text")
            ButtonText(Modifier.padding(end = 12.dp), id ="", text = "Text button", isEnabled = false)
            ButtonOutlined(id = "", text = "Button text")
        }
        WatermelonTheme {
            ButtonContained(id = "", text = "Button text")
            ButtonText(id = "", text = "Text button")
            ButtonOutlined(id = "", text = "Button text")
        }
        PurpleTheme {
            ButtonContained(id = "", text = "Button text")
            ButtonText(id = "",text = "Text button")
            ButtonOutlined(id = "", text = "Button text")
        }
        // Sits outside every theme wrapper, so it renders with the MaterialTheme values in effect
        // around the preview.
        ButtonText(id = "id", text = "Button text")
    }
}
