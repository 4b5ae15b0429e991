/*
 * Receives the four actions a publication can trigger, each with its PublicationUiModel.
 */
package com.priletro.presentation.scenes.publications

interface PublicationHandler {
    fun onActionClicked(publication: PublicationUiModel)
    fun onUrlClicked(publication: PublicationUiModel)
    fun onMediaClicked(publication: PublicationUiModel)
    fun toggleTerms(publication: PublicationUiModel)
}
