package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.LocalFavorite
import kotlinx.coroutines.flow.Flow

/**
 * The favorites kept on the device.
 */
interface LocalFavoriteDataSource {
    fun save(item: LocalFavorite)
    fun updateFavorite(item: LocalFavorite)
    fun delete(codeEtab: String)
    fun deleteAll()
    fun getFavorites(): Flow<List<LocalFavorite>>
    fun getAllFavorites(): List<LocalFavorite>?
    fun getFavoritesSize(): Int
    fun getFavoritesCount(): Flow<Int>
    fun getFavorite(codeEtab: String): LocalFavorite?
    fun getFavoriteByEtab(codeEtab: String): LocalFavorite?
}
