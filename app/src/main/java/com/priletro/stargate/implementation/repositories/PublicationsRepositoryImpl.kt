/*
 * Turns the data source's publication records for one establishment code into domain Publication
 * objects. findByCodeEtab fetches the list and passes each record through asPublication, which
 * fills each field using the injected date parser and three private enum mappers. A record that
 * cannot be mapped is dropped rather than failing the whole call.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.models.Publication
import com.priletro.domain.resources.repository.PublicationsRepository
import com.priletro.domain.utils.DateFormatterService
import com.priletro.stargate.datasources.PublicationsDataSource
import com.priletro.stargate.models.PublicationActionButtonOrcInscription
import com.priletro.stargate.models.PublicationResponseOrcInscription
import timber.log.Timber

class PublicationsRepositoryImpl(
    private val dateFormatterService: DateFormatterService,
    private val source: PublicationsDataSource
) : PublicationsRepository {

    /**
     * Source order is kept, and records for which asPublication returns null are left out, so an
     * empty result can also mean that every record failed to map.
     */
    override suspend fun findByCodeEtab(codeEtab: String): List<Publication> =
        source
            .getPublications(codeEtab)
            .mapNotNull {
                asPublication(it)
            }

    private fun asPublication(inscription: PublicationResponseOrcInscription): Publication? {
        // A missing publicationId or lastUpdateDate throws through !!, and a date the parser
        // rejects can throw too. Any Throwable is caught below, so one bad record yields null
        // instead of aborting the list.
        return try {
            Publication(
                id = inscription.publicationId!!,
                type = inscription.publicationType?.asDomain() ?: Publication.Type.OTHER,
                date = inscription.lastUpdateDate!!.let {
                    dateFormatterService.parse(it)
                },
                availability = if (inscription.startDate != null && inscription.endDate != null) {
                    dateFormatterService.parse(inscription.startDate)..dateFormatterService.parse(inscription.endDate)
                } else null,
                title = inscription.title.orEmpty(),
                content = inscription.description.orEmpty(),
                // A non-blank voucher code takes precedence over the call-to-action button
                action = inscription.voucherCode?.takeUnless { it.isBlank() }?.let { Publication.Action.SHOW_CODE }
                    ?: inscription.cta?.name?.asAction(),
                actionLink = inscription.cta?.link.orEmpty(),
                medias = inscription.photos.orEmpty().filterNot { it.isBlank() },
                url = inscription.siteLink,
                usageTerms = inscription.termsOfUse,
                discountCode = inscription.voucherCode,
                menuType = inscription.dailyMenuType.asMenuType(),
                menuDate = inscription.dailyMenuDate?.let { dateFormatterService.parse(it) }
            )
        } catch (e: Throwable) {
            Timber.d(e, "Cannot map publication $dateFormatterService")
            null
        }
    }

    /**
     * This when is an exhaustive expression with no else branch, so a new response type constant
     * will not compile until it is mapped here.
     */
    private fun PublicationResponseOrcInscription.PublicationType.asDomain() : Publication.Type = when(this) {
        PublicationResponseOrcInscription.PublicationType.ACTUALITY -> Publication.Type.NEWS
        PublicationResponseOrcInscription.PublicationType.PROMOTION -> Publication.Type.DISCOUNT
        PublicationResponseOrcInscription.PublicationType.EVENT -> Publication.Type.EVENT
        PublicationResponseOrcInscription.PublicationType.MENUOFDAY -> Publication.Type.MENU
    }

    /**
     * This is reached only when the voucher code is null or blank, and only if a cta name exists;
     * otherwise action stays null.
     */
    private fun PublicationActionButtonOrcInscription.Name.asAction(): Publication.Action =  when(this) {
        PublicationActionButtonOrcInscription.Name.BOOK -> Publication.Action.BOOK
        PublicationActionButtonOrcInscription.Name.ORDERONLINE -> Publication.Action.ORDER
        PublicationActionButtonOrcInscription.Name.BUY -> Publication.Action.BUY
        PublicationActionButtonOrcInscription.Name.LEARNMORE -> Publication.Action.LEARN_MORE
        PublicationActionButtonOrcInscription.Name.REGISTER -> Publication.Action.REGISTER
    }

    /**
     * The receiver is nullable, so an absent daily menu type maps to NONE instead of producing
     * null.
     */
    private fun PublicationResponseOrcInscription.DailyMenuType?.asMenuType() : Publication.MenuType = when(this) {
        null -> Publication.MenuType.NONE
        PublicationResponseOrcInscription.DailyMenuType.LUNCH -> Publication.MenuType.LUNCH
        PublicationResponseOrcInscription.DailyMenuType.DINER -> Publication.MenuType.DINNER
    }
}
