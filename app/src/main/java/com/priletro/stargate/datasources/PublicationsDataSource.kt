package com.priletro.stargate.datasources

import com.priletro.stargate.models.PublicationResponseOrcInscription

/**
 * A professional's publications (news, offers); empty when they can't be read.
 */
interface PublicationsDataSource {
    suspend fun getPublications(codeEtab: String): List<PublicationResponseOrcInscription>
}
