package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import ui.compose.ButtonText

/**
 * The "leave a review" link under the reviews summary of the sheet.
 */
@Composable
fun DetailedSheetLeaveReviewSecondary(onClick: () -> Unit) {
    ButtonText(onClick = onClick, id = "fd_leave_review_secondary", text = stringResource(id = R.string.leave_review_button))
}
