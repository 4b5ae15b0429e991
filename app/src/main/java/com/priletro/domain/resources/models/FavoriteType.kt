/*
 * Three favorite states, where isFavorite is true for every state except NOT_FAVORITE.
 */
package com.priletro.domain.resources.models

enum class FavoriteType {
    NOT_FAVORITE,
    FAVORITE,
    FAVORITE_FROM_RESULT;

    fun isFavorite(): Boolean {
        return this == FAVORITE || this == FAVORITE_FROM_RESULT
    }
}
