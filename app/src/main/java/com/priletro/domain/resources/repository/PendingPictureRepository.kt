package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.SendPictureBody

interface PendingPictureRepository {
    fun save(codeEtab: String, body: SendPictureBody)
    fun getPendingPictures(codeEtab: String): List<SendPictureBody>?
    fun delete(hash: Int?)
}
