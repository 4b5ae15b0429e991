package com.priletro.presentation.scenes.localmap.listresponse

import com.priletro.domain.resources.models.BusinessCard
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.transactional.TransactionalCta
import com.priletro.presentation.scenes.transactional.TransactionalItem
import com.priletro.presentation.scenes.transactional.TransactionalMapper
import com.priletro.presentation.ui.views.review.toReviewData

/**
 * A search result as the card of the results list and of the discovery screen.
 */
fun BusinessCard.toCompleteBusinessCardUiModel() = ResponseListItem.CompleteBusinessCardUiModel(
    codeEtab = code,
    activities = activities,
    activitiesCodes = activitiesCodes,
    searchedActivityCode = searchedActivityCode,
    distance = distance,
    schedule = UiSchedulePreview(module.label, module.colorType),
    title = title ?: name,
    knownAs = shortName,
    imageUrl = mainImage,
    additionalInformation = null,
    miniReviewData = reviewsSummary.toReviewData(),
    location = location,
    budget = priceRange,
    category = categories,
    mainActivity = activities.firstOrNull().orEmpty(),
    tagType = tag,
    transactional = with(TransactionalMapper()) { transactionalLinks.flattenToDetailedSheet() }
        .filter { it.isTransactional }
        .map { TransactionalItem(it.typeLienTransac, it.url, it.codeEtab) }
        .takeIf { it.isNotEmpty() }?.let(::TransactionalCta),
    contactLink = contactLink,
    fuels = fuels,
    statMetaData = statMetaData,
    customerRelationshipData = customerRelationshipData,
    isRanked = isGreatestRankingBadge,
    isFavorite = isFavorite,
    favorite = favorite,
    isProfessional = isProfessional,
    phoneNumber = phoneNumber,
    address = displayedAddress,
    isBestReview = isGreatestRankingBadge,
    isSuperPro = hasSuperPro,
)
