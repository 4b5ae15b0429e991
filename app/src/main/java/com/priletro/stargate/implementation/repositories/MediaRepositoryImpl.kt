package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.exceptions.MediasException
import com.priletro.domain.resources.exceptions.MediasTechnicalError
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.MediaDetailedSheet
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.MediaRepository
import com.priletro.domain.utils.DateFormatterService
import com.priletro.stargate.datasources.DetailedSheetDataSource

/**
 * An establishment's photos, as the API lists them (professionnal/{epj}/pictures).
 */
class MediaRepositoryImpl(
    private val dateFormatterService: DateFormatterService,
    private val dataSource: DetailedSheetDataSource,
) : MediaRepository {

    override suspend fun getMedias(codeEtab: String, codeActivity: String): Result<List<MediaDetailedSheet>, MediasException> =
        when (val result = dataSource.getPictures(codeEtab)) {
            is Success -> Success(result.value.body.map { photo ->
                MediaDetailedSheet(
                    id = photo.id.orEmpty(),
                    url = photo.media?.chemin.orEmpty(),
                    description = photo.titre.orEmpty(),
                    date = photo.dateCreation?.let { runCatching { dateFormatterService.parse(it) }.getOrNull() },
                    pseudoContributeur = photo.utilisateur?.pseudo.orEmpty(),
                    videoThumbnail = null,
                )
            })
            is Failure -> Failure(MediasTechnicalError(result.reason.message.orEmpty()))
        }
}
