package com.priletro.domain.screens.favorite

import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.FavoriteRepository
import com.priletro.stargate.datasources.ConfigurationRemoteDataSource
import kotlinx.coroutines.flow.Flow

/**
 * The user's favorite establishments: kept on the device, merged with the account's once the user
 * signs in.
 */
class FavoriteUseCase(private val repository: FavoriteRepository, private val configuration: ConfigurationRemoteDataSource) {

    fun getFavorites(): Flow<List<LocalFavorite>> = repository.getFavorites()

    fun isFavorite(favorite: LocalFavorite): Boolean = repository.getFavoriteByEtab(favorite.codeEtab) != null

    /**
     * Removes the establishment from the favorites when it is one, adds it otherwise.
     */
    suspend fun toggleFavorite(favorite: LocalFavorite) {
        if (isFavorite(favorite)) repository.delete(favorite.codeEtab) else repository.save(favorite)
    }

    /**
     * True when the favorites hold the configuration's maximum (nb_max_favoris); without a
     * configuration there is no limit.
     */
    suspend fun isLimitReached(): Boolean {
        val max = (configuration.getConfiguration() as? Success)?.value?.body?.nbMaxFavoris ?: return false
        return repository.getFavoritesSize() >= max
    }

    suspend fun initUserFavorite() = repository.initUserFavorite()
}
