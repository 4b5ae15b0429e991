package com.priletro.room.repositories

import com.priletro.domain.resources.models.SendPictureBody
import com.priletro.domain.resources.repository.PendingPictureRepository
import com.priletro.room.dao.PendingPictureDao
import com.priletro.room.entities.PictureEntity

/**
 * Pictures waiting to be sent (the user was not signed in), kept per establishment. A picture's id
 * is the hash of its body, the value callers give back to delete it.
 */
class PendingPictureRepositoryImpl(private val dao: PendingPictureDao) : PendingPictureRepository {

    override fun save(codeEtab: String, body: SendPictureBody) =
        dao.save(PictureEntity(body.hashCode(), System.currentTimeMillis(), codeEtab, body.title, body.file))

    override fun getPendingPictures(codeEtab: String): List<SendPictureBody>? =
        dao.getByEtab(codeEtab).map { SendPictureBody(it.title, it.file.orEmpty()) }

    override fun delete(hash: Int?) {
        hash?.let { dao.delete(it) }
    }
}
