package com.priletro.user_content.scenes.reviews

import kotlinx.coroutines.Job

/**
 * Where the review and picture forms go; ContributiveRouterAdapter routes through the host fragment.
 */
interface ContributiveRouter {
    fun goToWebView(url: String)
    fun goToPersonalData()
    fun goToAccountPending(isHealthRegulated: Boolean?)
    fun goToConfirmation(isHealthRegulated: Boolean?)
    fun displayLoader(job: Job)
    fun goToErrorSubmit()
    fun goToDuplicateError()
    fun goToMemoryError()
    fun goToPhotoPickerChoices()
    fun hidePickerBottomSheet()
    fun goToEditDescription()
    fun goToLeaveReviewConnection(codeEtab: String, connectionCode: String)
    fun goToSendPictureConnection(codeEtab: String, connectionCode: String)
    fun openMailApp()
    fun close()
    fun closeForm()
}
