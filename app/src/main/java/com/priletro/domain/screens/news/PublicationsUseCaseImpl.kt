/*
 * Implements the publications lookup by passing the call straight to the repository.
 */
package com.priletro.domain.screens.news

import com.priletro.domain.resources.models.Publication
import com.priletro.domain.resources.repository.PublicationsRepository

class PublicationsUseCaseImpl(private val repository: PublicationsRepository) : PublicationsUseCase {
    /**
     * Nothing is filtered or cached here; the repository's list is returned as it comes.
     */
    override suspend fun getNews(codeEtab: String): List<Publication> = repository.findByCodeEtab(codeEtab)
}
