/*
 * Reports a map click to onMapClicked, passing whether the business cards are visible at click
 * time.
 */
package com.priletro.presentation.scenes.discovery

internal class MapClickHandler(
    private val onMapClicked: Function1<Boolean, Unit>,
    private val businessCardsUiState: BusinessCardsUiState
) : Function0<Unit> {
    override fun invoke() {
        onMapClicked.invoke(businessCardsUiState.isVisible)
    }
}
