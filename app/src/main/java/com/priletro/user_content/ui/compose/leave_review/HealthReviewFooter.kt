/*
 * Lays out the bottom of a review form as a column: a terms-acceptance checkbox, a centered chip
 * button and a centered submit button. It holds no state of its own. The checked and error flags
 * come in as parameters, and each interaction goes back out through one of the three callbacks, so
 * the caller owns validation and must pass the new checked value back in.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.priletro.user_content.R

import ui.compose.ButtonContained
import ui.compose.CheckboxComponent
import ui.compose.ChipActionOutlinedComponent
import ui.theme.YellowTheme
import ui.theme.UiKitSize

/**
 * Both flags default to false, so a caller that passes neither gets an unchecked box with no error
 * state.
 */
@Composable
fun HealthReviewFooter(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    isError: Boolean = false,
    onValidateReviewClicked: () -> Unit,
    onCharterClick: () -> Unit,
    onCheckChanged: (Boolean) -> Unit,
) {
    Column(
        modifier.semantics {
            // Exposes the testTag values set inside this Column as view resource ids to automation
            // tooling.
            testTagsAsResourceId = true
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The box shows only isChecked. onCheckChanged reports the requested value, and the box
        // does not change on screen until the caller passes that value back.
        CheckboxComponent(
            modifier = Modifier
                .padding(horizontal = UiKitSize.keyline_6)
                .testTag("checkBox"),
            text = stringResource(id = R.string.leave_review_cgu_accept_label),
            checked = isChecked,
            isError = isError,
            onCheckedChange = { onCheckChanged(it) }
        )
        // The align modifier overrides the Column's start alignment, so this chip is centered
        // horizontally.
        ChipActionOutlinedComponent(
            modifier = Modifier
                .padding(top = UiKitSize.keyline_6)
                .align(alignment = Alignment.CenterHorizontally),
            id = "patient_charter_button",
            text = stringResource(R.string.leave_review_good_patient_label),
            onClick = onCharterClick,
        )
        // The button is always enabled, so a tap calls onValidateReviewClicked whether or not the
        // box is checked. Its label comes from the presentation module's resources and is
        // uppercased at runtime.
        ButtonContained(
            modifier =
            Modifier
                .padding(top = UiKitSize.keyline_8)
                .align(alignment = Alignment.CenterHorizontally),
            id = "submit_button",
            isEnabled = true,
            text = stringResource(com.priletro.presentation.R.string.Smooch_send).uppercase(),
            elevation = ButtonDefaults.elevation(),
            onClick = onValidateReviewClicked
        )
    }
}

@Composable
@Preview
private fun HealthReviewFooterPreview() {
    YellowTheme {

    }
}
