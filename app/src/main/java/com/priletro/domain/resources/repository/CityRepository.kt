package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.City
import kotlinx.coroutines.flow.Flow

interface CityRepository {
    fun setCurrent(item: City)
    fun invalidateCurrent(item: City)
    fun exist(item: City): Boolean
    suspend fun getAllCities(): List<City>
    suspend fun save(item: City)
    suspend fun delete(id: String?)
    fun recentSavedCity(): Flow<Boolean>
    fun getCurrentCity(): Flow<City?>
    fun getSelectedCity(): City?
    fun getCities(label: String?): Flow<List<City>>
    fun getCitiesByLabel(label: String?): List<City>?
    fun hasFavorite(): Flow<Boolean>
}
