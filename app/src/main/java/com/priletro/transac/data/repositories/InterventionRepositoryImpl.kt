/*
 * Loads interventions from the data source and maps each one to a domain Intervention. A failure
 * becomes an InterventionsException carrying the source's message or a fixed fallback.
 */
package com.priletro.transac.data.repositories

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.transac.data.datasources.BeautyDataSource
import com.priletro.transac.domain.exceptions.InterventionsException
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Intervention
import com.priletro.transac.domain.repositories.InterventionRepository

class InterventionRepositoryImpl(
    private val dataSource: BeautyDataSource,
) : InterventionRepository {

    override suspend fun getInterventions(): Result<List<Intervention>, TransacException> =
        when (val result = dataSource.getInterventions()) {
            is Success -> Success(value = result.value.body.map { intervention -> intervention.toModel() })
            is Failure -> Failure(InterventionsException(result.reason.message ?: "Error while getting interventions"))
            else -> Failure(InterventionsException())
        }
}
