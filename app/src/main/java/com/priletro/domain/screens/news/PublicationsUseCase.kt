/*
 * Contract for fetching the publications that match a codeEtab string.
 */
package com.priletro.domain.screens.news

import com.priletro.domain.resources.models.Publication

interface PublicationsUseCase {

    suspend fun getNews(codeEtab: String): List<Publication>
}
