package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.MediasException
import com.priletro.domain.resources.models.MediaDetailedSheet
import com.priletro.domain.resources.models.Result

interface MediaRepository {
    suspend fun getMedias(codeEtab: String, codeActivity: String): Result<List<MediaDetailedSheet>, MediasException>
}
