package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.GasStationClickListener

/**
 * Lets an adapter be handed a GasStationClickListener after it has been constructed.
 */
interface GasStationClickableAdapter {
    fun setGasStationClickListener(listener: GasStationClickListener)
}
