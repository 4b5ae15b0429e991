/*
 * A no-op function object, usable wherever a () -> Unit callback is required.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

private object DetailedSheetDiaporamaEmptyAction : () -> Unit {
    override fun invoke() {}
}
