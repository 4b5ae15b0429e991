/*
 * Accepts a complete business card model and ignores it, acting as a callback that does nothing.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem

internal object DiscoveryScreenLambda15 : Function1<ResponseListItem.CompleteBusinessCardUiModel, Unit> {
    override fun invoke(card: ResponseListItem.CompleteBusinessCardUiModel) {
    }
}
