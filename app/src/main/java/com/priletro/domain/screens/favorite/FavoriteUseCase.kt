package com.priletro.domain.screens.favorite

import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.repository.FavoriteRepository
import kotlinx.coroutines.flow.Flow

/**
 * The user's favorite establishments: kept on the device, merged with the account's once the user
 * signs in.
 */
class FavoriteUseCase(private val repository: FavoriteRepository) {

    fun getFavorites(): Flow<List<LocalFavorite>> = repository.getFavorites()

    fun isFavorite(favorite: LocalFavorite): Boolean = repository.getFavoriteByEtab(favorite.codeEtab) != null

    /**
     * Removes the establishment from the favorites when it is one, adds it otherwise.
     */
    suspend fun toggleFavorite(favorite: LocalFavorite) {
        if (isFavorite(favorite)) repository.delete(favorite.codeEtab) else repository.save(favorite)
    }

    suspend fun initUserFavorite() = repository.initUserFavorite()
}
