package com.priletro.android.datasource

import com.priletro.domain.resources.repository.SharedPreferenceRepository
import java.util.UUID

/**
 * The anonymous visitor of this install: a random id made on first use and kept in the
 * preferences, sent with the anonymous token requests.
 */
class UserDataSource(private val sharedPreferenceRepository: SharedPreferenceRepository) {

    fun getVisitorId(): String =
        sharedPreferenceRepository.getString(KEY_VISITOR_ID, null)
            ?: UUID.randomUUID().toString().also { sharedPreferenceRepository.saveString(KEY_VISITOR_ID, it) }

    companion object {
        private const val KEY_VISITOR_ID = "visitor_id"
    }
}
