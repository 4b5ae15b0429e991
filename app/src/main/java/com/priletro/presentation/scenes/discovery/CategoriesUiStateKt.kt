/*
 * Reads the minimized flag from any categories state that carries one.
 */
@file:JvmName("CategoriesUiStateKt")

package com.priletro.presentation.scenes.discovery

/**
 * Returns null for any other state.
 */
fun CategoriesUiState.isMinified(): Boolean? =
    when (this) {
        is CategoriesUiState.DisplayCategories -> isMinimized
        is CategoriesUiState.Error -> isMinimized
        is CategoriesUiState.Loading -> isMinimized
        else -> null
    }
