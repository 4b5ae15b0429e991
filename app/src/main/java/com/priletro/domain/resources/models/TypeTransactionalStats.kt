package com.priletro.domain.resources.models

/**
 * Each constant carries a string code, read through transactionalType.
 */
enum class TypeTransactionalStats(val transactionalType: String) {
    BOOKTABLE("RESERVER_TABLE"), RDV("PRENDRE_RDV"),
    OTHER("OTHER"),
    NONE("NONE")
}
