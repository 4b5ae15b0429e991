/*
 * Renders the bottom of the leave-review screen: a submit button with a personal-data chip below
 * it, both centered in a Column. Each click goes straight to its callback, so the caller owns
 * validation, submission and navigation.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.user_content.R
import ui.compose.ButtonContained
import ui.compose.ChipActionOutlinedComponent
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * Default footer of the leave review screen
 *
 * @param onValidateReviewClicked called when the submit button is clicked
 * @param onPersonalDataClick called when the personal data chip is clicked
 */
@Composable
fun DefaultReviewFooter(modifier: Modifier = Modifier, onValidateReviewClicked: () -> Unit, onPersonalDataClick: () -> Unit) {
    // The Column aligns its children to Start, but each child sets align(CenterHorizontally), so
    // both end up centered.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is read from the presentation module's strings and uppercased on each
        // composition. The id string names the button for the kit component.
        ButtonContained(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            onClick = onValidateReviewClicked,
            id = "submit_button",
            text = stringResource(id = com.priletro.presentation.R.string.Smooch_send).uppercase()
        )
        // The keyline top padding puts space between the chip and the button above it.
        ChipActionOutlinedComponent(
            modifier = Modifier
                .padding(top = UiKitSize.keyline_8)
                .align(Alignment.CenterHorizontally),
            id = "personal_info_button",
            onClick = onPersonalDataClick,
            text = stringResource(id = R.string.personal_data)
        )
    }
}

@Preview
@Composable
private fun DefaultReviewFooterPreview() {
    // The preview needs the theme wrapper so the kit components get theme values. The empty
    // lambdas leave both clicks with no effect.
    YellowTheme {
        DefaultReviewFooter(onValidateReviewClicked = {}, onPersonalDataClick = {})
    }
}
