/*
 * Declares how media sheets are fetched for an establishment code and activity code, returning
 * either the list or a MediasException.
 */
package com.priletro.domain.screens.medias

import com.priletro.domain.resources.exceptions.MediasException
import com.priletro.domain.resources.models.MediaDetailedSheet
import com.priletro.domain.resources.models.Result

interface MediaUseCase {
  suspend fun getMediaList(codeEtab: String, codeActivity: String): Result<List<MediaDetailedSheet>, MediasException>
}
