/*
 * On each call, first sends the FavoriteToAccountDisplay statistic, then routes the view model's
 * navigation to a FavoriteMaxItemsDialogFragment.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.presentation.scenes.favorite.FavoriteMaxItemsDialogFragment
import com.priletro.presentation.utils.toRoute
import com.priletro.stat.tag.favorite.FavoriteToAccountDisplay

internal class FavoriteLimitNavigation(private val viewModel: DiscoveryViewModel) {

    suspend operator fun invoke() {
        FavoriteToAccountDisplay.send()
        viewModel._navigation.toRoute(FavoriteMaxItemsDialogFragment())
    }

}
