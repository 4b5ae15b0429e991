package com.priletro.repository

import com.priletro.domain.resources.exceptions.GetPoiException
import com.priletro.domain.resources.exceptions.PoiNotFoundException
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Poi
import com.priletro.domain.resources.models.PoiResult
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.models.toActivityIcon
import com.priletro.domain.resources.repository.PoiRepository
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.ui.views.review.toDisplayableReview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The map's pois of the current search (the results list's businesses that have a place) and of its complementary
 * list (the landmarks of the frame); none until a first search ended.
 */
class PoiRepositoryImpl(private val responseListUseCase: ResponseListUseCase) : PoiRepository {

    /** The current results list's pois; it holds null until a first search ended. */
    @Suppress("UNCHECKED_CAST")
    override fun getPois(): Flow<Result<PoiResult, GetPoiException>> =
        (responseListUseCase.getCurrentResponseList() as Flow<Result<ResponseList, ResponseListException>?>).filterNotNull().map { result ->
            when (result) {
                is Success -> result.value.let { list ->
                    Success(PoiResult(list.items.mapIndexedNotNull { index, card -> card.toPoi(index, false) }, list.frame, list.searchId, list.statMetaData))
                }
                is Failure -> Failure(PoiNotFoundException())
            }
        }

    override fun getComplementaryPois(): Flow<List<Poi>> =
        responseListUseCase.getCurrentComplementaryResponseList().map { result ->
            (result as? Success)?.value?.items.orEmpty().mapIndexedNotNull { index, card -> card.toPoi(index, true) }
        }
}

/**
 * The poi of a located result (none without a location), at its place in the results.
 */
fun BusinessCard.toPoi(index: Int, isComplementary: Boolean): Poi? = location?.let {
    Poi(
        id = code,
        index = index,
        searchedActivity = activitiesCodes.firstOrNull().orEmpty(),
        icons = activitiesPictos.mapNotNull { picto -> picto.toActivityIcon() },
        proName = name,
        location = it,
        isSelected = false,
        favoriteType = if (isFavorite) FavoriteType.FAVORITE_FROM_RESULT else FavoriteType.NOT_FAVORITE,
        proBlocType = type,
        isProfessional = true,
        isSuperPro = hasSuperPro,
        isComplementary = isComplementary,
        isBestReview = isGreatestRankingBadge,
        reviewsAverage = if (reviewsSummary.hasReview) reviewsSummary.reviewsAverage.toDisplayableReview() else "",
        reviewsNumber = reviewsSummary.reviewsCount.toString(),
        additionalInformation = "",
        schedule = module,
        statMetaData = statMetaData,
        fuels = fuels,
        customerRelationshipData = customerRelationshipData,
    )
}
