/*
 * Sends a user's picture for an establishment code and turns the data-source result into a domain
 * result, reducing the returned photo record to an id and a contributive state. Pictures waiting
 * to be sent are kept through the pending-picture repository, keyed by the same code, with single
 * and bulk save, lookup and delete operations. Failure reasons arrive as message strings and are
 * matched against the companion constants to pick a domain error.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.exceptions.NotConnectedError
import com.priletro.domain.resources.exceptions.ReviewDuplicateException
import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.exceptions.TechnicalError
import com.priletro.domain.resources.models.ContributiveState
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SendPictureBody
import com.priletro.domain.resources.models.SendPictureResponse
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.PendingPictureRepository
import com.priletro.domain.resources.repository.UserMediaRepository
import com.priletro.stargate.datasources.DetailedSheetDataSource
import com.priletro.stargate.models.PhotoOrcInscription

class UserMediaRepositoryImpl(
    private val dataSource: DetailedSheetDataSource,
    private val pendingRepository: PendingPictureRepository,
) : UserMediaRepository {

    override suspend fun submitPicture(
        codeEtab: String,
        body: SendPictureBody,
    ): Result<SendPictureResponse, ReviewsException> {
        val result = dataSource.sendPicture(codeEtab, body.file, body.title)
        // Failure messages are compared exactly: "CONFLICT" becomes a duplicate error, "FORBIDDEN"
        // a not-connected error, and any other text a technical error that names the establishment
        // code.
        return when (result) {
            is Success -> Success(result.value.body.toDomainPictureResponse())
            is Failure -> when (result.reason.message) {
                CONFLICT_REASON  -> Failure(ReviewDuplicateException)
                FORBIDDEN_REASON -> Failure(NotConnectedError)
                else             -> Failure(TechnicalError("Cannot save picture for etab $codeEtab"))
            }
        }
    }

    override suspend fun savePendingPicture(codeEtab: String, body: SendPictureBody) {
        // An empty code skips storage silently, so nothing is ever saved under an empty key.
        if (codeEtab.isNotEmpty()) pendingRepository.save(codeEtab, body)
    }

    override suspend fun getPendingPicture(codeEtab: String): SendPictureBody? {
        // Takes the first element of the stored list; a null list yields null, and first() needs
        // at least one element.
        return pendingRepository.getPendingPictures(codeEtab)?.first()
    }

    override suspend fun savePendingPictures(codeEtab: String, body: List<SendPictureBody>) {
        if (codeEtab.isEmpty()) return
        // Entries whose file is blank are dropped before saving, and each remaining entry is saved
        // with its own call.
        body.filter { it.file.isNotBlank() }.forEach { pendingRepository.save(codeEtab, it) }
    }

    override suspend fun getPendingPictures(codeEtab: String): List<SendPictureBody>? {
        // Returns the stored list in reverse order, so [a, b, c] comes back as [c, b, a]; a null
        // list stays null.
        return pendingRepository.getPendingPictures(codeEtab)?.reversed()
    }

    private fun PhotoOrcInscription.toDomainPictureResponse(): SendPictureResponse =
        SendPictureResponse(
            id = id.orEmpty(),
            state = etat.toState(),
        )

    /**
     * A null state, or any value not listed below, maps to REFUSED.
     */
    private fun PhotoOrcInscription.Etat?.toState(): ContributiveState = when (this) {
        PhotoOrcInscription.Etat.ENATTENTEMODERATION    -> ContributiveState.MODERATION_PENDING
        PhotoOrcInscription.Etat.VALIDE                 -> ContributiveState.VALID
        PhotoOrcInscription.Etat.SUPPRIME               -> ContributiveState.DELETED
        PhotoOrcInscription.Etat.ENATTENTECREATIONCOMPTE -> ContributiveState.ACCOUNT_PENDING
        else                                             -> ContributiveState.REFUSED
    }

    override suspend fun removePendingPicture(hash: Int?) {
        pendingRepository.delete(hash)
    }

    private companion object {
        const val CONFLICT_REASON = "CONFLICT"
        const val FORBIDDEN_REASON = "FORBIDDEN"
    }
}
