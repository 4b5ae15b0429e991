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
import com.priletro.domain.resources.models.AlwaysOpenedDay
import com.priletro.domain.resources.models.AmeliPlanModule
import com.priletro.domain.resources.models.BudgetModule
import com.priletro.domain.resources.models.CategoriesModule
import com.priletro.domain.resources.models.ClosedDay
import com.priletro.domain.resources.models.CuisineModule
import com.priletro.domain.resources.models.Day
import com.priletro.domain.resources.models.DetailedSheetAgreementModule
import com.priletro.domain.resources.models.DetailedSheetAmbianceModule
import com.priletro.domain.resources.models.DetailedSheetBrandModule
import com.priletro.domain.resources.models.DetailedSheetHealthCoastModule
import com.priletro.domain.resources.models.DetailedSheetHealthSpecialityModule
import com.priletro.domain.resources.models.DetailedSheetInterventionModule
import com.priletro.domain.resources.models.DetailedSheetMentionModule
import com.priletro.domain.resources.models.DetailedSheetNumberOfRoomModule
import com.priletro.domain.resources.models.DetailedSheetPviModule
import com.priletro.domain.resources.models.DetailedSheetServiceModule
import com.priletro.domain.resources.models.Fuel
import com.priletro.domain.resources.models.HealthDescriptionModule
import com.priletro.domain.resources.models.FuelModule
import com.priletro.domain.resources.models.Intervention
import com.priletro.domain.resources.models.MealSection
import com.priletro.domain.resources.models.Menu
import com.priletro.domain.resources.models.MenuMeal
import com.priletro.domain.resources.models.MenuModule
import com.priletro.domain.resources.models.Mention
import com.priletro.domain.resources.models.OpenedDay
import com.priletro.domain.resources.models.PaymentType
import com.priletro.domain.resources.models.PaymentTypeModule
import com.priletro.domain.resources.models.Rating
import com.priletro.domain.resources.models.Review
import com.priletro.domain.resources.models.ReviewUser
import com.priletro.domain.resources.models.ReviewsModule
import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.domain.resources.models.ScheduleModule
import com.priletro.stargate.models.AvisOrchInscriptionOrcFD
import com.priletro.stargate.models.ContenuChaud
import com.priletro.stargate.models.FicheDetailleeProfessionnelOrcFD
import com.priletro.stargate.models.HoraireOrcFD
import com.priletro.stargate.models.InterventionGenOrcFD
import com.priletro.stargate.models.LibelleLogoOrcFD
import com.priletro.stargate.models.MentionObligatoireOrcFD
import com.priletro.stargate.models.getActivities
import com.priletro.stargate.models.label
import com.priletro.stargate.models.toCalendarDay
import com.priletro.stargate.models.toDate
import java.util.Calendar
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
            // a section per sub-menu, in their order, titled by the sub-menu (its menu's title for
            // an untitled first one); a sub-menu whose modules carry no data shows nothing
            sections = contenuFD?.contenuFDMenu.orEmpty().flatMap { menu ->
                menu.sousMenus.orEmpty().mapIndexed { index, subMenu ->
                    DetailedSheetSection(
                        title = subMenu.titre ?: menu.titre.takeIf { index == 0 }.orEmpty(),
                        modules = subMenu.modules.orEmpty().mapNotNull { bloc.toModule(it, code, professionnel) }
                    )
                }
            }.filter { it.modules.isNotEmpty() },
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

    private fun Bloc.toModule(name: String, code: String, pro: FicheDetailleeProfessionnelOrcFD?): DetailedSheetModule? {
        val place = extractFirstPlace()
        val activity = extractMainActivity()
        val activities = act?.mapNotNull { it.label }.orEmpty()
        val isProfessional = type != "Res"
        return when (name) {
            "HEADER" -> DetailedSheetHeaderModule(images = emptyList(), codeEtab = code, codeActivity = activity?.actCode.orEmpty())
            // the business's photos with their captions and dates (its thumbnail without any), then its videos
            "MEDIA" -> DetailedSheetMediaModule(
                media = (pro?.donneesPhotos?.photos?.mapNotNull { photo ->
                    photo.url?.let {
                        Media(url = it, description = photo.description.orEmpty(), author = photo.pseudoContributeur.orEmpty(),
                            isVideo = false, videoThumbnail = "", date = photo.dateDepot.toDate())
                    }
                } ?: listOfNotNull(thumbLR?.let { Media(url = it, description = "", author = "", isVideo = false, videoThumbnail = "", date = null) })) +
                    ad?.videos?.video.orEmpty().mapNotNull { video ->
                        video.videoURL?.let {
                            Media(url = it, description = video.desc ?: video.labelV.orEmpty(), author = "", isVideo = true,
                                videoThumbnail = video.thumbnailURL.orEmpty(), date = null)
                        }
                    },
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
            "FUEL" -> fuelModule()
            // its Ameli plan (the date of its update), its ambiance (the AMBIANCE fields of its
            // contextual zone) and its internet visibility pack (the pack's page)
            "AMELI_DISPOSITIF_LEGACY" -> ameli?.dateMaj?.let { AmeliPlanModule(updateDate = it) }
            "AMBIANCE_LEGACY" -> zc?.cs?.filter { it.type == "AMBIANCE" }?.flatMap { it.items.orEmpty() }?.mapNotNull { it.content }
                ?.takeIf { it.isNotEmpty() }?.let { DetailedSheetAmbianceModule(it) }
            "PVI_LEGACY" -> ad?.pvi?.let { pvi ->
                // the answer's pack carries no video of its own
                (pvi.homePvi ?: pvi.home)?.let { DetailedSheetPviModule(pvi.image ?: pvi.thumbnail ?: pvi.photoUrl, it, "") }
            }
            else -> pro?.toModule(name, code, this)
        }
    }

    /**
     * The modules whose data the sheet's professional carries (the answer's "professionnel"); none
     * when it carries no data for the module.
     */
    private fun FicheDetailleeProfessionnelOrcFD.toModule(name: String, code: String, bloc: Bloc): DetailedSheetModule? = when (name) {
        "SHEDULE_LEGACY" -> informationsHoraires?.horaires?.firstOrNull()?.toScheduleModule(bloc)
        "PAYMENT_SUPPORTED_LEGACY" -> lstMoyensPaiement?.mapNotNull { it.libelle?.toPaymentType() }?.takeIf { it.isNotEmpty() }
            ?.let { PaymentTypeModule(it) }
        "CUISINE_LEGACY" -> lstTypesCuisines?.labels()?.let { CuisineModule(it) }
        "BUDGET_RESTAURANT_LEGACY" -> informationsTarifaires?.let { it.tarifsRestauration ?: it.tarifsGenerique }?.mapNotNull { it.valeur }
            ?.takeIf { it.isNotEmpty() }?.let { BudgetModule(ModuleType.BUDGET_RESTAURANT, it) }
        "BUDGET_HOTEL_LEGACY" -> informationsTarifaires?.tarifsHebergement?.mapNotNull { it.valeur }?.takeIf { it.isNotEmpty() }
            ?.let { BudgetModule(ModuleType.BUDGET_HOTEL, it) }
        "MENU_LEGACY" -> menu?.cartes?.firstOrNull()?.let { carte ->
            MenuModule(
                suggestions = Menu(carte.titre.orEmpty(), carte.typeMets.orEmpty().map { type ->
                    MealSection(type.titre.orEmpty(), type.mets.orEmpty().map { MenuMeal(it.description.orEmpty(), it.tarif.orEmpty().trim()) })
                }),
                formula = null
            )
        }
        "SERVICE_LEGACY" -> (restauration?.prestationsServices ?: hebergement?.prestationsServicesHotel)?.mapNotNull { it.libelle }
            ?.takeIf { it.isNotEmpty() }?.let { DetailedSheetServiceModule(editionUrl = "", service = it) }
        "NUMBER_OF_ROOM_LEGACY" -> capaciteAccueil?.nombreChambres?.let { DetailedSheetNumberOfRoomModule(listOf(it)) }
        "HEALTH_SPECIALTY_LEGACY" -> activites?.mapNotNull { it.libelle }?.takeIf { it.isNotEmpty() }
            ?.let { DetailedSheetHealthSpecialityModule(it) }
        "HEALTH_COST_LEGACY" -> informationsTarifaires?.tarifSante?.let { listOfNotNull(it.min, it.max).ifEmpty { listOfNotNull(it.base) } }
            ?.takeIf { it.isNotEmpty() }?.let { costs -> DetailedSheetHealthCoastModule(costs.map { it.toBigDecimal().stripTrailingZeros().toPlainString() }) }
        "HEALTH_CONVENTIONNEMENT_LEGACY" -> conventionnement?.let { DetailedSheetAgreementModule(it.carteVitale ?: false, it.secteur.orEmpty()) }
        // the interventions (a salon's services, an institute's treatments), booked at each one
        "PRESTATIONS", "SOINS" -> blocPrestations?.categories.orEmpty().flatMap { category ->
            category.interventions.map { it.toIntervention(category.id, code, bloc.name(), bloc.extractFirstPlace()?.address?.full.orEmpty()) }
        }.takeIf { it.isNotEmpty() }?.let { DetailedSheetInterventionModule(it) }
        "CATEGORY_LEGACY" -> categories?.mapNotNull { it.libelle }?.takeIf { it.isNotEmpty() }?.let { CategoriesModule(it) }
        "HEALTH_DESCRIPTION_LEGACY" -> descriptions?.filter { !it.texte.isNullOrBlank() }?.takeIf { it.isNotEmpty() }?.let { texts ->
            HealthDescriptionModule(code, texts.joinToString("\n") { it.texte.orEmpty() }, texts.mapNotNull { it.type?.value }.joinToString())
        }
        "BRAND_LEGACY" -> lstDonneesMarques?.flatMap { it.marques.orEmpty() }?.mapNotNull { it.libelle }?.takeIf { it.isNotEmpty() }
            ?.let { DetailedSheetBrandModule(it) }
        "MENTIONS_LEGACY" -> mentionsObligatoires?.map { mention ->
            Mention(mention.libelle, mention.contenu, when (mention.typeMention) {
                MentionObligatoireOrcFD.TypeMention.INDIVIDUELLE -> Mention.Type.INDIVIDUAL
                MentionObligatoireOrcFD.TypeMention.DOMICILIATION -> Mention.Type.DOMICILIATION
                else -> Mention.Type.GENERIC
            })
        }?.takeIf { it.isNotEmpty() }?.let { DetailedSheetMentionModule(it) }
        // its latest reviews
        "REVIEWS_TOP" -> infoContributif?.listeAvis?.mapNotNull { it.toReview(code, bloc.name(), bloc.toReviewData().reviewsCount) }?.takeIf { it.isNotEmpty() }
            ?.let { ReviewsModule(bloc.name(), getActivities().firstOrNull().orEmpty(), it, isReviewable = true) }
        else -> null
    }

    /** A fuel station's prices, from its search extract. */
    private fun Bloc.fuelModule() = fuelExtract?.fuels?.takeIf { it.isNotEmpty() }?.let { fuels ->
        FuelModule(fuels.map {
            Fuel(it.label.orEmpty(), it.price?.toString().orEmpty(), it.outOfStock ?: false, it.updateDate.orEmpty(), it.type.toFuelType())
        })
    }

    /**
     * The week of the first opening hours: each day open with its slots, or closed; today marked.
     */
    private fun HoraireOrcFD.toScheduleModule(bloc: Bloc): ScheduleModule {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val openTimes = Day.values().map { day ->
            val opened = joursOuverture?.firstOrNull { it.jour?.ordinal == day.ordinal }
            val isToday = day.toCalendarDay() == today
            when {
                ouvert2424 == true || opened?.ouvert2424 == true -> AlwaysOpenedDay(day.label(), isToday)
                opened?.creneauxHoraire.isNullOrEmpty() -> ClosedDay(day.label(), isToday)
                else -> OpenedDay(day.label(), isToday, opened!!.creneauxHoraire!!.map { it.heureDebut.orEmpty() to it.heureFin.orEmpty() })
            }
        }
        return ScheduleModule(
            isOpen = bloc.contenuChaud?.omColorType == ContenuChaud.OmColorType.VERT,
            isOpenOnHoliday = joursFeriesFermes == false,
            isAlwaysOpen = ouvert2424 ?: false,
            openTimes = openTimes,
            happyHours = happyHours.orEmpty(),
            closingPeriod = emptyList(),
            exceptionalClosings = emptyList(),
            exceptionalOpenings = emptyList(),
            editionUrl = "",
            status = bloc.contenuChaud?.toSchedule()
        )
    }

    private fun List<LibelleLogoOrcFD>.labels() = mapNotNull { it.libelle }.takeIf { it.isNotEmpty() }

    private fun String.toPaymentType() = when (lowercase()) {
        "cb", "carte bancaire" -> PaymentType.BANK_CARD
        "visa" -> PaymentType.VISA
        "mastercard" -> PaymentType.MASTER_CARD
        "american express" -> PaymentType.AMERICAN_EXPRESS
        "titres restaurants" -> PaymentType.RESTAURANT_TICKET
        "chèques vacances" -> PaymentType.HOLIDAY_CHECK
        "chèques cadeaux" -> PaymentType.GIFT_CHECK
        "chèques" -> PaymentType.CHECK
        "espèces" -> PaymentType.CASH
        "virement" -> PaymentType.TRANSFER
        "paypal" -> PaymentType.PAYPAL
        "apple pay" -> PaymentType.APPLE_PAY
        "prélèvement" -> PaymentType.DIRECT_DEBIT
        else -> null
    }

    private fun InterventionGenOrcFD.toIntervention(categoryId: String, code: String, proName: String, proAddress: String) = Intervention(
        id = id, parentId = categoryId, label = libelle, description = description, price = price ?: prix, discount = discount ?: 0,
        duration = duree ?: 0, reducedPrice = reducedPrice ?: price ?: prix, codeEtab = code, proName = proName, proAddress = proAddress
    )

    /** A review of the sheet; its score is out of 5, the summary's in hundredths, with the sheet's count of reviews. */
    private fun AvisOrchInscriptionOrcFD.toReview(code: String, proName: String, reviewsCount: Int): Review? {
        val date = datePublication.toDate() ?: return null
        val score = noteGlobale ?: 0
        return Review(
            id = id ?: return null, title = titre.orEmpty(), date = date, ratings = emptyList(), globalRating = Rating("", score),
            content = commentaire.orEmpty(), positivePoints = lesPlus.orEmpty(), negativePoints = lesMoins.orEmpty(),
            experienceDate = dateExperience.toDate() ?: date, hasProof = justificatifValide ?: false, reply = null,
            summary = ReviewsSummary(codeEntite ?: code, proName, true, true, score * 100.0, reviewsCount, false, false),
            user = ReviewUser(utilisateur?.pseudo.orEmpty(), utilisateur?.urlAvatar.orEmpty())
        )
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
