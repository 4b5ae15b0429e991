/*
 * Builds the category list shown to the user: it loads merchant properties, then categories, drops
 * unusable entries and stamps each kept intervention with the merchant's partner code. Results
 * travel as Result values wrapped in single-value flows. A shared loading StateFlow is raised only
 * while that category load runs. The other methods pass user selections and resets straight on to
 * the user-choice repository or the user-data use case.
 */
package com.priletro.transac.domain.usecases

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.transac.domain.exceptions.CategoriesException
import com.priletro.transac.domain.exceptions.PropertiesException
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Category
import com.priletro.transac.domain.models.Intervention
import com.priletro.transac.domain.models.MerchantProperties
import com.priletro.transac.domain.repositories.CategoryRepository
import com.priletro.transac.domain.repositories.InterventionRepository
import com.priletro.transac.domain.repositories.PropertiesRepository
import com.priletro.transac.domain.repositories.UserChoicesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

internal class CategoriesUseCaseImpl(
    private val categoryRepository: CategoryRepository,
    private val interventionRepository: InterventionRepository,
    private val propertiesRepository: PropertiesRepository,
    private val userChoicesRepository: UserChoicesRepository,
    private val userDataUseCase: UserDataUseCase,
) : CategoriesUseCase {

    /**
     * flowOf takes a value that is already computed, so the whole load runs when this method is
     * called, not when the flow is collected.
     */
    override suspend fun getCategories() = flowOf(categories())

    override suspend fun getProperties() = flowOf(propertiesRepository.getProperties())

    override suspend fun getInterventions(categoryId: String) =
        flowOf(interventionRepository.getInterventions())

    override fun saveIntervention(intervention: Intervention) =
        userChoicesRepository.setIntervention(intervention)

    override fun saveProInfo(proName: String, proAddress: String) {
        userChoicesRepository.setProInfo(proName, proAddress)
    }

    override fun resetData() {
        userDataUseCase.resetData()
    }

    override fun setCategory(categoryId: String) {
        userChoicesRepository.setCategoryId(categoryId)
    }

    /**
     * Stays false except while categories() runs, because each of its return paths sets it back to
     * false.
     */
    override fun isLoading(): StateFlow<Boolean> {
        return loadingState
    }

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private suspend fun categories(): Result<List<Category>, TransacException> {
        loadingState.value = true

        val propertiesResult = propertiesRepository.getProperties()
        // Properties are fetched first because their partner code is needed below; if they fail,
        // categories are never requested and the caller gets PropertiesException.
        if (propertiesResult !is Success) {
            loadingState.value = false
            return Failure(PropertiesException())
        }
        val categoriesResult = categoryRepository.getCategories()
        if (categoriesResult !is Success) {
            loadingState.value = false
            return Failure(CategoriesException())
        }
        // Categories with a null or empty label are dropped; a category with null interventions
        // is dropped as well.
        val categories = categoriesResult.value.filter { !it.label.isNullOrEmpty() }
            .mapNotNull { category: Category ->
                category.interventions?.let {
                    // An empty list is filled from the intervention repository, so a category
                    // holding [] gets every repository intervention with the partner code; if that
                    // call fails, the category keeps its own empty list.
                    if (it.isEmpty()) {
                        interventionRepository.getInterventions().let { interventions ->
                            when (interventions) {
                                is Success -> category.copy(interventions = interventions.value.addPartnerCode(propertiesResult.value))
                                else -> category.copy(interventions = category.interventions!!.map { it.toIntervention(propertiesResult.value) })
                            }
                        }
                    } else {
                        // A non-empty list keeps its items, but each item's partnerCode is
                        // overwritten with the merchant's value.
                        category.copy(interventions = it.addPartnerCode(propertiesResult.value))
                    }
                }
            }

        loadingState.value = false
        return Success(categories)
    }

    /**
     * These are member extensions, so they can only be called with an instance of this class in
     * scope.
     */
    fun List<Intervention>.addPartnerCode(properties: MerchantProperties): List<Intervention> {
        return map { it.toIntervention(properties) }
    }

    /**
     * copy keeps every other field, so only partnerCode changes; with a properties partnerCode of
     * "X", every intervention passed through here ends up with "X".
     */
    fun Intervention.toIntervention(properties: MerchantProperties): Intervention {
        return copy(partnerCode = properties.partnerCode)
    }
}
