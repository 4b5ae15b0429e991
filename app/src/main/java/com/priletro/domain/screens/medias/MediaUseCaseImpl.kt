/*
 * Checks the establishment code before handing the media lookup to the repository, so a blank code
 * fails without any repository call.
 */
package com.priletro.domain.screens.medias

import com.priletro.domain.resources.exceptions.MediasException
import com.priletro.domain.resources.exceptions.MediasInvalidCodeEtab
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.MediaDetailedSheet
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.repository.MediaRepository
import kotlin.text.isBlank

class MediaUseCaseImpl(private val repository: MediaRepository) : MediaUseCase {

  /**
   * isBlank treats empty and whitespace-only codes alike, so "  " yields
   * Failure(MediasInvalidCodeEtab); codeActivity is passed on unchecked.
   */
  override suspend fun getMediaList(codeEtab: String, codeActivity: String) = when {
    codeEtab.isBlank() -> Failure(MediasInvalidCodeEtab())
    else -> repository.getMedias(codeEtab, codeActivity)
  }
}
