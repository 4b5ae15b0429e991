/*
 * Builds a promotional card with a tinted tag image, a bold heading, and an area where a
 * decorative icon sits under a right-aligned column of two buttons. Neither composable navigates
 * on its own. Each button hands a URL string read from resources to the caller's navigate lambda,
 * so the host decides what a tap does. The preview renders the card with a lambda that ignores the
 * URL.
 */
package com.priletro.presentation.ui.compose.detailedsheet.insee

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.R

import ui.compose.ButtonContained
import ui.compose.ButtonOutlined
import ui.theme.AppTheme
import ui.theme.UiKitButtonColors
import ui.theme.UiKitColor
import ui.theme.UiKitShape
import ui.theme.UiKitSize
import ui.theme.YellowTheme
import ui.theme.appSenExtraBoldTypography

@Composable
fun SheetReferenceComponent(navigate: (url: String) -> Unit) {

    // Every MaterialTheme.colors lookup in the card runs inside YellowTheme, so it reads whatever
    // colors that wrapper supplies rather than the caller's theme.
    YellowTheme {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(UiKitSize.keyline_4),
            shape = UiKitShape.medium,
            backgroundColor = MaterialTheme.colors.secondary,
            elevation = UiKitSize.keyline_1
        ) {
            Column(
                modifier = Modifier.padding(UiKitSize.keyline_4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The tint uses the same orange_peel as the icon further down, so both graphics
                // share one color whatever the drawables hold.
                Image(
                    painter = painterResource(id = R.drawable.ic_etiquette),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(color = UiKitColor.orange_peel)
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = UiKitSize.keyline_4),
                    text = stringResource(R.string.optimize_reference),
                    color = MaterialTheme.colors.onSecondary,
                    style = appSenExtraBoldTypography.h3
                )
                // The keyline_6 gap separates the heading from the icon and button area below it.
                Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
                // A Box layers its children instead of stacking them. The icon is pinned to the
                // bottom-left while the buttons align to the end, so the two can overlap. The
                // box's height follows its taller child.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = UiKitSize.keyline_2)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {

                    Icon(
                        painter = painterResource(R.drawable.ic_reference_vector),
                        contentDescription = "",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = UiKitSize.keyline_3)
                            .align(Alignment.BottomStart),
                        tint = UiKitColor.orange_peel
                    )
                    // Drawn after the icon, so where they overlap the buttons sit on top and
                    // receive the touches.
                    CtaOptimize(navigate = navigate)
                }
            }
        }
    }
}


@Composable
fun CtaOptimize(navigate: (url: String) -> Unit) {
    // stringResource can only be called during composition, not inside onClick, so both URLs are
    // resolved here and captured by the click lambdas below.
    val signUpUrl = stringResource(id = R.string.route_edit_info_url)
    val prileTroUrl = stringResource(id = R.string.priletro_url)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Kotlin's uppercase() is locale-invariant, so the label casing does not change with the
        // device language. The testTag gives UI tests a fixed handle on this button.
        ButtonContained(
            text = stringResource(id = R.string.sign_up_immediately).uppercase(),
            onClick = { navigate(signUpUrl) },
            buttonColor = UiKitButtonColors.surfaceButtonColors(),
            testTag = "fd_sign_up_immediately_button"
        )
        // The second button differs in style and target URL only and still goes through the same
        // navigate callback.
        ButtonOutlined(
            text = stringResource(id = R.string.learn_more).uppercase(),
            onClick = { navigate(prileTroUrl) },
            buttonColors = UiKitButtonColors.secondaryButtonColors(),
            testTag = "fd_learn_more_button"
        )
    }
}

/**
 * AppTheme wraps the preview, but the card still applies YellowTheme inside itself.
 */
@Preview(showBackground = true)
@Composable
fun OptimizeSheetModulePreview() {
    AppTheme {
        SheetReferenceComponent(navigate = {})
    }
}
