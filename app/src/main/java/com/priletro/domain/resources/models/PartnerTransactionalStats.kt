/*
 * Ties each partner kind to the partner type string it reports.
 */
package com.priletro.domain.resources.models

enum class PartnerTransactionalStats(val partnerType: String){
    LAFOURCHETTE("LAFOURCHETTE"),
    PJ("PJ"),
    /**
     * Shares "PJ" with PJ, so the string alone cannot tell the two apart.
     */
    PJ_NATIF("PJ"),
    OTHER("OTHER"),
    NONE("NON_TRANSAC")
}
