/*
 * Converts search-result response models (ResLR, Bloc and their nested structures) into domain
 * models for the result list: sort options, filter suggestions, ambiguity sections, schedules,
 * fuels and, above all, BusinessCard. toBusinessCard is the main path: it takes the first place
 * and main activity of a Bloc, then calls the smaller private mappers for distance, fuels, stats
 * metadata, transactional links, contact link, reviews and the local favorite, and assembles one
 * card. An exception anywhere inside it is logged and yields null instead of failing the whole
 * page. Most helpers turn null input into empty lists, empty strings or a default enum value, and
 * the functions keep no shared state.
 */
package com.priletro.stargate.implementation.repositories

import android.net.Uri

import com.priletro.domain.resources.exceptions.AmbiguityItem
import com.priletro.domain.resources.exceptions.AmbiguityResult
import com.priletro.domain.resources.models.AdditionalInformation
import com.priletro.domain.resources.models.AdditionalInformationType
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.ContactLinkUiModel
import com.priletro.domain.resources.models.CustomerRelationshipData
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.FilterSuggestionType
import com.priletro.domain.resources.models.FuelType
import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.InputSource
import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.PartnerTransactionalStats
import com.priletro.domain.resources.models.ProBlocType
import com.priletro.domain.resources.models.ResponseEnum
import com.priletro.domain.resources.models.ResponseListFilter
import com.priletro.domain.resources.models.ResponseListFilterSuggestion
import com.priletro.domain.resources.models.ResponseListSort
import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.SchedulePreviewModule
import com.priletro.domain.resources.models.Segment
import com.priletro.domain.resources.models.Sort
import com.priletro.domain.resources.models.TagType
import com.priletro.domain.resources.models.Transactional
import com.priletro.domain.utils.concatenate
import com.priletro.stargate.models.Address
import com.priletro.stargate.models.Bloc
import com.priletro.stargate.models.ChampStructure
import com.priletro.stargate.models.ContactLinkOrcAnnuaire
import com.priletro.stargate.models.ContenuChaud
import com.priletro.stargate.models.FiltreValeursOrcAnnuaire
import com.priletro.stargate.models.FuelOrcAnnuaire
import com.priletro.stargate.models.ItemList
import com.priletro.stargate.models.LienTransactionnelOrcAnnuaire
import com.priletro.stargate.models.ListResponse
import com.priletro.stargate.models.ResLR
import com.priletro.stargate.models.ReviewBloc
import com.priletro.stargate.models.SearchLr
import com.priletro.stargate.models.SuggestionDPAOrcAnnuaire
import com.priletro.stargate.models.TriAnnuaire
import com.priletro.stargate.models.extractFirstPlace
import com.priletro.stargate.models.extractMainActivity
import com.priletro.stargate.models.toFormatDate

import java.util.Locale

import timber.log.Timber

/**
 * Returned by getSearchLocality in place of the place id when the search type is
 * ZONE_GEOGRAPHIQUE.
 */
private const val CARTO = "CARTO"
private const val ZONE_GEOGRAPHIQUE = "ZONE_GEOGRAPHIQUE"
/**
 * Read by String.isProfessional, where only NATURE_TYPE_PART gives false; NATURE_TYPE_PRO and any
 * other value give true.
 */
private const val NATURE_TYPE_PRO = "Pro"
private const val NATURE_TYPE_PART = "Res"
private const val TAXIS = "52150500"
/**
 * Separator used to join the missing search terms into one string.
 */
private const val BLANK_STRING = " "
/**
 * The only structure field type that toAdditionalInformationType recognises, so it alone produces
 * additional information pictos.
 */
const val AMELI_AGREEMENT = "AMELI_CONVENTIONNEMENT"

/**
 * When rge is present it is parsed as a Double and truncated to whole units ("1234.7" gives 1234),
 * and searchedCity is empty if the user location is known, else whereInterpreted or the city. A
 * non-numeric rge throws NumberFormatException, which toBusinessCard catches. Without rge the
 * distance is null and the city is kept.
 */
internal fun Address.toDistance(userLocation: Location?, whereInterpreted: String?, rge: String?) = if (rge != null) {
    val distance = rge.toDouble()
    val where = if (userLocation == null) whereInterpreted ?: city.orEmpty() else ""
    Distance(distance.toInt(), searchedCity = where)
} else {
    Distance(null, searchedCity = city.orEmpty())
}

/**
 * Entries with a null id are dropped, and the title comes from the SearchSortMode whose id
 * matches. Ids with no matching mode get a blank title and are removed by the last filter. Missing
 * flags default to not selected and applicable; a null list gives an empty list.
 */
internal fun List<TriAnnuaire>?.toSearchSortList(): List<ResponseListSort> = this?.filter { it.id != null }
        ?.map { triAnnuaire ->
            ResponseListSort(
                    id = triAnnuaire.id!!,
                    title = SearchSortMode.values().firstOrNull { it.id == triAnnuaire.id }?.value.orEmpty(),
                    isSelected = triAnnuaire.selectionne ?: false,
                    order = triAnnuaire.ordre.orEmpty(),
                    canApply = triAnnuaire.applicable ?: true
            )
        }?.filter { it.title.isNotBlank() }.orEmpty()

/**
 * Suggestions without a label are dropped, and the same isSelected flag is given to every item.
 * The type stays null when no FilterSuggestionType matches.
 */
internal fun List<SuggestionDPAOrcAnnuaire>?.toSuggestionsList(isSelected: Boolean) = this?.filter { it.libelle != null }
        ?.map { suggestionDPAOrcAnnuaire ->
            ResponseListFilterSuggestion(
                    title = suggestionDPAOrcAnnuaire.libelle!!,
                    slug = suggestionDPAOrcAnnuaire.slug,
                    type = suggestionDPAOrcAnnuaire.type.toSuggestionType(),
                    editoFilter = suggestionDPAOrcAnnuaire.filtreNonEdito?.toFilter(),
                    filters = suggestionDPAOrcAnnuaire.filtres?.map { filter ->
                        filter.toFilter()
                    },
                    rubric = suggestionDPAOrcAnnuaire.rubriques,
                    isSelected = isSelected
            )
        }.orEmpty()

fun FiltreValeursOrcAnnuaire.toFilter() = ResponseListFilter(
        id = id,
        uid = uid,
        title = libelle,
        values = valeurs
)

/**
 * Matches on the value field; a null receiver compares as null, so the result is null unless some
 * FilterSuggestionType has a null value.
 */
fun SuggestionDPAOrcAnnuaire.Type?.toSuggestionType() = FilterSuggestionType.values().firstOrNull { it.value == this?.value }

/**
 * Yields the non-blank contents of every BUDGET_RESTAURANT field, in order, but only when the
 * segment labels include the restaurant segment; otherwise, or on null input, an empty list.
 */
internal fun List<ChampStructure>?.toBudget(segLabel: List<String>?) = this
        ?.takeIf { segLabel?.contains(ResponseEnum.RESTAURANT.value) ?: false }
        ?.filter { it.type == ResponseEnum.BUDGET_RESTAURANT.value }
        ?.flatMap { it.items.orEmpty() }
        ?.mapNotNull { item -> item.content?.takeIf { it.isNotBlank() } }
        .orEmpty()

/**
 * Same as toBudget for hotel categories, gated on the accommodation segment. Duplicates are kept
 * here; toBusinessCard applies distinct afterwards.
 */
internal fun List<ChampStructure>?.toCategory(segLabel: List<String>?) = this
        ?.takeIf { segLabel?.contains(ResponseEnum.HEBERGEMENT.value) ?: false }
        ?.filter { it.type == ResponseEnum.CATEGORY_HOTEL.value }
        ?.flatMap { it.items.orEmpty() }
        ?.mapNotNull { item -> item.content?.takeIf { it.isNotBlank() } }
        .orEmpty()

/**
 * A null ContenuChaud or color gives an empty label and ScheduleColorType.EMPTY.
 */
internal fun ContenuChaud?.toSchedule() = SchedulePreviewModule(
        label = this?.omLabel.orEmpty(),
        colorType = this?.omColorType?.toScheduleColorType() ?: ScheduleColorType.EMPTY
)

/**
 * The when is exhaustive over the three colors, so a new OmColorType constant stops this from
 * compiling until it is mapped.
 */
fun ContenuChaud.OmColorType.toScheduleColorType() = when (this) {
    ContenuChaud.OmColorType.VERT -> ScheduleColorType.GREEN
    ContenuChaud.OmColorType.ORANGE -> ScheduleColorType.ORANGE
    ContenuChaud.OmColorType.ROUGE -> ScheduleColorType.RED
}

/**
 * Flattens the blocs of every list entry; a null list gives null, not an empty list.
 */
fun ResLR.blocs(): List<Bloc>? = list?.flatMap {
    it.bloc.orEmpty()
}

/**
 * Sections whose item list is null or empty are skipped, and the !! below relies on that filter. A
 * null list gives an empty result.
 */
fun ResLR.ambiguityResults(): List<AmbiguityResult> = list?.filter { it.item.isNullOrEmpty().not() }
        ?.map { model ->
            AmbiguityResult(
                    sectionLabel = model.label.orEmpty(),
                    items = model.item!!.map { item -> item.toAmbiguityItem() }
            )
        } ?: emptyList()

fun ItemList.toAmbiguityItem(): AmbiguityItem = AmbiguityItem(
        placeCode = placeCode,
        actCode = actCode,
        label = label
)

/**
 * Keeps only structure fields whose type maps to an AdditionalInformationType and emits one entry
 * per item, all flattened into one list. A null bloc, zc or cs gives an empty list.
 */
fun Bloc?.additionalInformation(): List<AdditionalInformation> =
        this?.zc?.cs?.filter { champStructure -> champStructure.type?.toAdditionalInformationType() != null }
                ?.map { champStructure ->
                    champStructure.items
                            .orEmpty()
                            .map { item ->
                                AdditionalInformation(
                                        type = champStructure.type.toAdditionalInformationType()!!,
                                        label = item.content.orEmpty()
                                )
                            }
                }
                ?.flatten()
                .orEmpty()

fun String?.toAdditionalInformationType(): AdditionalInformationType? = when (this) {
    AMELI_AGREEMENT -> AdditionalInformationType.HEALTH_AGREEMENT
    else -> null
}

/**
 * Exact string match, accents included; any other label or null gives Segment.OTHER.
 */
fun String?.toSegment(): Segment = when (this) {
    "Professionnels de santé" -> Segment.HEALTH_PROFESSIONAL
    "Etablissements et services de Santé et médico-sociaux" -> Segment.HEALTH_AND_SOCIAL_SERVICES
    else -> Segment.OTHER
}

/**
 * A null bloc gives a summary that is not reviewable, with zero reviews and a 0.0 average.
 * hasReview is true only when the count is above zero. codeEtab and denom are left empty and
 * isHealthRegulated is always false.
 */
fun ReviewBloc?.toMiniReviewData(): ReviewsSummary {
    val isAvailable = this?.disp ?: false
    val nbReviews = this?.count?.toInt() ?: 0
    val hasReviews = nbReviews > 0
    val reviewsAverage = this?.ratg?.toDouble() ?: 0.0
    val greatestRankingBadge = this?.badgeMeilleuresNotes ?: false

    return ReviewsSummary(
        codeEtab = "",
        denom = "",
        isReviewable = isAvailable,
        hasReview = hasReviews,
        reviewsAverage = reviewsAverage,
        reviewsCount = nbReviews,
        isHealthRegulated = false,
        hasReviewBadge = greatestRankingBadge
    )
}

/**
 * Empty string when the bloc or its thumbnail is null.
 */
val Bloc?.imageUrl: String
    get() = this?.thumbLR.orEmpty()

/**
 * True while the returned count is below the global count; for example, 20 against 57 gives true
 * and 57 against 57 gives false. A null value or a failed conversion is logged and treated as
 * having no next page.
 */
fun ResLR.hasNext(): Boolean = try {
    count!!.toDouble() < countG!!.toDouble()
} catch (e: Throwable) {
    Timber.e(e, "Cannot read page count of result $this")
    false
}

/**
 * A null search gives null.
 */
fun getSearchLocality(search: SearchLr?): String? =
        if (ZONE_GEOGRAPHIQUE == search?.typeLieu) CARTO else search?.idLieu

/**
 * Checks only that all four corner coordinates are present, not their values.
 */
fun ListResponse.hasValidFrame(): Boolean =
        latTopRight != null && lngBottomLeft != null && latBottomLeft != null && lngTopRight != null

/**
 * Builds the card step by step from the bloc. Missing required data (place, address, name, or the
 * bloc itself) throws through the !! operators, and the catch at the end turns this into a null
 * card.
 */
fun Bloc?.toBusinessCard(
        userLocation: Location?,
        whereInterpreted: String?,
        idRequete: String,
        position: Int?,
        isFavorite: Boolean,
        inputSource: InputSource?,
        sort: Sort?,
        searchActivities: List<String>
): BusinessCard? = try {
    // A bloc without a place, or a place without an address, ends in the catch below.
    val place = extractFirstPlace()!!
    val code = place.codeEtab.orEmpty()
    val address = place.address!!
    val mainActivity = extractMainActivity()
    // Segment labels of all activities, not only the main one; they gate priceRange and categories
    // below.
    val segLabel = this!!.act?.mapNotNull { it.segLabel }.orEmpty()
    // Coordinates are built only when both lat and lng are non-empty; non-numeric text throws and
    // drops the card.
    val location = if (!address.lat.isNullOrEmpty() && !address.lng.isNullOrEmpty())
        Location(address.lat.toDouble(), address.lng.toDouble())
    else null
    // A professional bloc (type "Pro", any unknown type, or none) uses the establishment code as
    // id; a "Res" bloc uses blocId.
    val id = when (type?.isProfessional() ?: true) {
        true -> code
        false -> blocId.orEmpty()
    }
    // Null unless the sort id names a known fuel.
    val sortFuelType = sort?.toFuelType()
    // The fuel matching the sort is moved to the front, which getHighLightName relies on when it
    // reads only the first fuel.
    val fuels = fuelExtract?.fuels.toFuelsModel()?.orderIfNeeded(sortFuelType)
    val statMetaData = toStatMetaData(idRequete, position)
    // No distance is shown for a search on a defined zone.
    val distance = if (inputSource == InputSource.DEFINED_ZONE) null else address.toDistance(userLocation, whereInterpreted, rge)
    val chaudModule = contenuChaud.toSchedule()
    val businessName = name!!
    // A price such as "1.859€" when sorting by a fuel the station sells with a price, otherwise
    // null.
    val title = getHighLightName(fuels, sortFuelType)
    val mainImage = imageUrl
    // Each label is lowercased, then its first character is uppercased with the French locale:
    // "BOULANGERIE" becomes "Boulangerie".
    val activityLabels = act?.mapNotNull {
        it.label?.lowercase()?.replaceFirstChar { char -> char.uppercase(Locale.FRENCH) }
    }.orEmpty()
    val activityCodes = act?.mapNotNull {
        it.actCode
    }.orEmpty()
    // Empty when none of the card's activity codes appears in searchActivities.
    val searchedActivityCode = getSearchedActivityCode(act?.mapNotNull {
        it.actCode
    }.orEmpty(), searchActivities)
    val pictos = act?.mapNotNull {
        it.pinCartoPictoLabel?.lowercase()
    }.orEmpty()
    val additionalInformationList = additionalInformation()
    val segment = mainActivity?.segLabel.toSegment()
    val segmentName = mainActivity?.segLabel.orEmpty()
    val reviewsData = review.toMiniReviewData()
    val priceRange = zc?.cs.toBudget(segLabel)
    val category = zc?.cs.toCategory(segLabel).distinct()
    // NONE when the place has no publication teaser or its type is unknown.
    val primaryTag = place.publicationFeedTeaser?.type?.toPublicationFeedType() ?: TagType.NONE

    // Native transactional links come first, then the external ones.
    val stargateTransactionalLinks: List<LienTransactionnelOrcAnnuaire> = transactionalLinks.orEmpty() + externalTransactionalLinks.orEmpty()
    // The funnel and appointment types come from the bloc, so every link shares them; only the
    // link type, tracking type and URL vary per link.
    val transactionalLinks = stargateTransactionalLinks.map {
        val transactionalFunnelType = typeParcoursTransac?.toTransactionalFunnelType() ?: Transactional.TransactionalFunnelType.GENERIQUE
        val appointmentType = transac?.let { type -> Transactional.from(type) } ?: Transactional.AppointmentType.GENERIQUE
        val typeLien = it.typeLienTransactionnel.toTypeLien()
        val customerRelationData = toCustomerRelationshipData(id).copy(transactionalType = it.typeLienTransactionnel?.value)
        // webviewUrl is preferred over the plain link URL, each passing through withIdRequest;
        // empty when both are null.
        val transactionalUrl = (it.webviewUrl.withIdRequest(idRequete) ?: it.lien?.url.withIdRequest(idRequete)).orEmpty()
        val transactionalAddress = address.formattedAddress()
        Transactional(
                transactionalFunnel = transactionalFunnelType,
                appointmentType = appointmentType,
                typeLienTransactional = typeLien,
                customerRelationshipData = customerRelationData,
                url = transactionalUrl,
                codeEtab = code,
                proName = name.orEmpty(),
                proAddress = transactionalAddress
        )
    }
    // Instant messaging contact link, falling back on an instant messaging transactional link
    val messagingLink = contactLinks
            ?.map { link ->
                ContactLinkUiModel(
                        codeEtab = code,
                        typeContact = link.typeContactLink.toContactType(),
                        typeOuverture = link.typeOuverture.toTypeOuverture(),
                        statMetaData = statMetaData
                )
            }
            ?.firstOrNull { it.isInstantMessaging() }
            ?: liensTransactionnels
                    ?.filter { it.typeLienTransactionnel == LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.INSTANTMESSAGING }
                    ?.map {
                        // The fallback reads liensTransactionnels and only checks that an instant
                        // messaging entry exists; the resulting model is always instant messaging
                        // with internal opening.
                        ContactLinkUiModel(
                                codeEtab = code,
                                typeContact = ContactLinkUiModel.TypeContact.INSTANTMESSAGING,
                                typeOuverture = ContactLinkUiModel.TypeOuverture.INTERNE,
                                statMetaData = statMetaData
                        )
                    }.orEmpty().firstOrNull()
    // No badge when isRanked is missing.
    val rgeBadge = isRanked ?: false
    // Null when the establishment code is not a number.
    val rawPlaceCode = code.toLongOrNull()
    // Favorite snapshot with no remote id and saveDate 0. Its activity label is the raw first
    // label, not the recased one used on the card.
    val localFavorite = LocalFavorite(
            id = rawPlaceCode,
            remoteId = null,
            codeEtab = code,
            activityCode = extractMainActivity()?.actCode.orEmpty(),
            localityCode = place.address.cityId.orEmpty(),
            designationLabel = "",
            activityLabel = act?.mapNotNull { it.label }?.firstOrNull().orEmpty(),
            address = place.address.fullLong.orEmpty(),
            title = name.orEmpty(),
            thumbLR = imageUrl,
            cityLabel = place.address.city.orEmpty(),
            reviewData = review.toMiniReviewData(),
            location = location,
            saveDate = 0
    )
    // Unknown or missing typeBI gives ProBlocType.OTHERS.
    val businessType = typeBI?.toProBlocType() ?: ProBlocType.OTHERS
    // Same rule as the id choice above: only "Res" is non-professional.
    val isPro = type?.isProfessional() ?: true
    val remarketingToggle = eligibleRemarketing
    val isBestReviews = review?.badgeMeilleuresNotes ?: false
    val hasPartnerOffer = superPro ?: false
    // Unlike the per-link data, this one carries whereInterpreted.
    val customerRelationshipData = toCustomerRelationshipData(id, whereInterpreted)
    // Terms are joined with a space and trimmed, so ["pas", "cher"] gives "pas cher"; a null list
    // gives null.
    val missingTerms = termesManquants?.map { it.terme }?.joinToString(BLANK_STRING)?.trim()
    // Only the first phone number of the place is kept.
    val phoneNumber = place.phone?.firstOrNull()?.num
    val displayedAddress = address.formattedAddress()
    // Map logo shown for taxis or when no distance is known
    val mapLogoVisible = mainActivity?.actCode == TAXIS || rge.isNullOrEmpty()
    // shortName comes from swapDenom; every other field is one of the values computed above.
    BusinessCard(
            code = id,
            name = businessName,
            shortName = swapDenom,
            title = title,
            activities = activityLabels,
            activitiesCodes = activityCodes,
            searchedActivityCode = searchedActivityCode,
            activitiesPictos = pictos,
            distance = distance,
            module = chaudModule,
            mainImage = mainImage,
            pictos = additionalInformationList,
            segment = segment,
            segmentName = segmentName,
            reviewsSummary = reviewsData,
            location = location,
            priceRange = priceRange,
            categories = category,
            tag = primaryTag,
            transactionalLinks = transactionalLinks,
            contactLink = messagingLink,
            fuels = fuels,
            statMetaData = statMetaData,
            isFavorite = isFavorite,
            isRgOrCpBadgeVisible = rgeBadge,
            favorite = localFavorite,
            type = businessType,
            isProfessional = isPro,
            phoneNumber = phoneNumber,
            missingTerms = missingTerms,
            displayedAddress = displayedAddress,
            isMapLogoVisible = mapLogoVisible,
            customerRelationshipData = customerRelationshipData,
            hasSuperPro = hasPartnerOffer,
            isGreatestRankingBadge = isBestReviews,
            eligibleRemarketing = remarketingToggle
    )
} catch (e: Throwable) {
    // Logging includes the bloc, and null lets the caller leave this result out.
    Timber.e(e, "Cannot map bloc $this to business card")
    null
}

// First activity code of the card that matches one of the searched activities, ignoring case
private fun getSearchedActivityCode(activityCodes: List<String>, searchActivities: List<String>): String =
        activityCodes.firstOrNull { activityCode ->
            searchActivities.any { activityCode.lowercase() == it.lowercase() }
        }.orEmpty()

/**
 * A null list gives null. Missing label, price or date become empty strings, and a missing
 * outOfStock counts as out of stock.
 */
private fun List<FuelOrcAnnuaire>?.toFuelsModel(): List<FuelUiModel>? = this?.map { jsonFuel ->
    FuelUiModel(
            type = jsonFuel.type.toFuelType(),
            label = jsonFuel.label ?: "",
            price = jsonFuel.price?.toString() ?: "",
            outOfStock = jsonFuel.outOfStock ?: true,
            updateDate = jsonFuel.updateDate?.let { it.toFormatDate() } ?: ""
    )
}

/**
 * Works on a copy and moves only the first fuel of the sorted type to index 0, keeping the rest in
 * order: [GAZOLE, SP95, E10] sorted by SP95 gives [SP95, GAZOLE, E10]. No match, or a null sort
 * type, leaves the order unchanged.
 */
private fun List<FuelUiModel>.orderIfNeeded(sortFuelType: FuelType?): List<FuelUiModel> {
    val fuels = mutableListOf<FuelUiModel>()
    fuels.addAll(this)
    fuels.firstOrNull { fuel ->
        fuel.type == sortFuelType
    }?.let {
        fuels.remove(it)
        fuels.add(0, it)
    }
    return fuels
}

/**
 * Response codes use underscores ("SP_95", "GPLC"), while sort ids do not ("SP95", "GPL"); both
 * map to the same FuelType. Any other code gives UNKNOWN.
 */
internal fun String?.toFuelType(): FuelType = when (this) {
    "E_10" -> FuelType.E10
    "E_85" -> FuelType.E85
    "GPLC" -> FuelType.GPLC
    "SP_95" -> FuelType.SP95
    "SP_98" -> FuelType.SP98
    "GAZOLE" -> FuelType.GAZOLE
    else -> FuelType.UNKNOWN
}

/**
 * A null or empty fuel list, an empty first price, or a first fuel of another type all give null.
 */
private fun getHighLightName(fuels: List<FuelUiModel>?, sortFuelType: FuelType?): String? {
    val firstFuel = fuels?.firstOrNull()
    return if (firstFuel?.price.isNullOrEmpty() || firstFuel?.type != sortFuelType) null else "${firstFuel?.price}€"
}

/**
 * Null for any sort that is not a fuel sort, which disables reordering and the price title.
 */
private fun Sort.toFuelType(): FuelType? = when (id) {
    "E10" -> FuelType.E10
    "E85" -> FuelType.E85
    "GPL" -> FuelType.GPLC
    "SP95" -> FuelType.SP95
    "SP98" -> FuelType.SP98
    "GAZOLE" -> FuelType.GAZOLE
    else -> null
}

/**
 * Unlike toBusinessCard this tolerates a missing place or activity and fills empty values. A
 * missing pj counts as not advertiser, and a missing transac gives an empty sector. Partner and
 * type are derived from the same link list.
 */
private fun Bloc.toStatMetaData(idRequete: String, position: Int?): BusinessCardStatMetaData {
    val place = extractFirstPlace()
    val code = place?.codeEtab.orEmpty()
    val activity = extractMainActivity()?.actCode.orEmpty()
    val idLocality = place?.address?.cityId.orEmpty()
    val nbAvis = place?.nbReview.orEmpty()
    val publicité = pj ?: false
    val primaryTag = place?.publicationFeedTeaser?.type?.toPublicationFeedType() ?: TagType.NONE
    val tagTitle = place?.publicationFeedTeaser?.value
    val tradePartner = liensTransactionnels?.toPartnerTransactionalStats() ?: PartnerTransactionalStats.NONE
    val tradeType = liensTransactionnels?.toPartnerTransactionalStats()?.toTypePartner() ?: PartnerTransactionalStats.NONE.partnerType
    val tradeSector = transac ?: ""
    return BusinessCardStatMetaData(
            codeEtab = code,
            advertiser = publicité,
            codeRubriquePrincipale = activity,
            codeLocalite = idLocality,
            contributionCount = nbAvis,
            idRequest = idRequete,
            position = position,
            tagType = primaryTag,
            teaser = tagTitle,
            tradePartner = tradePartner,
            tradeType = tradeType,
            tradeSector = tradeSector
    )
}

/**
 * PJ_NATIF gives "PRENDRE_RDV"; PJ and LAFOURCHETTE give "RESERVER_TABLE"; anything else, NONE
 * included, gives "EXTERNE".
 */
private fun PartnerTransactionalStats.toTypePartner(): String {
    return when (this) {
        PartnerTransactionalStats.PJ_NATIF -> "PRENDRE_RDV"
        PartnerTransactionalStats.PJ, PartnerTransactionalStats.LAFOURCHETTE -> "RESERVER_TABLE"
        else -> "EXTERNE"
    }
}

/**
 * The checks run in order and the first hit wins, so a list holding both RESERVERCLICRDV and
 * PRENDRERDVCLICRDV gives PJ. An empty list gives NONE; a non-empty list without these types gives
 * OTHER.
 */
private fun List<LienTransactionnelOrcAnnuaire>.toPartnerTransactionalStats(): PartnerTransactionalStats = when {
    isEmpty() -> PartnerTransactionalStats.NONE
    any { it.typeLienTransactionnel == LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.RESERVERLAFOURCHETTE } -> PartnerTransactionalStats.LAFOURCHETTE
    any { it.typeLienTransactionnel == LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.RESERVERCLICRDV } -> PartnerTransactionalStats.PJ
    any { it.typeLienTransactionnel == LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.PRENDRERDVCLICRDV } -> PartnerTransactionalStats.PJ_NATIF
    else -> PartnerTransactionalStats.OTHER
}

/**
 * Only NATURE_TYPE_PART gives false; any other string counts as professional.
 */
private fun String.isProfessional(): Boolean = when (this) {
    NATURE_TYPE_PART -> false
    NATURE_TYPE_PRO -> true
    else -> true
}

/**
 * A URL containing PJ_WEBSITE anywhere gets an idrequete query parameter appended and its host
 * replaced by PJ_WEBVIEW, keeping scheme and path; "…/page?a=1" becomes
 * "…/page?a=1&idrequete=<id>". Other URLs are returned as they are, and null stays null.
 */
fun String?.withIdRequest(idRequest: String): String? = when {
    this?.contains(PJ_WEBSITE) == true -> {
        val uriBuilder = Uri.parse(this).buildUpon()
        uriBuilder.appendQueryParameter(IDREQUEST_PARAM, idRequest)
        uriBuilder.authority(PJ_WEBVIEW)
        uriBuilder.build().toString()
    }
    else -> this
}

private const val PJ_WEBSITE = "evromex.fr"
private const val PJ_WEBVIEW = "webview.evromex.fr"
private const val IDREQUEST_PARAM = "idrequete"

/**
 * Prefers fullLong, then full, each passed through trimIndent to strip common indentation and
 * blank edge lines. Otherwise it builds the address from its parts, appending a comma to the
 * street even when the street is empty.
 */
private fun Address.formattedAddress(): String = when {
    fullLong != null -> fullLong.trimIndent()
    full != null -> full.trimIndent()
    else -> concatenate(
            stNb.orEmpty(),
            st.orEmpty() + ",",
            zip.orEmpty(),
            city.orEmpty()
    )
}

/**
 * "TEASER_AVIS" maps to REVIEW; unknown values give NONE.
 */
private fun String.toPublicationFeedType(): TagType = when (this) {
    "EVENT" -> TagType.EVENT
    "PROMOTION" -> TagType.PROMOTION
    "ACTUALITY" -> TagType.ACTUALITY
    "TEASER_AVIS" -> TagType.REVIEW
    "MENUOFDAY" -> TagType.MENUOFDAY
    else -> TagType.NONE
}

/**
 * COMMANDER and ORDER both map to ORDER, and FAIREUNDON maps to FAIREUNDONMAILFORGOOD. Null or
 * unlisted types give NONE.
 */
private fun LienTransactionnelOrcAnnuaire.TypeLienTransactionnel?.toTypeLien(): Transactional.TypeLien {
    return when (this) {
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.RESERVERCLICRDV -> Transactional.TypeLien.RESERVERCLICRDV
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.RESERVERLAFOURCHETTE -> Transactional.TypeLien.RESERVERLAFOURCHETTE
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.CONSULTERCATALOGUE -> Transactional.TypeLien.CONSULTERCATALOGUE
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.DEMANDERCATALOGUE -> Transactional.TypeLien.DEMANDERCATALOGUE
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.ESTIMERBIEN -> Transactional.TypeLien.ESTIMERBIEN
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.FAIREUNDON -> Transactional.TypeLien.FAIREUNDONMAILFORGOOD
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.INSTANTMESSAGING -> Transactional.TypeLien.INSTANTMESSAGING
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.ORDERVITRINE -> Transactional.TypeLien.ORDERVITRINE
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.ORDERSHOPPING -> Transactional.TypeLien.ORDERSHOPPING
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.COMMANDER -> Transactional.TypeLien.ORDER
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.ORDER -> Transactional.TypeLien.ORDER
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.PRENDRERDVCLICRDV -> Transactional.TypeLien.PRENDRERDVCLICRDV
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.PRENDRERDVEXTERNE -> Transactional.TypeLien.PRENDRERDVEXTERNE
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.DEVIS -> Transactional.TypeLien.DEVIS
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.QUOTATIONREQUEST -> Transactional.TypeLien.QUOTATIONREQUEST
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.RESERVER -> Transactional.TypeLien.RESERVER
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.RESERVERACCOR -> Transactional.TypeLien.RESERVERACCOR
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.RESERVERCHAMBRE -> Transactional.TypeLien.RESERVERCHAMBRE
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.TELECHARGERCATALOGUE -> Transactional.TypeLien.TELECHARGERCATALOGUE
        LienTransactionnelOrcAnnuaire.TypeLienTransactionnel.APPOINTMENTREQUEST -> Transactional.TypeLien.APPOINTMENTREQUEST
        else -> Transactional.TypeLien.NONE
    }
}

/**
 * Compared against the LienTransactionnelOrcMapper values; unknown values fall back to GENERIQUE,
 * the same as a missing type in toBusinessCard.
 */
private fun String.toTransactionalFunnelType(): Transactional.TransactionalFunnelType = when (this) {
    LienTransactionnelOrcMapper.GENERIQUE.value -> Transactional.TransactionalFunnelType.GENERIQUE
    LienTransactionnelOrcMapper.PARCRENEAUX.value -> Transactional.TransactionalFunnelType.PAR_CRENEAUX
    LienTransactionnelOrcMapper.PARPRESTATIONS.value -> Transactional.TransactionalFunnelType.PAR_PRESTATIONS
    else -> Transactional.TransactionalFunnelType.GENERIQUE
}

/**
 * Any TypeBI not listed gives OTHERS.
 */
private fun Bloc.TypeBI.toProBlocType(): ProBlocType = when (this) {
    Bloc.TypeBI.PRO -> ProBlocType.PRO
    Bloc.TypeBI.PROUV -> ProBlocType.PRO_UV
    Bloc.TypeBI.PROLOCAL -> ProBlocType.PRO_LOCAL
    Bloc.TypeBI.PROEXTRALOCAL -> ProBlocType.PRO_EXTRA_LOCAL
    else -> ProBlocType.OTHERS
}

/**
 * Null or any other contact type gives UNKNOWN, which isInstantMessaging in toBusinessCard is then
 * checked against.
 */
private fun ContactLinkOrcAnnuaire.TypeContactLink?.toContactType(): ContactLinkUiModel.TypeContact = when (this) {
    ContactLinkOrcAnnuaire.TypeContactLink.INSTANTMESSAGING -> ContactLinkUiModel.TypeContact.INSTANTMESSAGING
    ContactLinkOrcAnnuaire.TypeContactLink.PHONECONTACT -> ContactLinkUiModel.TypeContact.PHONE
    else -> ContactLinkUiModel.TypeContact.UNKNOWN
}

/**
 * Null or any other opening mode gives UNKNOWN.
 */
private fun ContactLinkOrcAnnuaire.TypeOuverture?.toTypeOuverture(): ContactLinkUiModel.TypeOuverture = when (this) {
    ContactLinkOrcAnnuaire.TypeOuverture.INTERNE -> ContactLinkUiModel.TypeOuverture.INTERNE
    ContactLinkOrcAnnuaire.TypeOuverture.EXTERNE -> ContactLinkUiModel.TypeOuverture.EXTERNE
    else -> ContactLinkUiModel.TypeOuverture.UNKNOWN
}

/**
 * category is the first activity label, recased as on the card. note is the review average as text
 * ("4.5", or "0.0" with no reviews). whereInterpreted defaults to an empty string for the per-link
 * data.
 */
private fun Bloc.toCustomerRelationshipData(id: String, whereInterpreted: String? = ""): CustomerRelationshipData {
    val businessName = name
    val category = act?.mapNotNull {
        it.label?.lowercase()?.replaceFirstChar { char -> char.uppercase(Locale.FRENCH) }
    }?.firstOrNull()
    val activityCode = extractMainActivity()?.actCode.orEmpty()
    val segment = extractMainActivity()?.segLabel.orEmpty()
    val note = review.toMiniReviewData().reviewsAverage.toString()
    val eligibleRemarketing = eligibleRemarketing
    return CustomerRelationshipData(
            id = id,
            businessName = businessName,
            category = category,
            activityCode = activityCode,
            segment = segment,
            note = note,
            whereInterpreted = whereInterpreted,
            eligibleRemarketing = eligibleRemarketing
    )
}
