package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.exceptions.GetDetailedSheetException
import com.priletro.domain.resources.exceptions.GetDetailedSheetNoInternetException
import com.priletro.domain.resources.models.Address
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.DetailedSheetActionsModule
import com.priletro.domain.resources.models.DetailedSheetHeaderModule
import com.priletro.domain.resources.models.DetailedSheetMediaModule
import com.priletro.domain.resources.models.Media
import com.priletro.domain.resources.models.DetailedSheetInformationModule
import com.priletro.domain.resources.models.DetailedSheetMainInfoModule
import com.priletro.domain.resources.models.DetailedSheetModule
import com.priletro.domain.resources.models.DetailedSheetSection
import com.priletro.domain.resources.models.DetailedSheetStatMetaData
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.LeaveReviewModule
import com.priletro.domain.resources.models.ModuleType
import com.priletro.domain.resources.models.Phone
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.DetailedSheetRepository
import com.priletro.stargate.datasources.DetailedSheetDataSource
import com.priletro.stargate.models.Bloc
import com.priletro.stargate.models.ReponseFD
import com.priletro.stargate.models.extractFirstPlace
import com.priletro.stargate.models.extractMainActivity
import com.priletro.utils.toLocation
import com.priletro.utils.toReviewData

import java.io.IOException

/**
 * Builds a detailed sheet from the API's answer: one section per menu of the answer, holding the
 * modules its sub-menus name, filled from the establishment's bloc. Modules this mapping does not
 * know are left out of their section.
 */
class DetailedSheetRepositoryImpl(private val dataSource: DetailedSheetDataSource) : DetailedSheetRepository {

    override suspend fun getDetailedSheet(codeEtab: String, requestId: String): Result<DetailedSheet, DetailedSheetException> =
        when (val result = dataSource.getDetailedSheet(codeEtab)) {
            is Success -> result.value.body.toDetailedSheet(codeEtab, requestId.ifEmpty { result.value.responseMeta.requestId })
                ?.let { Success(it) }
                ?: Failure(GetDetailedSheetException("No establishment in the detailed sheet of $codeEtab"))
            is Failure -> Failure(
                if (result.reason is IOException) GetDetailedSheetNoInternetException()
                else GetDetailedSheetException(result.reason.message ?: "Error While getting detailedSheet"),
                result.httpCode, result.path
            )
        }

    private fun ReponseFD.toDetailedSheet(codeEtab: String, requestId: String): DetailedSheet? {
        val bloc = bloc ?: return null
        val code = bloc.extractFirstPlace()?.codeEtab ?: codeEtab
        val reviewsSummary = bloc.toReviewData()
        return DetailedSheet(
            id = code,
            sections = contenuFD?.contenuFDMenu.orEmpty().map { menu ->
                DetailedSheetSection(
                    title = menu.titre.orEmpty(),
                    modules = menu.sousMenus.orEmpty().flatMap { it.modules.orEmpty() }.mapNotNull { bloc.toModule(it, code) }
                )
            },
            location = bloc.toLocation(),
            statsMetaData = DetailedSheetStatMetaData(
                codeEtab = code,
                annonceur = bloc.pj ?: false,
                codeRubriquePrincipale = bloc.extractMainActivity()?.actCode.orEmpty(),
                codeLocalite = bloc.extractFirstPlace()?.address?.cityId.orEmpty(),
                contributionCount = reviewsSummary.reviewsCount.toString(),
                idRequest = requestId
            ),
            isHistorisable = historisable != false
        )
    }

    private fun Bloc.toModule(name: String, code: String): DetailedSheetModule? {
        val place = extractFirstPlace()
        val activity = extractMainActivity()
        val activities = act?.mapNotNull { it.label }.orEmpty()
        val isProfessional = type != "Res"
        return when (name) {
            "HEADER" -> DetailedSheetHeaderModule(images = emptyList(), codeEtab = code, codeActivity = activity?.actCode.orEmpty())
            "MEDIA" -> DetailedSheetMediaModule(
                media = listOfNotNull(thumbLR?.let { Media(url = it, description = "", author = "", isVideo = false, videoThumbnail = "", date = null) }),
                codeEtab = code,
                codeActivity = activity?.actCode.orEmpty(),
                isEligibleToContrib = false
            )
            "MAIN_INFO" -> DetailedSheetMainInfoModule(
                type = ModuleType.MAININFO,
                id = code,
                proName = name(),
                activities = activities,
                contributors = emptyList(),
                distance = null,
                schedule = contenuChaud?.let { it.toSchedule() },
                isClosedPermanently = false,
                imageUrl = thumbLR,
                reviewsSummary = toReviewData(),
                advertiser = pj ?: false,
                codeLocality = place?.address?.cityId,
                typeEstablishmentName = null,
                numberContribution = toReviewData().reviewsCount,
                eligibleRemarketing = eligibleRemarketing ?: false,
                customerRelationshipData = null,
                codeAn9 = activity?.actCode,
                segment = activity?.segLabel,
                isSuperPro = superPro ?: false,
                isProfessional = isProfessional,
                isVerified = false
            )
            "INFORMATIONS" -> DetailedSheetInformationModule(
                address = place?.address?.let {
                    Address(
                        addressLabel = it.full.orEmpty(),
                        street = it.st.orEmpty(),
                        city = it.city.orEmpty(),
                        zipCode = it.zip.orEmpty(),
                        distance = null,
                        location = toLocation()
                    )
                },
                accessibilityWebsite = null,
                emails = null,
                phones = place?.phone?.mapNotNull { phone ->
                    phone.num?.let { Phone(it, isSurcharged = false, type = Phone.Type.PHONE, opposeMarketingDirect = false) }
                },
                webSite = null,
                proName = name(),
                proActivity = activities,
                proImage = thumbLR.orEmpty(),
                proNotes = descFd.orEmpty(),
                isProfessional = isProfessional
            )
            // the sheet's actions: its booking links, as the results list's card reads them
            "CTA" -> toBusinessCard(null, null, "", null, false, null, null, emptyList())?.transactionalLinks
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    DetailedSheetActionsModule(
                        phoneNumber = null,
                        phoneList = emptyList(),
                        isSurcharged = false,
                        address = place?.address?.full,
                        latitude = null,
                        longitude = null,
                        proName = name(),
                        proURL = "",
                        transactionals = it
                    )
                }
            "REVIEWS" -> LeaveReviewModule(
                an9 = activity?.actCode.orEmpty(),
                label = activity?.label.orEmpty(),
                cityId = place?.address?.cityId.orEmpty(),
                reviewsSummary = toReviewData()
            )
            else -> null
        }
    }

    private fun Bloc.name() = name.orEmpty()
}
