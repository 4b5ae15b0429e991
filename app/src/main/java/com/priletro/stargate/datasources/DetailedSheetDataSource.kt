package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.LeaveReviewBody
import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.GetReviewsResponse
import com.priletro.stargate.models.PhotoOrcInscription
import com.priletro.stargate.models.ReponseCreerAvis
import com.priletro.stargate.models.ReponseFD

/**
 * A professional's detailed sheet and what users add to it (reviews, pictures).
 */
interface DetailedSheetDataSource {
    suspend fun getDetailedSheet(codeEtab: String): Result<CompleteResponse<ReponseFD>, Throwable>
    suspend fun getReviews(page: Int, codeEtab: String, sort: String): Result<CompleteResponse<GetReviewsResponse>, Throwable>
    suspend fun saveReview(codeEtab: String, review: LeaveReviewBody): Result<CompleteResponse<ReponseCreerAvis>, Throwable>
    suspend fun sendPicture(codeEtab: String, file: String, title: String): Result<CompleteResponse<PhotoOrcInscription>, Throwable>
    suspend fun getPictures(codeEtab: String): Result<CompleteResponse<List<PhotoOrcInscription>>, Throwable>
}
