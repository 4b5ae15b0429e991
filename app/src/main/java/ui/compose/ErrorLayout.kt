/*
 * Shows a centered error screen built from an ErrorUiModel: an image, a title, a message and a
 * retry button stacked in one column. IdErrorLayout holds the test tags for the column, image,
 * title and message, and createIdErrorLayout builds all four from one prefix. The retry button's
 * tag is a fixed literal and does not come from IdErrorLayout. The preview draws the layout inside
 * AppTheme with network error resources.
 */
package ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.ui.R
import ui.compose.model.ErrorUiModel
import ui.theme.AppTheme
import ui.theme.UiKitButtonColors
import ui.theme.UiKitSize

/**
 * A null imageColor draws the image in its own colors, the message defaults to onSurface at 0.83
 * alpha, and the default onRetryClick does nothing.
 */
@Composable
fun ErrorLayout(
    errorUiModel: ErrorUiModel,
    id: IdErrorLayout,
    imageColor: ColorFilter? = null,
    titleColor: Color = MaterialTheme.colors.onSurface,
    messageColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.83f),
    buttonColor: ButtonColors = UiKitButtonColors.primaryButtonColors(),
    onRetryClick: () -> Unit = { }
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(UiKitSize.keyline_5)
            .semantics {
                // Set on the outer column so that it covers every tag inside it, letting UI tests
                // outside Compose find these tags as resource ids.
                testTagsAsResourceId = true
            }
            .testTag(id.idLayout),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image reuses the title string as its content description, so screen readers read the
        // title for the image as well.
        Image(
            painter = painterResource(errorUiModel.imageResId),
            contentDescription = stringResource(id = errorUiModel.titleResId),
            modifier = Modifier
                .size(UiKitSize.keyline_12)
                .testTag(id.idImage),
            colorFilter = imageColor
        )
        Spacer(Modifier.height(UiKitSize.keyline_6))
        Text(
            text = stringResource(id = errorUiModel.titleResId),
            modifier = Modifier.testTag(id.idTitle),
            color = titleColor,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(Modifier.height(UiKitSize.keyline_4))
        Text(
            text = stringResource(id = errorUiModel.messageResId),
            modifier = Modifier.testTag(id.idMessage),
            color = messageColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        Spacer(Modifier.height(UiKitSize.keyline_6))
        // The id is a fixed string, so every ErrorLayout on screen gives its retry button the same
        // tag whatever prefix was used, and the button label is the retry string in upper case.
        ButtonOutlined(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            id = "discovery_error_button_retry",
            text = stringResource(id = R.string.retry).uppercase(),
            colors = buttonColor,
            onClick = onRetryClick,
        )
    }
}

/**
 * The test tags of the layout, its image, title and message.
 */
data class IdErrorLayout(
    val idLayout: String,
    val idImage: String,
    val idTitle: String,
    val idMessage: String,
)

/**
 * The prefix is joined directly to each suffix, so "error" gives "error_error_layout",
 * "error_error_image", "error_error_title" and "error_error_message", and an empty prefix leaves
 * each tag starting with "_".
 */
fun createIdErrorLayout(prefix: String): IdErrorLayout {
    return IdErrorLayout(
        prefix + "_error_layout",
        prefix + "_error_image",
        prefix + "_error_title",
        prefix + "_error_message"
    )
}

@Preview
@Composable
fun ErrorLayoutPreview() {
    AppTheme {
        // The empty retry handler only fills the slot, since nothing is clicked in a preview.
        ErrorLayout(
            errorUiModel = ErrorUiModel(
                imageResId = R.drawable.network_unavailable,
                titleResId =  R.string.network_error,
                messageResId =  R.string.network_error_message
            ),
            id = createIdErrorLayout("error"),
            onRetryClick = { /* no Op */ }
        )
    }
}
