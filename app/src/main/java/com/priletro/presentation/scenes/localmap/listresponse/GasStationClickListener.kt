package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Click on the fuel prices of the card at position.
 */
fun interface GasStationClickListener {
    fun onClick(position: Int)
}
