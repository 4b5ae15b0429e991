/*
 * Renders the professional section of a detailed sheet from three composables and holds no state
 * of its own. When the flag is true, ProfessionalCard stacks a blue header card with a sign-up
 * chip, a spacer and a visibility section with its own chip; Logo is always drawn last. Each
 * callback is handed down unchanged to the chip that fires it. Test tags are exposed as resource
 * ids so UI automation can find the texts and buttons.
 */
package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.priletro.presentation.R
import com.priletro.presentation.ui.compose.detailedsheet.modules.Logo

import ui.compose.ChipActionComponent
import ui.compose.TextWithInlineImage
import ui.theme.PriletroTheme
import ui.theme.UiKitButtonColors
import ui.theme.UiKitSize
import ui.theme.appSenTypography
import ui.utils.uiKitColors

@Composable
fun ProfessionalCard(
    isProfessional: Boolean,
    onCreateAccountClicked: () -> Unit,
    onCheckVisibilityClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the flag is false, only Logo renders, with no spacer above it.
        if (isProfessional) {
            HeaderCard(onCreateAccountClicked)
            Spacer(modifier = Modifier.height(UiKitSize.keyline_1))
            VisibilityCard(onCheckVisibilityClicked)
        }

        Logo()
    }
}

@Composable
fun HeaderCard(
    onCreateAccountClicked: () -> Unit,
) {
    // The horizontal keyline_1 padding insets the card from the column edges, and the inner column
    // adds keyline_4 and keyline_5 padding on top of that.
    Card(
        shape = RoundedCornerShape(UiKitSize.keyline_3),
        backgroundColor = MaterialTheme.uiKitColors.priletroBlue,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = UiKitSize.keyline_1),
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = UiKitSize.keyline_4,
                    vertical = UiKitSize.keyline_5
                )
                .semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                style = appSenTypography.h4,
                text = stringResource(id = R.string.bloc_title),
                modifier = Modifier
                    .testTag("headerCardTitle"),
                color = MaterialTheme.colors.surface,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier
                    .padding(top = UiKitSize.keyline_4)
                    .testTag("headerCardDescription"),
                text = stringResource(id = R.string.bloc_description),
                color = MaterialTheme.colors.surface.copy(alpha = 0.91f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
            // PriletroTheme is applied again around the chip, so theme lookups inside
            // ChipActionComponent resolve to that theme.
            PriletroTheme {
                ChipActionComponent(
                    onClick = onCreateAccountClicked,
                    accessibilityLabel = stringResource(id = R.string.bloc_sign_up),
                    actionTestTag = "fd_create_account_button",
                    chipBackgroundColor = UiKitButtonColors.surfaceChipColors()
                )
            }
            Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
            // The footer text is drawn with the logo drawable inline, using a 48.sp text size and
            // a 24.sp image size; the app label string is passed separately as
            // accessibilityAppName.
            TextWithInlineImage(
                modifier = Modifier
                    .testTag("cardFooter"),
                textSize = 48.sp,
                imageSize = 24.sp,
                mainText = stringResource(id = R.string.bloc_footer),
                imageId = R.drawable.ic_logo_priletro,
                textColor = MaterialTheme.colors.surface.copy(alpha = 0.91f),
                style = MaterialTheme.typography.caption,
                accessibilityAppName = stringResource(id = R.string.priletro_label)
            )
        }
    }
}

@Composable
fun VisibilityCard(
    onCheckVisibilityClicked: () -> Unit,
) {
    // Only the resource id is kept here and it is resolved at the title Text. The description is
    // resolved now because the semantics lambda below is not composable and cannot call
    // stringResource.
    val footerTitle = R.string.bloc_visibility_title
    val footerDescription = stringResource(id = R.string.vocal_bloc_visibility_description)
    // Unlike HeaderCard, this section has no Card wrapper, so its texts use onSurface colors on
    // the surrounding background.
    Column(
        modifier = Modifier
            .padding(
                horizontal = UiKitSize.keyline_4,
                vertical = UiKitSize.keyline_5
            )
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            style = appSenTypography.h4,
            text = stringResource(id = footerTitle),
            modifier = Modifier
                .testTag("footerTitle"),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier
                .padding(top = UiKitSize.keyline_4)
                .testTag("footerDescription")
                .semantics(mergeDescendants = false) {
                    // Screen readers get the vocal_bloc_visibility_description string as the
                    // content description, while the screen shows bloc_visibility_description.
                    contentDescription = footerDescription
                },
            text = stringResource(id = R.string.bloc_visibility_description),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
        PriletroTheme {
            // No chipBackgroundColor is passed here, so the chip keeps ChipActionComponent's
            // default colors, unlike the header chip.
            ChipActionComponent(
                onClick = onCheckVisibilityClicked,
                accessibilityLabel = stringResource(id = R.string.bloc_visibility_action),
                actionTestTag = "fd_visibility_check_button",
            )
        }
    }
}

/**
 * The second preview renders in English at twice the font scale to check how the layout copes with
 * large text.
 */
@Preview
@Preview(locale = "en", fontScale = 2f)
@Composable
fun ProfessionalCardPreview() {
    PriletroTheme {
        // isProfessional is true so both cards appear in the preview; the two empty lambdas fill
        // the callbacks in order.
        ProfessionalCard(
            isProfessional = true,
            { },
            { }
        )
    }
}
