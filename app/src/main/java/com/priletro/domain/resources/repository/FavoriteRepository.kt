package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.LocalFavorite
import kotlinx.coroutines.flow.Flow

interface FavoriteRepository {
    suspend fun save(item: LocalFavorite)
    suspend fun delete(codeEtab: String)
    fun getFavorites(): Flow<List<LocalFavorite>>
    fun getAllFavorites(): List<LocalFavorite>?
    fun getFavoritesSize(): Int
    fun getFavorite(codeEtab: String): LocalFavorite?
    fun getFavoritesCount(): Flow<Int>
    fun getFavoriteByEtab(codeEtab: String): LocalFavorite?
    fun deleteAll()
    suspend fun initUserFavorite()
    suspend fun syncFavorite()
    fun getLastUpdateDate(): String?
    fun saveLastUpdateDate(formattedDate: String)
}
