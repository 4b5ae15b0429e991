/*
 * Contract for loading interventions with no filter, unlike CategoriesUseCase.getInterventions,
 * which takes a category id.
 */
package com.priletro.transac.domain.repositories

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Intervention

interface InterventionRepository {
    suspend fun getInterventions(): Result<List<Intervention>, TransacException>
}
