package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SendPictureBody
import com.priletro.domain.resources.models.SendPictureResponse

interface UserMediaRepository {
    suspend fun submitPicture(codeEtab: String, body: SendPictureBody): Result<SendPictureResponse, ReviewsException>
    suspend fun savePendingPicture(codeEtab: String, body: SendPictureBody)
    suspend fun getPendingPicture(codeEtab: String): SendPictureBody?
    suspend fun savePendingPictures(codeEtab: String, body: List<SendPictureBody>)
    suspend fun getPendingPictures(codeEtab: String): List<SendPictureBody>?
    suspend fun removePendingPicture(hash: Int?)
}
