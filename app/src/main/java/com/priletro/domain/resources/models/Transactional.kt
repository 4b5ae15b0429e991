/*
 * Holds one transactional link: its link kind, funnel and appointment type, plus the URL and
 * establishment fields. The predicate methods only read these constructor values, so they can be
 * called in any order. isTransactional decides by link kind. For the two CLICRDV kinds it also
 * looks at the funnel and appointment type. isNative and isMessaging each test a single
 * combination.
 */
package com.priletro.domain.resources.models

data class Transactional(
    val transactionalFunnel: TransactionalFunnelType,
    val appointmentType: AppointmentType,
    val typeLienTransactional: TypeLien,
    val customerRelationshipData: CustomerRelationshipData,
    val url: String,
    val codeEtab: String,
    val proName: String,
    val proAddress: String,
) {
    enum class TypeLien {
        COMMANDER,
        PRENDRERDVEXTERNE,
        PRENDRERDVCLICRDV,
        RESERVER,
        RESERVERACCOR,
        RESERVERCHAMBRE,
        DEVIS,
        ESTIMERBIEN,
        CONSULTERCATALOGUE,
        TELECHARGERCATALOGUE,
        DEMANDERCATALOGUE,
        FAIREUNDONMAILFORGOOD,
        QUOTATIONREQUEST,
        INSTANTMESSAGING,
        ORDER,
        ORDERSHOPPING,
        ORDERVITRINE,
        RESERVERLAFOURCHETTE,
        RESERVERCLICRDV,
        APPOINTMENTREQUEST,
        NONE
    }

    enum class TransactionalFunnelType {
        GENERIQUE,
        PAR_CRENEAUX,
        PAR_PRESTATIONS
    }

    enum class AppointmentType {
        BEAUTE,
        GENERIQUE,
        RESTAURANT,
        RESTO,
        SANTE
    }

    /**
     * Matching is exact and case-sensitive on the constant name, so "beaute" or null yields
     * GENERIQUE.
     */
    companion object {
        // Unknown or missing names fall back to GENERIQUE
        fun from(type: String?): AppointmentType = AppointmentType.values().firstOrNull { it.name == type } ?: AppointmentType.GENERIQUE
    }

    fun isMessaging() = typeLienTransactional == TypeLien.INSTANTMESSAGING
    /**
     * This is the same combination that makes a CLICRDV link transactional under PAR_PRESTATIONS.
     */
    fun isNative(): Boolean {
        return transactionalFunnel == TransactionalFunnelType.PAR_PRESTATIONS && appointmentType == AppointmentType.BEAUTE
    }

    /**
     * The when covers every TypeLien, so adding a constant will not compile until it is placed in
     * a branch.
     */
    fun isTransactional(): Boolean = when (typeLienTransactional) {
        TypeLien.ESTIMERBIEN,
        TypeLien.PRENDRERDVEXTERNE,
        TypeLien.COMMANDER,
        TypeLien.RESERVER,
        TypeLien.RESERVERACCOR,
        TypeLien.RESERVERLAFOURCHETTE,
        TypeLien.DEVIS,
        TypeLien.QUOTATIONREQUEST,
        TypeLien.ORDER,
        TypeLien.ORDERVITRINE,
        TypeLien.ORDERSHOPPING,
        TypeLien.APPOINTMENTREQUEST -> true
        // Example: RESERVERCLICRDV with the GENERIQUE funnel and RESTO is transactional, but with
        // SANTE it is not.
        TypeLien.RESERVERCLICRDV,
        TypeLien.PRENDRERDVCLICRDV ->
            when (transactionalFunnel) {
                TransactionalFunnelType.PAR_PRESTATIONS -> appointmentType == AppointmentType.BEAUTE
                TransactionalFunnelType.PAR_CRENEAUX -> true
                TransactionalFunnelType.GENERIQUE -> appointmentType == AppointmentType.RESTAURANT || appointmentType == AppointmentType.RESTO
            }
        // This branch includes INSTANTMESSAGING, so links for which isMessaging is true are never
        // transactional.
        TypeLien.CONSULTERCATALOGUE,
        TypeLien.TELECHARGERCATALOGUE,
        TypeLien.DEMANDERCATALOGUE,
        TypeLien.FAIREUNDONMAILFORGOOD,
        TypeLien.INSTANTMESSAGING,
        TypeLien.NONE,
        TypeLien.RESERVERCHAMBRE -> false
    }
}
