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
import com.priletro.domain.resources.models.Email
import com.priletro.domain.resources.models.NewsModule
import com.priletro.domain.resources.models.NewsModuleMenuType
import com.priletro.domain.resources.models.NewsModuleType
import com.priletro.domain.resources.models.WebSite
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
                isEligibleToContrib = type != "Res"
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
                emails = place?.email?.mapNotNull { email -> email.address?.let { Email(it) } },
                phones = phones(),
                webSite = place?.url?.value?.let { url ->
                    listOf(WebSite(url, url, runCatching { WebSite.WebsiteType.valueOf(place?.url?.type.orEmpty()) }.getOrDefault(WebSite.WebsiteType.SITE_EXTERNE)))
                },
                proName = name(),
                proActivity = activities,
                proImage = thumbLR.orEmpty(),
                proNotes = descFd.orEmpty(),
                isProfessional = isProfessional
            )
            // the sheet's actions: call (its first number), itinerary, share and its booking and
            // messaging links, as the results list's card reads them
            "CTA" -> phones().let { phones ->
                val location = toLocation()
                DetailedSheetActionsModule(
                    phoneNumber = phones.firstOrNull()?.phoneNumber,
                    phoneList = phones,
                    isSurcharged = phones.firstOrNull()?.isSurcharged ?: false,
                    address = place?.address?.full,
                    latitude = location?.latitude,
                    longitude = location?.longitude,
                    proName = name(),
                    proURL = "",
                    transactionals = toBusinessCard(null, null, "", null, false, null, null, emptyList())?.transactionalLinks.orEmpty()
                )
            }
            // its latest news (title, text, type, date and count of the publications)
            "ACTUALITES" -> cps?.firstOrNull { it.type == "ACTUALITES" }?.let { news ->
                val latest = news.cp?.firstOrNull()
                NewsModule(
                    codeEtab = code,
                    title = news.label.orEmpty(),
                    description = latest?.label.orEmpty(),
                    photo = "",
                    lastUpdate = latest?.items?.firstOrNull().orEmpty(),
                    dailyMenuDate = null,
                    startDate = null,
                    endDate = null,
                    url = "",
                    nbNews = news.level ?: 1,
                    publicationType = runCatching { NewsModuleType.valueOf(latest?.type.orEmpty()) }.getOrDefault(NewsModuleType.ACTUALITY),
                    publicationMenuType = NewsModuleMenuType.NONE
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

    /**
     * The numbers of the establishment: a tariff (srv_t) marks a surcharged one, dnc one on the
     * do-not-call list.
     */
    private fun Bloc.phones() = extractFirstPlace()?.phone.orEmpty().mapNotNull { phone ->
        phone.num?.let {
            Phone(
                it,
                isSurcharged = !phone.srvT.isNullOrEmpty(),
                type = when (phone.type) {
                    "FAX" -> Phone.Type.FAX
                    "TELFAX" -> Phone.Type.PHONE_FAX
                    else -> Phone.Type.PHONE
                },
                opposeMarketingDirect = phone.dnc ?: false
            )
        }
    }
}
