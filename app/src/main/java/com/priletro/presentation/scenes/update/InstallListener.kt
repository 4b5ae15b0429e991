package com.priletro.presentation.scenes.update

/**
 * Told when the downloaded update has been installed.
 */
fun interface InstallListener {
    fun onSuccessfulInstall()
}
