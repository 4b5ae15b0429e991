/*
 * Contract for loading every category in one suspending call, returning either the list or a
 * TransacException.
 */
package com.priletro.transac.domain.repositories

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Category

interface CategoryRepository {
    suspend fun getCategories(): Result<List<Category>, TransacException>
}
