/*
 * Draws a dismissible onboarding card with a close icon in the top-end corner over a centred
 * column of illustration, title, body text and a button. The composable holds no state and never
 * hides itself. After either control fires, the caller must stop emitting it. Each child carries a
 * test tag so UI tests can find it.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons.Filled
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priletro.presentation.R
import ui.compose.ButtonContained
import ui.compose.elevationZero
import ui.theme.AppTheme
import ui.theme.TurquoiseTheme
import ui.theme.UiKitButtonColors
import ui.theme.UiKitSize

/**
 * Onboarding card for the discovery screen. Both the close icon and the call-to-action button
 * report through onCloseClick, so the caller treats either one as dismissal. The empty default
 * lets the preview render without a handler.
 */
@Composable
internal fun DiscoveryOnboardingLayout(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
) {
    // The title colour and the text styles below are read from MaterialTheme inside this wrapper.
    // They follow whatever theme it provides, not the caller's.
    TurquoiseTheme {
        // Only the card gets the caller's modifier. Every child starts from a fresh Modifier, so
        // size or padding passed in never reaches the inner layout.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(UiKitSize.keyline_3),
            elevation = 1.dp,
        ) {
            // The column takes the Box's default TopStart position, while the icon overrides it
            // with its own align.
            Box(contentAlignment = Alignment.TopStart) {
                // Aligned to the top end of the Box. The column is added after it, so later
                // children draw over it where they overlap.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(UiKitSize.keyline_2)
                        .testTag("discovery_onboarding_close_button"),
                    onClick = onCloseClick,
                ) {
                    Icon(
                        imageVector = Filled.Close,
                        contentDescription = stringResource(R.string.discovery_onboarding_close_button),
                    )
                }
                // Padding is keyline_4 on three sides but keyline_6 at the bottom. spacedBy puts
                // keyline_4 between the four children, giving three gaps.
                Column(
                    modifier = Modifier.padding(
                        start = UiKitSize.keyline_4,
                        top = UiKitSize.keyline_4,
                        bottom = UiKitSize.keyline_6,
                        end = UiKitSize.keyline_4,
                    ),
                    verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it. The title and text carry the meaning.
                    Image(
                        modifier = Modifier.testTag("discovery_onboarding_illustration"),
                        painter = painterResource(R.drawable.illustration_decouvrir_onboarding),
                        contentDescription = null,
                    )
                    Text(
                        modifier = Modifier.testTag("discovery_onboarding_title"),
                        text = stringResource(R.string.discovery_onboarding_title),
                        color = MaterialTheme.colors.secondaryVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h3
                    )
                    // This bottom padding adds to the spacedBy gap, so the space above the button
                    // is keyline_4 plus keyline_2.
                    Text(
                        modifier = Modifier
                            .padding(bottom = UiKitSize.keyline_2)
                            .testTag("discovery_onboarding_text"),
                        text = stringResource(R.string.discovery_onboarding_text),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1
                    )
                    // The id and the testTag are separate strings, so changing one does not change
                    // the other. The label is upper-cased with Kotlin's locale-independent
                    // uppercase().
                    ButtonContained(
                        modifier = Modifier.testTag("discovery_onboarding_go_button"),
                        colors = UiKitButtonColors.secondaryButtonColors(),
                        elevation = ButtonDefaults.elevationZero(),
                        id = "discovery_onboarding_button",
                        onClick = onCloseClick,
                        text = stringResource(R.string.discovery_onboarding_cta).uppercase(),
                    )
                }
            }
        }
    }
}

/**
 * Preview only. It passes no handler, so the default empty lambda makes both controls do nothing.
 */
@Preview
@Composable
fun PreviewDiscoveryOnboardingLayout() {
    // The card still applies its own theme inside this one, so its colours and text styles come
    // from that theme rather than AppTheme.
    AppTheme {
        DiscoveryOnboardingLayout()
    }
}
