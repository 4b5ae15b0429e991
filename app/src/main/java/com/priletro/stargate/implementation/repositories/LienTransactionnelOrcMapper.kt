/*
 * Lists the kinds of transactional link, each with its wire string.
 */
package com.priletro.stargate.implementation.repositories

internal enum class LienTransactionnelOrcMapper(val value: String) {
    GENERIQUE("GENERIQUE"),
    PARCRENEAUX("PAR_CRENEAUX"),
    PARPRESTATIONS("PAR_PRESTATIONS");
}
