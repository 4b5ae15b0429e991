package com.priletro.presentation.scenes.transactional

import com.priletro.domain.resources.models.Transactional
import com.priletro.domain.resources.models.Transactional.TypeLien
import com.priletro.domain.resources.models.TransactionalType
import com.priletro.presentation.scenes.detailedSheet.adapters.TransactionalAction

/**
 * Turns a business' transactional links into the detailed sheet's actions. Links with no button
 * of their own (catalogues, donations, none) are left out; instant messaging is kept for the
 * message action.
 */
open class TransactionalMapper {

    fun List<Transactional>.flattenToDetailedSheet(): List<TransactionalAction> = mapNotNull { link ->
        link.typeLienTransactional.toTransactionalType()?.let { type ->
            TransactionalAction(
                typeLienTransac = type,
                customerRelationshipData = link.customerRelationshipData,
                url = link.url,
                codeEtab = link.codeEtab,
                proName = link.proName,
                proAddress = link.proAddress,
                isNative = link.isNative(),
                isTransactional = link.isTransactional(),
                isMessaging = link.isMessaging(),
            )
        }
    }

    private fun TypeLien.toTransactionalType(): TransactionalType? = when (this) {
        TypeLien.RESERVER, TypeLien.RESERVERACCOR, TypeLien.RESERVERCLICRDV -> TransactionalType.BOOK
        TypeLien.RESERVERLAFOURCHETTE -> TransactionalType.FORK
        TypeLien.RESERVERCHAMBRE -> TransactionalType.BOOK_ROOM
        TypeLien.PRENDRERDVCLICRDV -> TransactionalType.RDV
        TypeLien.APPOINTMENTREQUEST, TypeLien.INSTANTMESSAGING -> TransactionalType.RDV_REQUEST
        TypeLien.PRENDRERDVEXTERNE -> TransactionalType.RDV_EXT
        TypeLien.DEVIS, TypeLien.QUOTATIONREQUEST -> TransactionalType.QUOTATIONREQUEST
        TypeLien.COMMANDER, TypeLien.ORDER -> TransactionalType.ORDER
        TypeLien.ORDERSHOPPING -> TransactionalType.ORDERSHOPPING
        TypeLien.ORDERVITRINE -> TransactionalType.ORDERVITRINE
        TypeLien.ESTIMERBIEN -> TransactionalType.APPRAISING_PROPERTY
        TypeLien.CONSULTERCATALOGUE, TypeLien.TELECHARGERCATALOGUE, TypeLien.DEMANDERCATALOGUE,
        TypeLien.FAIREUNDONMAILFORGOOD, TypeLien.NONE -> null
    }
}
