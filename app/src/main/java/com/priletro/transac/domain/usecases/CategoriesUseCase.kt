/*
 * Contract for picking a category and an intervention: loaders return Flows of Results, isLoading
 * reports progress, and the setters record picks.
 */
package com.priletro.transac.domain.usecases

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Category
import com.priletro.transac.domain.models.Intervention
import com.priletro.transac.domain.models.MerchantProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CategoriesUseCase {
    /**
     * A StateFlow always holds a current value, so a collector gets the loading state at once.
     */
    fun isLoading(): StateFlow<Boolean>
    suspend fun getProperties(): Flow<Result<MerchantProperties, TransacException>>
    suspend fun getCategories(): Flow<Result<List<Category>, TransacException>>
    /**
     * categoryId has a default, so callers may omit it.
     */
    suspend fun getInterventions(categoryId:String = ""): Flow<Result<List<Intervention>, TransacException>>
    fun saveIntervention(intervention: Intervention)
    fun saveProInfo(proName: String, proAddress: String)
    fun setCategory(categoryId: String)
    fun resetData()
}
