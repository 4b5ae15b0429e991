/*
 * Converts a detailed sheet domain model into one flat, ordered list of display items for the
 * detailed sheet screen. map walks the sheet's sections in order. Each section adds an optional
 * title label and then the items of its modules. Each module is translated by one large type
 * dispatch, which reads localized text and formats from the Android Context passed in at
 * construction. A module whose mapping throws is logged and keeps only the items added before the
 * failure. One piece of instance state, the "other phones" flag, is shared by every module mapped
 * on the same instance and is never reset here.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import android.content.Context

import com.priletro.domain.resources.models.ActivitiesModule
import com.priletro.domain.resources.models.AddScheduleModule
import com.priletro.domain.resources.models.AmeliPlanModule
import com.priletro.domain.resources.models.BudgetModule
import com.priletro.domain.resources.models.CatalogModule
import com.priletro.domain.resources.models.CategoriesModule
import com.priletro.domain.resources.models.ChefsNamesModule
import com.priletro.domain.resources.models.ContactModule
import com.priletro.domain.resources.models.CuisineModule
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.DetailedSheetActionsModule
import com.priletro.domain.resources.models.DetailedSheetAgreementModule
import com.priletro.domain.resources.models.DetailedSheetAmbianceModule
import com.priletro.domain.resources.models.DetailedSheetBenefitModule
import com.priletro.domain.resources.models.DetailedSheetBrandModule
import com.priletro.domain.resources.models.DetailedSheetCertificationsModule
import com.priletro.domain.resources.models.DetailedSheetContentFirstModule
import com.priletro.domain.resources.models.DetailedSheetCreationDateModule
import com.priletro.domain.resources.models.DetailedSheetCustomersModule
import com.priletro.domain.resources.models.DetailedSheetHeaderModule
import com.priletro.domain.resources.models.DetailedSheetHealthCoastModule
import com.priletro.domain.resources.models.DetailedSheetHealthDiplomaModule
import com.priletro.domain.resources.models.DetailedSheetHealthSpecialityModule
import com.priletro.domain.resources.models.DetailedSheetInformationModule
import com.priletro.domain.resources.models.DetailedSheetInterventionModule
import com.priletro.domain.resources.models.DetailedSheetMainInfoModule
import com.priletro.domain.resources.models.DetailedSheetMediaModule
import com.priletro.domain.resources.models.DetailedSheetMentionModule
import com.priletro.domain.resources.models.DetailedSheetModule
import com.priletro.domain.resources.models.DetailedSheetNetworkModule
import com.priletro.domain.resources.models.DetailedSheetNumberOfRoomModule
import com.priletro.domain.resources.models.DetailedSheetPviModule
import com.priletro.domain.resources.models.DetailedSheetRecommandationModule
import com.priletro.domain.resources.models.DetailedSheetRemoveDataModule
import com.priletro.domain.resources.models.DetailedSheetReportErrorModule
import com.priletro.domain.resources.models.DetailedSheetSection
import com.priletro.domain.resources.models.DetailedSheetServiceModule
import com.priletro.domain.resources.models.DiplomaModule
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.EnterpriseInfo
import com.priletro.domain.resources.models.EnterpriseUiModel
import com.priletro.domain.resources.models.EquipmentModule
import com.priletro.domain.resources.models.EstablishmentInfo
import com.priletro.domain.resources.models.EstablishmentUiModel
import com.priletro.domain.resources.models.FlatwareModule
import com.priletro.domain.resources.models.Fuel
import com.priletro.domain.resources.models.FuelModule
import com.priletro.domain.resources.models.FuelType
import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.GuestNumberModule
import com.priletro.domain.resources.models.HealthDescriptionModule
import com.priletro.domain.resources.models.HealthLanguageModule
import com.priletro.domain.resources.models.KeyFiguresInfo
import com.priletro.domain.resources.models.KeyFiguresUiModel
import com.priletro.domain.resources.models.LeaveReviewModule
import com.priletro.domain.resources.models.LegalAndFinancialModule
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MenuModule
import com.priletro.domain.resources.models.ModuleType
import com.priletro.domain.resources.models.NewsModule
import com.priletro.domain.resources.models.NewsModuleMenuType
import com.priletro.domain.resources.models.NewsModuleType
import com.priletro.domain.resources.models.PaymentTypeModule
import com.priletro.domain.resources.models.Publication
import com.priletro.domain.resources.models.ReviewsModule
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.ScheduleModule
import com.priletro.domain.resources.models.SendPictureModule
import com.priletro.domain.resources.models.ShippingLocationModule
import com.priletro.domain.resources.models.SpecialtyModule
import com.priletro.domain.resources.models.ProductsModule
import com.priletro.presentation.R
import com.priletro.presentation.scenes.adview.AdType
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.transactional.TransactionalMapper
import com.priletro.presentation.ui.views.review.toReviewData

import java.net.URI
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Extends TransactionalMapper, which supplies the flattenToDetailedSheet conversion used for the
 * actions module. The Context is used for string resources, so labels follow the app's resources,
 * while all dates and currency use a French locale.
 */
class DetailedSheetMapper(private val context: Context) : TransactionalMapper() {

  /**
   * Records that the "other phone numbers" heading has already been given to a phone.
   * toUiDesignation sets it to true and nothing here sets it back, so it stays true for later
   * contact modules and later map calls on this instance.
   */
  private var haveOtherPhonesSection = false

  /**
   * Output order follows the input: all items of the first section come before any item of the
   * second, and so on. An empty section list yields an empty list.
   */
  fun map(detailedSheet: DetailedSheet): List<DetailedSheetItem> {
    return detailedSheet.sections.fold(mutableListOf()) { acc, section ->
      acc.addAll(flatten(section, detailedSheet.id))
      acc
    }
  }

  /**
   * Emits a SectionLabel only when the section title has non-blank text, then appends each
   * module's items in module order. A blank-titled section contributes only its modules' items.
   */
  private fun flatten(
    section: DetailedSheetSection,
    id: String
  ): List<DetailedSheetItem> {
    val result = mutableListOf<DetailedSheetItem>()

    if (section.title.isNotBlank()) result.add(SectionLabel(section.title))

    for (module in section.modules) {
      result.addAll(flatten(module, id))
    }

    return result
  }

  /**
   * Produces the items for a single module: an optional ModuleLabel from the module type, then the
   * items chosen by the module's runtime class. Every failure inside the dispatch is caught, so
   * one malformed module cannot stop the rest of the sheet from mapping.
   */
  @Suppress("LongMethod", "ComplexMethod", "UNCHECKED_CAST", "CyclomaticComplexMethod")
  private fun flatten(
    module: DetailedSheetModule,
    id: String
  ): List<DetailedSheetItem> {
    val result = mutableListOf<DetailedSheetItem>()

    val moduleTitle = module.type.toLabel()
    // toLabel returns null for module types that have no heading, and no label is added in that
    // case. When it does return a label, the label is added before the try, so it survives even if
    // the module's own items fail to map.
    if (moduleTitle != null && moduleTitle.isNotBlank()) result.add(ModuleLabel(moduleTitle))

    // Catches Throwable rather than Exception, so errors are caught too. The items already in
    // result are still returned, and a failure can therefore leave a module half-rendered.
    try {
      // Branches are tested in order against the module's runtime class. Many list-like modules
      // become a SimpleList keyed by the module class's simple name. Modules matched by no branch,
      // and the header module, add nothing beyond their optional label.
      when (module) {
        is DetailedSheetMainInfoModule -> result.add(
          MainInformation(
            proName = module.proName,
            activities = module.activities,
            schedule =
            when {
              // A permanently closed place always shows the red "closed for good" preview,
              // whatever schedule data the module carries.
              module.isClosedPermanently -> UiSchedulePreview(
                context.getString(R.string.schedule_state_closed_forgood),
                ScheduleColorType.RED
              )
              else -> module.schedule?.run {
                UiSchedulePreview(
                  label,
                  colorType
                )
              }
            },
            distance = module.distance,
            reviewData = module.reviewsSummary?.toReviewData(
              { },
              { }
            ),
            eligibleRemarketing = module.eligibleRemarketing,
            customerRelationshipData = module.customerRelationshipData,
            codeAn9 = module.codeAn9,
            segment = module.segment,
            codeEtab = id,
            hasReviewBadge = module.reviewsSummary?.hasReviewBadge ?: false,
            isSuperPro = module.isSuperPro,
            isProfessional = module.isProfessional,
            isVerified = module.isVerified
          )
        )

        is ScheduleModule -> {
          // The status line is always added, even when status is null. It then has an empty label
          // and the EMPTY colour.
          result.add(
            ScheduleStatus(
              label = module.status?.label.orEmpty(),
              colorType = module.status?.colorType ?: ScheduleColorType.EMPTY
            )
          )
          // Days alternate highlighting starting with index 0, so rows 0, 2 and 4 are highlighted.
          // isLast marks only the final row, for example index 6 of a seven-day list.
          result.addAll(
            module.openTimes.mapIndexed { index, openTime ->
              ScheduleDay(
                isHighlighted = index.isEven(),
                day = openTime,
                isLast = index == module.openTimes.lastIndex
              )
            }
          )

          // A single HappyHours item wraps the whole list and appears only when that list has
          // entries.
          if (module.happyHours.isNotEmpty())
            result.add(
              HappyHours(
                module.happyHours
              )
            )

          // Each section below (closing periods, exceptional openings, exceptional closings) adds
          // its own heading label, and only when its list is non-empty.
          if (module.closingPeriod.isNotEmpty()) {
            val title =
              context.getString(R.string.closing_period_title)
            result.add(ModuleLabel(title))
            // The formatters use the French locale, so day and month names come out in French
            // whatever the device language is.
            val shortDateFormat = SimpleDateFormat("EEEE d MMMM", Locale.FRANCE)
            val longDateFormat = SimpleDateFormat("EEEE d MMMM yyyy", Locale.FRANCE)
            val labels = module.closingPeriod
              .map {
                // The start and end years are compared to decide whether the start date needs its
                // year. A period inside one year shows the year only on the end date. A period
                // that crosses a new year shows it on both dates.
                val startYear = Calendar.getInstance().apply {
                  time = it.start
                }.get(Calendar.YEAR)
                val endYear = Calendar.getInstance().apply {
                  time = it.end
                }.get(Calendar.YEAR)
                // The end date always uses the long format with the year, so every range names at
                // least one year.
                val from =
                  if (startYear == endYear) shortDateFormat.format(it.start)
                  else longDateFormat.format(it.start)
                val to = longDateFormat.format(it.end)
                context.getString(R.string.from_to_dates, from, to)
              }
            result.add(SimpleList(title, labels))
          }

          // Exceptional openings are laid out like regular days, with their own alternating
          // highlight starting again at index 0.
          if (module.exceptionalOpenings.isNotEmpty()) {
            val title =
              context.getString(R.string.exceptional_openings_title)
            result.add(ModuleLabel(title))
            module.exceptionalOpenings.mapIndexed { index, openTime ->
              result.add(
                ScheduleDay(
                  isHighlighted = index.isEven(),
                  day = openTime,
                  isLast =
                  index == module.exceptionalOpenings.lastIndex
                )
              )
            }
          }

          // Unlike the closing periods, exceptional closings are passed through as ready-made
          // strings, without any date formatting here.
          if (module.exceptionalClosings.isNotEmpty()) {
            val title =
              context.getString(R.string.exceptional_closings_title)
            result.add(ModuleLabel(title))
            result.add(SimpleList(title, module.exceptionalClosings))
          }

          // Every schedule module ends with an edit suggestion and a PRO ad banner, in that order,
          // even when all the optional parts above were skipped.
          result.add(SuggestEdit(module.editionUrl))
          result.add(AdBannerItem(id = id, adType = AdType.PRO))
        }
        is MenuModule -> {
          // Formula and suggestions are handled the same way. A null part is skipped, and each
          // present part becomes one Menu whose title and icon depend on which part it is.
          listOfNotNull(module.formula, module.suggestions).forEach {
            val title =
              if (it == module.formula) context.getString(R.string.detailed_sheet_menu_formula)
              else context.getString(R.string.detailed_sheet_menu_suggestions)
            val logo =
              if (it == module.formula) R.drawable.ic_restaurant else R.drawable.ic_chef
            // Meal prices arrive as text with a decimal comma: "12,50" becomes "12.50" and then
            // 12.5. Text that does not parse throws, and the catch below drops this Menu while
            // keeping any Menu already added for the formula.
            result.add(
              Menu(
                title = title,
                icon = logo,
                sections = it.sections.map { section ->
                  MenuSection(
                    label = section.label,
                    meals = section.meals.map { meal ->
                      MenuMeal(
                        label = meal.description,
                        price = meal.price.replace(",", ".").toDouble()
                      )
                    }
                  )
                }
              )
            )
          }
        }
        is DetailedSheetCertificationsModule -> {

          // All certifications go into one LabelledImageList. A missing image URL becomes an empty
          // string instead of null.
          result.add(
            LabelledImageList(
              module.items
                .map {
                  LabelledImage(
                    label = it.label,
                    imageUrl = it.imageUrl.orEmpty()
                  )
                }
            )
          )
        }
        is ChefsNamesModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is SpecialtyModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is CuisineModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is BudgetModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is ProductsModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is FlatwareModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is CategoriesModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is GuestNumberModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is DiplomaModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is HealthLanguageModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is ShippingLocationModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is EquipmentModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is DetailedSheetCreationDateModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.items
          )
        )
        is HealthDescriptionModule -> result.add(
          Description(
            codeEtab = module.codeEtab,
            content = module.descriptions,
            type = module.types
          )
        )
        is AmeliPlanModule -> result.add(
          AmeliPlan(
            date = module.updateDate
          )
        )
        is DetailedSheetActionsModule -> {
          // A Navigate action exists only when latitude, longitude and address are all present.
          // The non-null assertions repeat the check because these properties do not smart-cast.
          val navigate =
            if (module.latitude != null && module.longitude != null && module.address != null) {
              Navigate(
                location = Location(
                  latitude = module.latitude!!,
                  longitude = module.longitude!!
                )
              )
            } else null
          // The call action uses the entry in phoneList whose number equals the main phoneNumber.
          // If there is no main number, or no entry matches, call is null. hasMore is forced to
          // false for this single button.
          val call = module.phoneNumber?.let {
            module.phoneList.find { phone -> phone?.phoneNumber == it }
              ?.let { mainPhone ->
                Call(
                  Phone(
                    phone = mainPhone.phoneNumber,
                    isSurcharged = mainPhone.isSurcharged,
                    hasMore = false,
                    type = mainPhone.type.asUiType(),
                    tariffMention = mainPhone.tariffUrl(),
                    opposeMarketingDirect = mainPhone.opposeMarketingDirect
                  )
                )
              }
          }

          // Share is always offered, whatever other actions are missing. The transactional entries
          // come from the inherited flattenToDetailedSheet.
          result.add(
            Actions(
              call = call,
              navigate = navigate,
              share = Share,
              transacs = module.transactionals.flattenToDetailedSheet()
            )
          )
        }
        is DetailedSheetCustomersModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.customers
          )
        )
        is DetailedSheetAmbianceModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.environment
          )
        )
        is DetailedSheetNumberOfRoomModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.numberOfRooms
          )
        )
        is DetailedSheetRecommandationModule -> result.add(
          LabelledImageList(
            module.recommandations
              .map {
                LabelledImage(
                  label = it.description,
                  imageUrl = it.iconUrl,
                  placeHolder = com.priletro.ui.R.drawable.ic_check_filled
                )
              }
          )
        )
        is DetailedSheetBrandModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.brand
          )
        )
        is DetailedSheetHealthDiplomaModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.diploma
          )
        )
        is DetailedSheetAgreementModule -> {
          // The list always has two lines: the sector and a localized sentence saying whether the
          // card is accepted.
          result.add(
            SimpleList(
              module::class.simpleName,
              listOf(
                module.sector,
                if (module.isVitalCardAccepted) {
                  context.getString(R.string.agreement_card_accepted)
                } else {
                  context.getString(
                    R.string.agreement_card_not_accepted
                  )
                }
              )
            )
          )
        }
        is DetailedSheetHealthSpecialityModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.speciality
          )
        )
        is DetailedSheetHealthCoastModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.coast.map { coast ->
              coast.toDisplayCostHealth()
            }
          )
        )
        is DetailedSheetServiceModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.service
          )
        )
        is ActivitiesModule -> result.add(
          ExpandableSimpleList(
            module::class.simpleName,
            module.activities
          )
        )
        is PaymentTypeModule -> result.add(
          Payments(module.acceptedPayments)
        )
        is DetailedSheetMentionModule ->
          result.addAll(
            module.mentions.map {
              // Each mention becomes its own item, with no wrapping list. A null content is shown
              // as empty text.
              Mention(
                label = it.label,
                content = it.content.orEmpty(),
                type = it.type.asItemType()
              )
            }
          )
        is DetailedSheetInformationModule -> {
          // When an address exists it gets its own ContactList. Its Distance carries an empty
          // searched city, while the add-to-contact copy below passes the real city.
          module.address?.let {
            with(it) {
              result.add(
                ContactList(
                  listOf(
                    Address(
                      label = addressLabel,
                      distance = Distance(distance = distance, searchedCity = ""),
                      city = city,
                      street = street,
                      zipCode = zipCode,
                      location = location
                    )
                  ),
                  module.isProfessional
                )
              )
            }
          }
          // The accessibility website is shown apart from other sites, under a fixed localized
          // name instead of a name derived from its URL.
          module.accessibilityWebsite?.let { accessibilityWebsite ->
            result.add(
              ContactList(
                listOf(
                  WebSite(
                    type = accessibilityWebsite.type,
                    url = accessibilityWebsite.url,
                    name = context.getString(R.string.fd_main_info_accessibility_website)
                  )
                ),
                module.isProfessional
              )
            )
          }
          // The email list is added only when emails is non-null and has at least one address.
          module.emails?.let {
            if (it.isNotEmpty()) {
              result.add(
                ContactList(
                  mutableListOf<Information>().apply {
                    it.forEach { email ->
                      add(
                        Email(
                          email = email.address
                        )
                      )
                    }
                  },
                  module.isProfessional
                )
              )
            }
          }
          // Only entries whose type maps to PHONE are shown here, so fax and phone-fax numbers are
          // left out of this list. If none remain, no ContactList is added.
          module.phones?.let { phones ->
            phones.filter { it.type.asUiType() == PhoneType.PHONE }.takeIf { it.isNotEmpty() }
              ?.map { phone ->
                with(phone) {
                  Phone(
                    phone = phoneNumber,
                    isSurcharged = isSurcharged,
                    hasMore = hasMore,
                    type = phone.type.asUiType(),
                    tariffMention = phone.tariffUrl(),
                    opposeMarketingDirect = phone.opposeMarketingDirect
                  )
                }
              }
              ?.let { ContactList(it, module.isProfessional) }
              ?.apply { result.add(this) }
          }
          // Websites are grouped by type, in the enum's declaration order, and each non-empty
          // group becomes a separate ContactList. Each site is shown by the host name that
          // domainName derives from its label.
          module.webSite?.let { webSites ->
            com.priletro.domain.resources.models.WebSite.WebsiteType.values().forEach { websiteType ->
              webSites.filter { it.type == websiteType }.takeIf { it.isNotEmpty() }
                ?.map { webSite ->
                  with(webSite) {
                    WebSite(
                      type = type,
                      url = url,
                      name = domainName(label)
                    )
                  }
                }
                ?.let { ContactList(it, module.isProfessional) }
                ?.apply {
                  result.add(this)
                }
            }
          }
          // The add-to-contact item gathers everything needed to save the contact: the address,
          // only the first website (under its raw label), every phone including fax types, and
          // every email. A missing activity becomes an empty string.
          result.add(
            AddToContact(
              proName = module.proName,
              proNotes = module.proNotes,
              proActivity = module.proActivity.firstOrNull() ?: "",
              proImage = module.proImage,
              infos = listOfNotNull<Information>(
                module.address?.let { address ->
                  address.run {
                    // Unlike the displayed address above, this copy passes the address city as the
                    // searched city.
                    Address(
                      label = addressLabel,
                      distance = Distance(distance = distance, searchedCity = city),
                      city = city,
                      street = street,
                      zipCode = zipCode,
                      location = location
                    )
                  }
                },
                module.webSite?.firstOrNull()?.let { site ->
                  with(site) {
                    WebSite(
                      type = type,
                      url = url,
                      name = label
                    )
                  }
                }
              ) + (module.phones?.map { phone ->
                with(phone) {
                  Phone(
                    phone = phoneNumber,
                    isSurcharged = isSurcharged,
                    hasMore = hasMore,
                    type = phone.type.asUiType(),
                    tariffMention = phone.tariffUrl(),
                    opposeMarketingDirect = phone.opposeMarketingDirect
                  )
                }
              } ?: listOf()) + (module.emails?.map { email ->
                Email(
                  email = email.address
                )
              } ?: listOf())
            )
          )
          // The PB ad banner follows the contact data only for non-professional sheets.
          if (!module.isProfessional)
            result.add(AdBannerItem(id = id, adType = AdType.PB))
        }
        is ContactModule -> {
          // Phones from every contact group are merged into one list. Each phone is labelled from
          // its group's designation, the group's position and the group's phone count.
          val phones = mutableListOf<Phone>()
          module.phones.forEachIndexed { index, contact ->
            phones.addAll(
              contact.phones.map { phone ->
                Phone(
                  phone = phone.phoneNumber,
                  isSurcharged = phone.isSurcharged,
                  hasMore = false,
                  type = phone.type.asUiType(),
                  label = toUiDesignation(contact.designation, index, contact.phones.size),
                  tariffMention = phone.tariffUrl(),
                  opposeMarketingDirect = phone.opposeMarketingDirect
                )
              }
            )
          }
          // The merged list always gets an empty header, even when no group had any phones.
          result.add(PhoneContactList("", phones))
        }
        is DetailedSheetBenefitModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.benefit
          )
        )
        is DetailedSheetInterventionModule -> {
          // Each intervention keeps its own fields. A missing label or description becomes an
          // empty string, and a missing price or reduced price becomes 0.
          result.addAll(
            module.interventions.map {
              InterventionItem(
                id = it.id,
                parentId = it.parentId,
                label = it.label.orEmpty(),
                description = it.description.orEmpty(),
                price = it.price ?: 0,
                discount = it.discount,
                duration = it.duration,
                reducedPrice = it.reducedPrice ?: 0,
                codeEtab = it.codeEtab,
                proName = it.proName,
                proAddress = it.proAddress
              )
            }
          )
          // first stops at the first element, because add returns true, so exactly one booking
          // item is built from the first intervention. An empty list makes first throw; the catch
          // then keeps the intervention items (none in that case) and adds no booking item.
          module.interventions.first { item ->
            result.add(
              BookIntervention(
                codeEtab = item.codeEtab,
                proName = item.proName,
                proAddress = item.proAddress
              )
            )
          }
        }
        is DetailedSheetNetworkModule -> result.add(
          SimpleList(
            module::class.simpleName,
            module.network
          )
        )
        is DetailedSheetContentFirstModule -> {
          // The customer link appears only for professionals, while the ContentFirst item is
          // always added, with sign-up and visibility URLs taken from resources.
          if (module.isProfessional) {
            result.add(
              ContentFirstCustomer(module.customerUrl)
            )
          }
          result.add(
            ContentFirst(
              isPro = module.isProfessional,
              registerUrl = context.getString(R.string.sign_up_pro_url),
              pviUrl = context.getString(R.string.check_visibility_url)
            )
          )
        }
        is SendPictureModule -> result.add(SendPicture)
        is LeaveReviewModule -> result.add(LeaveReview(reviewsSummary = module.reviewsSummary))
        is ReviewsModule -> {
          // At most three reviews are shown inline. The second flag changes how each review is
          // presented for health-regulated sheets.
          result.addAll(module.reviews.take(3).map { ReviewItem(it, module.isHealthRegulated) })

          // The "see all" link is built from the first review only. An empty list adds no link,
          // and a missing summary gives an empty code and null review data.
          module.reviews.ifEmpty { null }?.first()?.let {
            result.add(
              SeeAllReviews(
                codeEtab = it.summary?.codeEtab ?: "",
                proName = module.proName,
                reviewId = it.id,
                reviewData = it.summary?.toReviewData()
              )
            )
          }

          if (module.isReviewable) {
            result.add(LeaveReviewSecondary(module.isHealthRegulated))
          }
        }
        is NewsModule -> {
          // menuTitle is computed twice, once for the text and once for titleIsVisible. The date
          // range shows only for promotions and events that have both dates. The title is hidden
          // for plain news, the description shows only for plain news, and a null publication type
          // becomes NONE.
          result.add(
            News(
              codeEtab = module.codeEtab,
              title = module.publicationMenuType.menuTitle(
                title = module.title,
                menuDate = module.dailyMenuDate
              ),
              description = module.description,
              lastUpdate = module.lastUpdate,
              startDate = module.startDate,
              endDate = module.endDate,
              photo = module.photo,
              url = module.url,
              fromStartToEndIsVisible =
              module.startDate != null && module.endDate != null &&
                (module.publicationType == NewsModuleType.PROMOTION || module.publicationType == NewsModuleType.EVENT),
              titleIsVisible =
              module
                .publicationMenuType
                .menuTitle(
                  title = module.title,
                  menuDate = module.dailyMenuDate
                ).isNotEmpty() && module.publicationType != NewsModuleType.ACTUALITY,
              descriptionIsVisible = module.description.isNotEmpty() && module.publicationType == NewsModuleType.ACTUALITY,
              newsType = module.publicationType?.toNewsType() ?: Publication.Type.NONE,
              newsCount = module.nbNews
            )
          )
        }
        is FuelModule -> {
          // Fuels are converted and sorted by type before being wrapped in a single item.
          result.add(FuelItem(module.fuels.mapToUiModel()))
        }
        is DetailedSheetPviModule -> {
          result.add(
            InternetVisibilityPack(module.imagePlayerUri, module.homePviUrl, module.videoUrl)
          )
        }
        is DetailedSheetHeaderModule -> {
        }
        is DetailedSheetMediaModule -> {
          // Each media entry is copied field by field into its UI model, in the same order.
          with(module) {
            val mediaUiModel = media.map {
              MediaUiModel(
                url = it.url,
                description = it.description,
                author = it.author,
                isVideo = it.isVideo,
                videoThumbnail = it.videoThumbnail,
                date = it.date
              )
            }
            // Contributors get an "add" tile in front of the media. Its flag is true when there is
            // no media yet, so an empty gallery still shows one tile.
            val list =
              if (isEligibleToContrib) {
                listOf(
                  SlideshowAddItemUiModel(
                    mediaUiModel.isEmpty()
                  )
                ) + mediaUiModel
              } else {
                mediaUiModel
              }
            result.add(MediasItem(list, codeEtab, codeActivity, false))
            // The slideshow item follows only when there is at least one media entry, whatever the
            // contribution setting.
            if (module.media.isNotEmpty()) result.add(DiaporamaItem)
          }
        }
        is LegalAndFinancialModule -> {
          // Each block is converted only when present. A missing block is passed as null, and the
          // item is still added.
          val establishmentUiModel =
            module.establishment?.let { it.toEstablishmentUiModel() }
          val enterpriseUiModel =
            module.enterprise?.let { it.toEnterpriseUiModel() }
          val keyFiguresUiModel =
            module.keyFigures?.let { it.toKeyFiguresUiModel() }
          result.add(
            LegalAndFinancialItem(
              establishmentUiModel,
              enterpriseUiModel,
              keyFiguresUiModel
            )
          )
        }
        is CatalogModule -> {
          result.add(
            CatalogItem(module.url)
          )
        }
        is DetailedSheetRemoveDataModule -> {
          result.add(
            RemoveDataModule(
              label = context.getString(R.string.remove_data_button_label),
              url = module.url
            )
          )
        }
        is DetailedSheetReportErrorModule -> {
          result.add(
            ReportErrorModule(
              label = context.getString(R.string.report_error_button_label),
              url = module.url
            )
          )
        }
        is AddScheduleModule -> {
          result.add(AddSchedule(module.editionUrl))
          result.add(AdBannerItem(id = id, adType = AdType.PRO))
        }
        else -> {
          // Other modules produce no items
        }
      }
    } catch (e: Throwable) {
      // The log message includes the module's string form, which identifies which module was
      // skipped or cut short.
      Timber.e(e, "Cannot map module $module to items")
    }

    return result
  }

  private fun domainName(url: String): String {
    return try {
      val uri = URI(url)
      val domain = uri.host
      if (domain.startsWith("www.")) domain.substring(4) else domain
    } catch (e: Exception) {
      url
    }
  }

  /**
   * Only surcharged numbers get a tariff link. The link template receives the number and today's
   * date in day-month-year form, so it changes from day to day. Other numbers get null.
   */
  private fun com.priletro.domain.resources.models.Phone.tariffUrl(): String? {
    return if (isSurcharged) {
      val date = SimpleDateFormat("dd-MM-yyyy", Locale.FRANCE).format(Date())
      context.getString(R.string.tariff_url, phoneNumber, date)
    } else {
      null
    }
  }

  /**
   * Chooses the label shown above a contact group's phone. A non-empty designation is always kept.
   * With an empty one: the only group holding a single phone is called the main number. Otherwise
   * the first empty-designation phone met gets the "other phone numbers" heading and sets the
   * flag, and later empty ones return the empty designation.
   */
  private fun toUiDesignation(designation: String, index: Int, size: Int): String {
    // Index and size describe the group: index is the group's position and size is how many phones
    // that group holds.
    if (designation.isEmpty() && index == 0 && size == 1) {
      return context.getString(R.string.main_phone_number)
    } else if (designation.isEmpty() && index == 0 && size != 1 && !haveOtherPhonesSection) {
      haveOtherPhonesSection = true
      return context.getString(R.string.other_phone_numbers)
    } else if (designation.isEmpty() && index != 0 && !haveOtherPhonesSection) {
      haveOtherPhonesSection = true
      return context.getString(R.string.other_phone_numbers)
    }
    return designation
  }

  /**
   * Parses a cost written with a decimal comma and formats it as French currency. A minimum of
   * zero fraction digits lets a round figure such as 30 print with no decimals.
   */
  private fun String.toDisplayCostHealth(): String {
    val format = NumberFormat.getCurrencyInstance(Locale.FRANCE)
      .apply { minimumFractionDigits = 0 }
    return format.format(replace(",", ".").toFloatOrNull())
  }

  /**
   * Maps the domain phone type one-to-one onto the UI enum. The exhaustive when makes a new domain
   * constant a compile error here.
   */
  private fun com.priletro.domain.resources.models.Phone.Type.asUiType(): PhoneType {
    return when (this) {
      com.priletro.domain.resources.models.Phone.Type.PHONE -> PhoneType.PHONE
      com.priletro.domain.resources.models.Phone.Type.PHONE_FAX -> PhoneType.PHONE_FAX
      com.priletro.domain.resources.models.Phone.Type.FAX -> PhoneType.FAX
      com.priletro.domain.resources.models.Phone.Type.NONE -> PhoneType.NONE
    }
  }

  private fun com.priletro.domain.resources.models.Mention.Type.asItemType(): MentionType {
    return when (this) {
      com.priletro.domain.resources.models.Mention.Type.INDIVIDUAL -> MentionType.INDIVIDUAL
      com.priletro.domain.resources.models.Mention.Type.GENERIC -> MentionType.GENERIC
      com.priletro.domain.resources.models.Mention.Type.DOMICILIATION -> MentionType.DOMICILIATION
    }
  }

  /**
   * Each news category maps to one publication type. Because the when is exhaustive, every
   * constant must be handled.
   */
  private fun NewsModuleType.toNewsType(): Publication.Type {
    return when (this) {
      NewsModuleType.ACTUALITY -> Publication.Type.NEWS
      NewsModuleType.EVENT -> Publication.Type.EVENT
      NewsModuleType.MENU_OF_DAY -> Publication.Type.MENU
      NewsModuleType.PROMOTION -> Publication.Type.DISCOUNT
    }
  }

  /**
   * Builds a dated title for lunch and dinner menus of the day. The date is inserted into a
   * meal-specific template, which is then wrapped in a common prefix template.
   */
  private fun NewsModuleMenuType.menuTitle(title: String, menuDate: Date?): String {
    val dateFormat = SimpleDateFormat("EEEE dd MMMM", Locale.FRANCE)
    // The plain title is used when there is no menu type or no menu date, and also for any menu
    // type other than lunch or dinner.
    if (this == NewsModuleMenuType.NONE || menuDate == null) return title
    return if (this == NewsModuleMenuType.DINNER) {
      context.getString(
        R.string.title_menu_pre,
        String.format(context.getString(R.string.media_title_dinner), dateFormat.format(menuDate))
      )
    } else if (this == NewsModuleMenuType.LUNCH) {
      context.getString(
        R.string.title_menu_pre,
        String.format(context.getString(R.string.media_title_lunch), dateFormat.format(menuDate))
      )
    } else {
      return title
    }
  }

  /**
   * Types not listed map to null and so get no heading. Pairs such as the two budget types or the
   * two diploma types share one label.
   */
  private fun ModuleType.toLabel(): String? {
    return when (this) {
      ModuleType.ACTIVITIES -> R.string.activity
      ModuleType.BUDGET_HOTEL, ModuleType.BUDGET_RESTAURANT -> R.string.budget
      ModuleType.PRODUCT -> R.string.products
      ModuleType.CUISINE -> R.string.detail_sheet_cuisine_label
      ModuleType.CHEF -> R.string.detail_sheet_chef_label
      ModuleType.SPECIALTY -> R.string.detail_sheet_speciality_label
      ModuleType.FLATWARE_COUNT -> R.string.flatware_count
      ModuleType.CATEGORY -> R.string.detail_sheet_categories_label
      ModuleType.SHIPPING_LOCATION -> R.string.shipping_area
      ModuleType.GUESTNUMBER -> R.string.guest_number
      ModuleType.EQUIPMENT -> R.string.equipment
      ModuleType.DIPLOMA, ModuleType.HEALTHDIPLOMA -> R.string.diploma
      ModuleType.HEALTHSPECIALITY -> R.string.speciality
      ModuleType.HEALTHLANGUAGE -> R.string.health_language
      ModuleType.HEALTHCOST -> R.string.coast
      ModuleType.SERVICE -> R.string.service
      ModuleType.NETWORK -> R.string.network
      ModuleType.BRAND -> R.string.brand
      ModuleType.AMBIANCE -> R.string.ambiance
      ModuleType.NUMBEROFROOM -> R.string.rooms
      ModuleType.CUSTOMERS -> R.string.customers
      ModuleType.CERTIFICATION -> R.string.certifications
      ModuleType.PAYMENT_SUPPORTED -> R.string.accepted_payments
      ModuleType.RECOMMANDATION -> R.string.recommandation
      ModuleType.CREATION_DATE -> R.string.creation_date
      ModuleType.HEALTHCONVENTIONNEMENT -> R.string.health_convention
      else -> null
    }?.run {
      context.getString(
        this
      )
    }
  }

  /**
   * Used for zebra striping. Index 0 counts as even, so the first row is highlighted.
   */
  private fun Int.isEven(): Boolean = this % 2 == 0

  /**
   * Each fuel keeps its type, price, stock flag and update date. Only the label is derived.
   */
  private fun List<Fuel>.mapToUiModel(): List<FuelUiModel> {
    val fuelUiModel = mutableListOf<FuelUiModel>()
    forEach { fuel ->
      fuelUiModel.add(
        FuelUiModel(
          type = fuel.type,
          label = fuel.toFuelLabel(),
          price = fuel.price,
          outOfStock = fuel.isOutOfStock,
          updateDate = fuel.updateDate
        )
      )
    }
    // Sorting is by type and is stable, so fuels of the same type keep their input order.
    return fuelUiModel.sortedBy { it.type }
  }

  /**
   * A non-blank label from the data is used as it is. A blank label falls back to the type name,
   * with GAZOLE turned into "Gazole" and every other type left as its raw constant name.
   */
  private fun Fuel.toFuelLabel() = if (label.isBlank()) {
    when (type) {
      FuelType.GAZOLE -> type.name.lowercase(Locale.ROOT).replaceFirstChar {
        it.uppercase(
          Locale.ROOT
        )
      }
      else -> type.name
    }
  } else {
    label
  }

  /**
   * Accepts a null receiver and still returns a model with its title. Rows are built as (label,
   * value) pairs, and the HQ row carries a value only when isHQ is true.
   */
  private fun EstablishmentInfo?.toEstablishmentUiModel(): EstablishmentUiModel {
    val itemTitle = context.getString(R.string.legal_info_establishment)
    // mapNotNull keeps the rows in this fixed order and drops every row whose value is null, so an
    // all-null input gives a titled model with no rows.
    val items = listOf(
      Pair(
        context.getString(R.string.legal_info_siret),
        this?.siret
      ),
      Pair(
        context.getString(R.string.legal_info_code),
        this?.codeNaf
      ),
      Pair(
        context.getString(R.string.legal_info_similaractivities),
        this?.similarActivities
      ),
      Pair(
        context.getString(R.string.legal_info_establishment_staff),
        this?.establishmentStaff
      ),
      Pair(
        context.getString(R.string.legal_info_creation_date),
        this?.creationDate
      ),
      Pair(
        context.getString(R.string.legal_info_hd_title),
        if (this?.isHQ == true) {
          context.getString(R.string.legal_info_hq)
        } else {
          null
        }
      )
    ).mapNotNull { pair -> pair.second?.let { pair.first to it } }

    return EstablishmentUiModel(itemTitle, items)
  }

  /**
   * Works like the establishment conversion: seven labelled rows in a fixed order, with rows whose
   * value is null left out.
   */
  private fun EnterpriseInfo?.toEnterpriseUiModel(): EnterpriseUiModel {
    val itemTitle = context.getString(R.string.legal_info_enterprise)
    val items = listOf(
      Pair(
        context.getString(R.string.legal_info_siren),
        this?.siren
      ),
      Pair(
        context.getString(R.string.legal_info_address),
        this?.address
      ),
      Pair(
        context.getString(R.string.legal_info_legal_form),
        this?.legalForm
      ),
      Pair(
        context.getString(R.string.legal_info_enterprise_staff),
        this?.enterpriseStaff
      ),
      Pair(
        context.getString(R.string.legal_info_enterprise_creation_date),
        this?.creationDate
      ),
      Pair(
        context.getString(R.string.legal_info_social_capital),
        this?.socialCapital
      ),
      Pair(
        context.getString(R.string.legal_info_vat),
        this?.vat
      )
    ).mapNotNull { pair -> pair.second?.let { pair.first to it } }

    return EnterpriseUiModel(itemTitle, items)
  }

  /**
   * The title joins the localized heading with the update date, and only the three figures that
   * are present become rows.
   */
  private fun KeyFiguresInfo?.toKeyFiguresUiModel(): KeyFiguresUiModel {
    val itemTitle =
      context.getString(R.string.legal_info_keyFigures_title) + this?.updateDate
    val items = listOf(
      Pair(
        context.getString(R.string.legal_info_revenues),
        this?.revenues
      ),
      Pair(
        context.getString(R.string.legal_info_ebe),
        this?.ebe
      ),
      Pair(
        context.getString(R.string.legal_info_result_net),
        this?.netResult
      )
    ).mapNotNull { pair -> pair.second?.let { pair.first to it } }

    return KeyFiguresUiModel(itemTitle, items)
  }
}
