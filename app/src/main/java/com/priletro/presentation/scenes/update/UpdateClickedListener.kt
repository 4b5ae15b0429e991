package com.priletro.presentation.scenes.update

/**
 * Told when the user asks to install the downloaded update.
 */
fun interface UpdateClickedListener {
    fun onUpdateClicked()
}
