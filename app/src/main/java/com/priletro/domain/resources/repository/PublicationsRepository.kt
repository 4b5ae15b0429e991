package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.Publication

interface PublicationsRepository {
    suspend fun findByCodeEtab(codeEtab: String): List<Publication>
}
