package com.priletro.domain.resources.repository

import kotlinx.coroutines.flow.Flow

interface SharedPreferenceRepository {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun saveBoolean(key: String, value: Boolean)
    fun saveLong(key: String, value: Long)
    fun getLong(key: String, defaultValue: Long): Long
    fun saveFloat(key: String, value: Float)
    fun getFloat(key: String, defaultValue: Float): Float
    fun getString(key: String, defaultValue: String?): String?
    fun saveString(key: String, value: String)
    fun saveInt(key: String, value: Int)
    fun getInt(key: String, defaultValue: Int): Int
    fun observeBoolean(key: String, defaultValue: Boolean): Flow<Boolean>
    fun observeLong(key: String, defaultValue: Long): Flow<Long>
    fun observeKeyExist(key: String): Flow<Boolean>
    fun removeKey(key: String)
    fun getLegacyString(key: String, defaultValue: String?): String?
}
