package com.priletro.transac.presentation.models

/**
 * One entry of the category screen: a category with its interventions, or a loading placeholder.
 */
sealed class CategoryCardUiModel

data object CategoryLoading : CategoryCardUiModel()
