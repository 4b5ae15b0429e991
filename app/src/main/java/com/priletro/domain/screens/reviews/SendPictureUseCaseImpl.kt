/*
 * Implements SendPictureUseCase by handing every call to a UserMediaRepository. submitPicture
 * returns a Result carrying a SendPictureResponse or a ReviewsException. The other calls save,
 * read and remove pending SendPictureBody items, as one item or as a list, passing codeEtab with
 * each save or read.
 */
package com.priletro.domain.screens.reviews

import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SendPictureBody
import com.priletro.domain.resources.models.SendPictureResponse
import com.priletro.domain.resources.repository.UserMediaRepository

/**
 * Every method forwards to the repository unchanged, with no checks on codeEtab or body, so any
 * validation falls to the repository or the caller.
 */
class SendPictureUseCaseImpl(private val repository: UserMediaRepository) : SendPictureUseCase {
    override suspend fun submitPicture(
        codeEtab: String,
        body: SendPictureBody
    ): Result<SendPictureResponse, ReviewsException> {
        return repository.submitPicture(codeEtab, body)
    }

    override suspend fun savePendingPicture(codeEtab: String, body: SendPictureBody) {
        return repository.savePendingPicture(codeEtab, body)
    }

    override suspend fun getPendingPicture(codeEtab: String): SendPictureBody? {
        return repository.getPendingPicture(codeEtab)
    }

    override suspend fun savePendingPictures(codeEtab: String, body: List<SendPictureBody>) {
        return repository.savePendingPictures(codeEtab, body)
    }

    override suspend fun getPendingPictures(codeEtab: String): List<SendPictureBody> {
        // The repository's list may be null, and orEmpty turns that into an empty list, so callers
        // of this method never receive null.
        return repository.getPendingPictures(codeEtab).orEmpty()
    }

    /**
     * The hash goes to the repository as given, including null.
     */
    override suspend fun removePendingPicture(hash: Int?) {
        return repository.removePendingPicture(hash)
    }
}
