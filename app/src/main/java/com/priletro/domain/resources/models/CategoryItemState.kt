/*
 * Three display states a category item can take.
 */
package com.priletro.domain.resources.models

enum class CategoryItemState { DEFAULT, SELECTED, UNSELECTED }
