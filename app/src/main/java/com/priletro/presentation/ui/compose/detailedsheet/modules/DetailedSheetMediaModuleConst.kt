package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.ui.unit.dp

/**
 * Size of a tile of the sheet's media row.
 */
object DetailedSheetMediaModuleConst {
    val itemSize = 104.dp
}
