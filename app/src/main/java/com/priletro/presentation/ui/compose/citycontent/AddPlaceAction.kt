/*
 * A no-argument function object that passes each call on to the home view model's add-click
 * handler.
 */
package com.priletro.presentation.ui.compose.citycontent

import com.priletro.presentation.scenes.home.HomeViewModel

internal class AddPlaceAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAddClick()
    }
}
