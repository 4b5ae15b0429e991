/*
 * A no-argument function object that hides the rationale by setting the shared state to false.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.runtime.MutableState

private class DismissRationaleAction(
    private val showRationale: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showRationale.value = false
    }
}
