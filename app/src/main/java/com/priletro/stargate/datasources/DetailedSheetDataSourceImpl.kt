package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.LeaveReviewBody
import com.priletro.domain.resources.models.Result
import com.priletro.stargate.apis.ProfessionnalApi
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.GetReviewsResponse
import com.priletro.stargate.models.PhotoOrcInscription
import com.priletro.stargate.models.PutReviewRequest
import com.priletro.stargate.models.Ratg
import com.priletro.stargate.models.ReponseCreerAvis
import com.priletro.stargate.models.ReponseFD
import com.priletro.stargate.models.SendPictureRequest

class DetailedSheetDataSourceImpl(client: ApiClient) : DetailedSheetDataSource, SafeCallResponse {

    private val api = client.createService(ProfessionnalApi::class.java)

    override suspend fun getDetailedSheet(codeEtab: String): Result<CompleteResponse<ReponseFD>, Throwable> =
        safeApiCall { api.getDetailedSheet(codeEtab) }

    override suspend fun getReviews(page: Int, codeEtab: String, sort: String): Result<CompleteResponse<GetReviewsResponse>, Throwable> =
        safeApiCall { api.getReviews(codeEtab, page, sort) }

    override suspend fun saveReview(codeEtab: String, review: LeaveReviewBody): Result<CompleteResponse<ReponseCreerAvis>, Throwable> =
        safeApiCall {
            api.putReview(
                codeEtab,
                PutReviewRequest(
                    ratg = review.globalRating,
                    comment = review.comment,
                    actCode = review.actCode,
                    cityId = review.cityId,
                    xpSDate = review.experienceDate,
                    ratgs = review.additionalReview?.map { Ratg(item = it.code, score = it.rating) }
                )
            )
        }

    override suspend fun sendPicture(codeEtab: String, file: String, title: String): Result<CompleteResponse<PhotoOrcInscription>, Throwable> =
        safeApiCall { api.sendPicture(codeEtab, SendPictureRequest(file = file, title = title)) }

    override suspend fun getPictures(codeEtab: String): Result<CompleteResponse<List<PhotoOrcInscription>>, Throwable> =
        safeApiCall(emptyList()) { api.getPictures(codeEtab) }
}
