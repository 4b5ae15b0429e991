/*
 * Holds the header's fixed height, 200dp, as a shared constant.
 */
package com.priletro.presentation.ui.compose.detailedsheet.header

import androidx.compose.ui.unit.dp

class Utils {
    companion object {
        val HEADER_HEIGHT = 200.dp
    }
}
