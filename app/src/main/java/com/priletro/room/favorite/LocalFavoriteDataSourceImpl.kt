package com.priletro.room.favorite

import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.room.dao.FavoriteDao
import com.priletro.room.entities.FavoriteEntity
import com.priletro.stargate.datasources.LocalFavoriteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The favorites in the Room table "favorite": the address goes to additionalInformation, the
 * thumbnail to imageUrl and the reviews to their average and count.
 */
class LocalFavoriteDataSourceImpl(private val dao: FavoriteDao) : LocalFavoriteDataSource {

    override fun save(item: LocalFavorite) = dao.save(item.asEntity())

    override fun updateFavorite(item: LocalFavorite) = dao.update(item.asEntity())

    override fun delete(codeEtab: String) = dao.delete(codeEtab)

    override fun deleteAll() = dao.deleteAll()

    override fun getFavorites(): Flow<List<LocalFavorite>> =
        dao.findAll().map { list -> list.mapNotNull { it?.asDomainModel() } }

    override fun getAllFavorites(): List<LocalFavorite>? = dao.findAllFavorites().mapNotNull { it?.asDomainModel() }

    override fun getFavoritesSize(): Int = dao.getSize()

    override fun getFavoritesCount(): Flow<Int> = dao.getCount()

    override fun getFavorite(codeEtab: String): LocalFavorite? = dao.findFavoriteByEtab(codeEtab)?.asDomainModel()

    override fun getFavoriteByEtab(codeEtab: String): LocalFavorite? = getFavorite(codeEtab)

    /** A favorite saved again for the same establishment keeps its row. */
    private fun LocalFavorite.asEntity() = FavoriteEntity(
        id = id ?: dao.findFavoriteByEtab(codeEtab)?.id,
        remoteId = remoteId,
        codeEtab = codeEtab,
        activityCode = activityCode,
        localityCode = localityCode,
        designationLabel = designationLabel,
        activityLabel = activityLabel,
        cityLabel = cityLabel,
        title = title,
        imageUrl = thumbLR,
        additionalInformation = address,
        reviewsAverage = reviewData?.reviewsAverage?.toString(),
        reviewsCount = reviewData?.reviewsCount ?: 0,
        latitude = location?.latitude,
        longitude = location?.longitude,
        saveDate = saveDate,
    )

    private fun FavoriteEntity.asDomainModel() = LocalFavorite(
        id = id,
        remoteId = remoteId,
        codeEtab = codeEtab,
        activityCode = activityCode,
        localityCode = localityCode,
        designationLabel = designationLabel,
        activityLabel = activityLabel,
        cityLabel = cityLabel,
        title = title,
        thumbLR = imageUrl,
        address = additionalInformation,
        reviewData = reviewsAverage?.toDoubleOrNull()?.let { average ->
            ReviewsSummary(
                codeEtab = codeEtab,
                denom = title,
                isReviewable = true,
                hasReview = reviewsCount > 0,
                reviewsAverage = average,
                reviewsCount = reviewsCount,
                isHealthRegulated = false,
                hasReviewBadge = false,
            )
        },
        location = if (latitude != null && longitude != null) Location(latitude, longitude) else null,
        saveDate = saveDate,
    )
}
