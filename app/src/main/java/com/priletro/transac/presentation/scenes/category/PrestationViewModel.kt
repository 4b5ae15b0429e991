package com.priletro.transac.presentation.scenes.category

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Success
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.launch
import com.priletro.presentation.utils.toRoute
import com.priletro.transac.R
import com.priletro.transac.domain.models.Category
import com.priletro.transac.domain.models.Intervention
import com.priletro.transac.domain.resources.StringResources
import com.priletro.transac.domain.usecases.CategoriesUseCase
import com.priletro.transac.presentation.models.CategoryCardUiModel
import com.priletro.transac.presentation.models.CategoryItemUiModel
import com.priletro.transac.presentation.models.CategoryLoading
import com.priletro.transac.presentation.models.InterventionLoading
import com.priletro.transac.presentation.models.InterventionUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import ui.compose.model.InterventionItemUiModel

/**
 * The booking's first step: the salon's categories and their interventions; picking one leads to
 * the professional and slot.
 */
class PrestationViewModel(
    private val useCase: CategoriesUseCase,
    private val resources: StringResources.PrestationString
) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    private val _categories = MutableStateFlow(LOADING)
    val categories: StateFlow<List<CategoryCardUiModel>> = _categories

    private val _isError = MutableStateFlow(false)
    val isError: StateFlow<Boolean> = _isError

    /** The category the booking opens at (the link's or the intervention's), else none: the first one. */
    private val _openCategory = MutableStateFlow<String?>(null)
    val openCategory: StateFlow<String?> = _openCategory

    private var interventionId: String? = null

    /**
     * A new booking at this professional: the previous choices are forgotten. A given category opens
     * at its section; a given intervention is chosen as if clicked.
     */
    fun start(proName: String, proAddress: String, categoryId: String? = null, interventionId: String? = null) {
        useCase.resetData()
        useCase.saveProInfo(proName, proAddress)
        _openCategory.value = categoryId
        this.interventionId = interventionId
        load()
    }

    fun retryClicked() = load()

    private fun load() {
        _isError.value = false
        _categories.value = LOADING
        launch {
            when (val result = useCase.getCategories().first()) {
                is Success -> {
                    val given = givenIntervention(result.value)
                    given?.let { _openCategory.value = it.first.id }
                    _categories.value = result.value.map { it.toUiModel() }
                    given?.let { (category, intervention) -> onInterventionClicked(category, intervention) }
                }
                is Failure -> _isError.value = true
                else -> Unit
            }
        }
    }

    /** The given intervention and its category, once (a retry or a return to this step doesn't choose it again). */
    private fun givenIntervention(categories: List<Category>): Pair<Category, Intervention>? {
        val id = interventionId ?: return null
        interventionId = null
        return categories.firstNotNullOfOrNull { category ->
            category.interventions?.firstOrNull { it.id == id }?.let { category to it }
        }
    }

    private fun onInterventionClicked(category: Category, intervention: Intervention) {
        category.id?.let { useCase.setCategory(it) }
        useCase.saveIntervention(intervention)
        _navigation.toRoute(ActionOnlyNavDirections(R.id.action_transacBeautyCategoryFragment_to_transacBeautyFragment))
    }

    private fun Category.toUiModel(): CategoryItemUiModel {
        val list = interventions.orEmpty()
        return CategoryItemUiModel(
            id = id,
            label = label ?: resources.getEmptyCategoryLabel(),
            description = description,
            interventions = list.mapIndexed { index, intervention ->
                InterventionUiModel(
                    InterventionItemUiModel(
                        intervention.id.orEmpty(),
                        intervention.label.orEmpty(),
                        intervention.description.orEmpty(),
                        intervention.price.orEmpty(),
                        intervention.discount ?: 0,
                        intervention.length ?: 0,
                        intervention.reducedPrice.orEmpty(),
                        isLast = index == list.lastIndex
                    )
                ) { onInterventionClicked(this, intervention) }
            }
        )
    }

    companion object {
        private val LOADING = listOf(CategoryLoading, InterventionLoading, InterventionLoading, InterventionLoading)
    }
}
