/*
 * Fetches the list of professionals, mapping each calendar from the data source to a
 * ProfessionalItem. It also stores and reads back the user's selected professional through
 * UserChoicesRepository. Fetch failures become a ProfessionalChoicesException with the source's
 * message or a fallback text.
 */
package com.priletro.transac.data.repositories

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.transac.data.datasources.BeautyDataSource
import com.priletro.transac.domain.exceptions.ProfessionalChoicesException
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.ProfessionalItem
import com.priletro.transac.domain.repositories.ProfessionalChoicesRepository
import com.priletro.transac.domain.repositories.UserChoicesRepository

class ProfessionalChoicesRepositoryImpl(
    private val dataSource: BeautyDataSource,
    private val userChoices: UserChoicesRepository
) : ProfessionalChoicesRepository {

    override suspend fun getProfessionnalChoices(): Result<List<ProfessionalItem>, TransacException> {
        // A result matching neither Success nor Failure gives a ProfessionalChoicesException
        // without a message.
        return when (val result = dataSource.getProfessionalChoices()) {
            is Success -> Success(value = result.value.body.map { calendar -> calendar.toModel() })
            is Failure -> Failure(ProfessionalChoicesException(result.reason.message ?: "Error while getting professional choices"))
            else -> Failure(ProfessionalChoicesException())
        }
    }

    override fun saveSelectedChoice(selected: ProfessionalItem?) {
        // A null selection is ignored, so the stored choice is left as it was and is not cleared.
        selected?.let { userChoices.setProfessional(it) }

    }
    override fun getSelectedChoice(): ProfessionalItem? {
        return userChoices.getProfessional()

    }
}
