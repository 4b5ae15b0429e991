/*
 * A stateless singleton subtype of CategoryCardUiModel, so every reference is equal.
 */
package com.priletro.transac.presentation.models

data object InterventionLoading : CategoryCardUiModel()
