/*
 * Loads categories from the data source and maps each one to a domain Category. A failure is
 * wrapped in a CategoriesException, using the source's message when there is one and a fixed
 * fallback text otherwise.
 */
package com.priletro.transac.data.repositories

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.transac.data.datasources.BeautyDataSource
import com.priletro.transac.domain.exceptions.CategoriesException
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Category
import com.priletro.transac.domain.repositories.CategoryRepository

class CategoryRepositoryImpl(
    private val dataSource: BeautyDataSource,
) : CategoryRepository {

    override suspend fun getCategories(): Result<List<Category>, TransacException> =
        when (val result = dataSource.getCategories()) {
            is Success -> Success(value = result.value.body.map { category -> category.toModel() })
            is Failure -> Failure(CategoriesException(result.reason.message ?: "Error while getting categories"))
            else -> Failure(CategoriesException())
        }
}
