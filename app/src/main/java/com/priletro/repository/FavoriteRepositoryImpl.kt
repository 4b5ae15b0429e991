/*
 * Keeps the user's favorites in a local store and, when the shared preference "user_account" is
 * true, mirrors them with a remote account. save and delete change both sides and record the
 * remote id the account returns, which delete later sends back. initUserFavorite does a full merge
 * of local and account favorites. syncFavorite pulls only the account changes since the last saved
 * update time. Both sync paths end by filling in address, thumbnail, review and location details
 * from the list response source, then store the current time in shared preferences for the next
 * syncFavorite.
 */
package com.priletro.repository

import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.FavoriteRepository
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.stargate.datasources.LocalFavoriteDataSource
import com.priletro.stargate.datasources.RemoteFavoriteDataSource
import com.priletro.stargate.datasources.ResponseListDataSource
import com.priletro.stargate.models.extractCodeEtab
import com.priletro.utils.isInAccountList
import com.priletro.utils.toAccountFavorite
import com.priletro.utils.toFavorite
import com.priletro.utils.toLocation
import com.priletro.utils.toReviewData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow

/**
 * Holds no favorite state of its own: the local data source is the store, and shared preferences
 * hold the connection flag and the last sync time.
 */
class FavoriteRepositoryImpl(
    private val localFavoriteDataSource: LocalFavoriteDataSource,
    private val remoteFavoriteDataSource: RemoteFavoriteDataSource,
    private val responseListDataSource: ResponseListDataSource,
    val sharedPreferenceRepository: SharedPreferenceRepository,
): FavoriteRepository {
    /**
     * The pattern has no zone field, so stored timestamps are written in UTC with no offset,
     * unlike DATE_REQUEST_DEFAULT_VALUE, which ends in Z.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * The local save comes first, so the favorite stays stored even when the account call fails or
     * yields no request; remoteId is written back only on Success.
     */
    override suspend fun save(item: LocalFavorite) {
        localFavoriteDataSource.save(item)
        if (isUserConnected()) {
            val request = item.toAccountFavorite().request
            if (request != null) {
                // The account's id is kept with the favorite: delete sends it
                val result = remoteFavoriteDataSource.addFavorite(request)
                if (result is Success) localFavoriteDataSource.updateFavorite(item.copy(remoteId = result.value.body.id))
            }
        }
    }

    /**
     * The remote id is read from the local row before that row is deleted; reversing the order
     * would lose the id.
     */
    override suspend fun delete(codeEtab: String) {
        if (isUserConnected()) {
            val remoteId = localFavoriteDataSource.getFavorite(codeEtab)?.remoteId.toString()
            remoteFavoriteDataSource.deleteFavorite(remoteId)
        }
        localFavoriteDataSource.delete(codeEtab)
    }

    /**
     * These read and clear methods go straight to the local source and never touch the account, so
     * deleteAll removes favorites only on this device.
     */
    override fun getFavorites(): Flow<List<LocalFavorite>> {
        return localFavoriteDataSource.getFavorites()
    }

    override fun getAllFavorites(): List<LocalFavorite>? {
        return localFavoriteDataSource.getAllFavorites()
    }

    override fun getFavoritesSize(): Int {
        return localFavoriteDataSource.getFavoritesSize()
    }

    override fun getFavorite(codeEtab: String): LocalFavorite? {
        return localFavoriteDataSource.getFavorite(codeEtab)
    }

    override fun getFavoritesCount(): Flow<Int> {
        return localFavoriteDataSource.getFavoritesCount()
    }

    override fun getFavoriteByEtab(codeEtab: String): LocalFavorite? {
        return localFavoriteDataSource.getFavoriteByEtab(codeEtab)
    }

    override fun deleteAll() {
        localFavoriteDataSource.deleteAll()
    }

    /**
     * Makes one request from offset 0 with limit 100 for non-deleted favorites since the fixed
     * early date, then rebuilds the local store from it.
     */
    override suspend fun initUserFavorite() {
        if (!isUserConnected()) return
        when (val result = remoteFavoriteDataSource.getFavorites(
            deleted = NOT_DELETED_REQUEST_DEFAULT_VALUE,
            offset = OFFSET_REQUEST_DEFAULT_VALUE,
            limit = LIMIT_REQUEST_DEFAULT_VALUE,
            date = DATE_REQUEST_DEFAULT_VALUE
        )) {
            is com.priletro.domain.resources.models.Success -> {
                // Entries with a deletion date are dropped again here, and the rest are sorted by
                // creation date so they are saved oldest first.
                val serverFavorites = result.value.body
                    .filter { it.deletionDate == null }
                    .map { it.toFavorite() }.sortedBy { it.creationDate }
                // The local list must be read before deleteAll, or the favorites saved only on
                // this device could not be put back.
                val currentFavoritesList = localFavoriteDataSource.getAllFavorites()
                localFavoriteDataSource.deleteAll()
                serverFavorites.forEach {
                    localFavoriteDataSource.save(it.toFavorite())
                }
                // A favorite counts as local-only when isInAccountList finds no match among the
                // server entries; a null local list means there are none.
                val localOnlyFavorites = currentFavoritesList?.filterNot { it.isInAccountList(serverFavorites) }
                    ?: emptyList()
                localOnlyFavorites
                    .forEach {
                        localFavoriteDataSource.save(it)
                    }
                // Only favorites whose request is non-null are uploaded, in one batch, and the
                // call is skipped when none remain.
                localOnlyFavorites
                    .mapNotNull {
                        it.toAccountFavorite().request
                    }.let {
                        if (it.isNotEmpty()) {
                            // The account's ids are kept with the favorites: delete sends them
                            val added = remoteFavoriteDataSource.addFavorites(it)
                            // Each returned favorite is matched to its local row through its epj,
                            // used as the codeEtab; entries with no local row are skipped.
                            if (added is Success) added.value.body.forEach { favorite ->
                                localFavoriteDataSource.getFavorite(favorite.epj.orEmpty())?.let { localFavoriteDataSource.updateFavorite(it.copy(remoteId = favorite.id)) }
                            }
                        }
                    }
                // Enrichment runs over every stored favorite, local-only ones included, after all
                // saves are done.
                enrichFavoriteData(localFavoriteDataSource.getAllFavorites()?.map { it.codeEtab } ?: listOf())
                // The time is saved only on Success, so after a Failure the next syncFavorite
                // still asks for changes since the older date.
                saveLastUpdateDate(formatDate(Calendar.getInstance().time))
            }
            is com.priletro.domain.resources.models.Failure -> {
                // TODO: Manage error
            }
        }
    }

    /**
     * Asks for changes including deletions since the last saved update time, or the fixed early
     * date if no sync has ever finished.
     */
    override suspend fun syncFavorite() {
        if (!isUserConnected()) return
        when (val result = remoteFavoriteDataSource.getFavorites(
            deleted = DELETED_REQUEST_DEFAULT_VALUE,
            offset = OFFSET_REQUEST_DEFAULT_VALUE,
            limit = LIMIT_REQUEST_DEFAULT_VALUE,
            date = getLastUpdateDate() ?: DATE_REQUEST_DEFAULT_VALUE
        )) {
            is com.priletro.domain.resources.models.Success -> {
                val serverFavorites = result.value.body
                    .map { it.toFavorite() }.sortedBy { it.creationDate }
                val deletedFavorites = serverFavorites
                    .filter { it.deletionDate != null }
                val createdFavorites = serverFavorites
                    .filter { it.deletionDate == null }
                // Every local favorite matching any changed server entry is removed; the ones not
                // deleted on the server are saved again below, so a changed entry replaces its
                // local copy.
                localFavoriteDataSource.getAllFavorites()?.filter { it.isInAccountList(deletedFavorites + createdFavorites) }
                    ?.forEach {
                        localFavoriteDataSource.delete(it.codeEtab)
                    }
                createdFavorites
                    .map { it.toFavorite() }
                    .forEach {
                        localFavoriteDataSource.save(it)
                    }
                // Only the newly created or changed favorites are enriched, looked up by their
                // epj.
                enrichFavoriteData(createdFavorites.map { it.epj })
                saveLastUpdateDate(formatDate(Calendar.getInstance().time))
            }
            is com.priletro.domain.resources.models.Failure -> {
                // TODO: Manage error
            }
        }
    }

    /**
     * Null until initUserFavorite or syncFavorite has finished successfully once.
     */
    override fun getLastUpdateDate(): String? {
        return sharedPreferenceRepository.getString(LAST_FAVORITE_UPDATE_KEY, null)
    }

    override fun saveLastUpdateDate(formattedDate: String) {
        sharedPreferenceRepository.saveString(LAST_FAVORITE_UPDATE_KEY, formattedDate)
    }

    /**
     * Example: 32 ids give chunks of 15, 15 and 2, so three requests; a chunk whose request fails
     * adds nothing, while the other chunks are still applied. Returned items with no stored
     * favorite are dropped, and a missing address becomes an empty string.
     */
    private suspend fun enrichFavoriteData(codeEtabs: List<String>) {
        if (codeEtabs.isEmpty()) return
        // Fetches the favorites' details in chunks of at most 15 ids per request
        codeEtabs
            .chunked(15)
            .mapNotNull { codeEtabList ->
                val searchData = SearchData(codeEtabs = codeEtabList)
                when (val result = responseListDataSource.fetchListResponse(searchData)) {
                    is Success ->
                        result.value.body.list
                            ?.mapNotNull { response -> response.bloc }
                            ?.flatten()
                            ?.mapNotNull {
                                val favorite = localFavoriteDataSource.getFavorite(it.extractCodeEtab() ?: "")
                                favorite?.copy(
                                    address = it.place?.firstOrNull()?.address?.fullLong ?: "",
                                    thumbLR = it.thumbLR,
                                    reviewData = it.toReviewData(),
                                    location = it.toLocation()
                                )
                            }
                    else -> emptyList()
                }
            }.flatten()
            .forEach { favorite ->
                localFavoriteDataSource.updateFavorite(favorite)
            }
    }

    private fun formatDate(date: Date): String {
        return dateFormat.format(date)
    }

    private fun isUserConnected(): Boolean {
        // Defaults to false, so without the flag every sync method returns at once and save and
        // delete act only locally.
        return sharedPreferenceRepository.getBoolean("user_account", false)
    }

    companion object {
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        private const val LAST_FAVORITE_UPDATE_KEY = "last_favorite_update_key"
        private const val DELETED_REQUEST_DEFAULT_VALUE = true
        private const val NOT_DELETED_REQUEST_DEFAULT_VALUE = false
        private const val OFFSET_REQUEST_DEFAULT_VALUE = 0
        private const val LIMIT_REQUEST_DEFAULT_VALUE = 100
        /**
         * Sent as the "since" date when no last update time is stored, so the request covers the
         * whole account history.
         */
        private const val DATE_REQUEST_DEFAULT_VALUE = "2014-08-06T06:00:00Z"
    }
}
