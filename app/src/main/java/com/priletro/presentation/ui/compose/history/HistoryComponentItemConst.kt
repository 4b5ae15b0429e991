/*
 * Groups a history item count limit and a fixed card width.
 */
package com.priletro.presentation.ui.compose.history

import androidx.compose.ui.unit.dp

object HistoryComponentItemConst {
    const val MAX_ITEMS = 5
    val CardWidth = 284.dp
}
