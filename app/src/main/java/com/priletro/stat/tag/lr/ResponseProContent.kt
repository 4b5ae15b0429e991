/*
 * A base class for ResponseProTag subclasses that take their values from a
 * BusinessCardStatMetaData. The constructor takes the position from that metadata. At send time
 * the class copies the establishment code, the partner type, the trade type, the trade sector, the
 * advertiser flag and the request id into the context. Only after that does it call the parent
 * send.
 */
package com.priletro.stat.tag.lr

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.stat.context.StatContext
import com.priletro.stat.tag.ResponseProTag

abstract class ResponseProContent(
    tag: String,
    private val statMetaData: BusinessCardStatMetaData
) : ResponseProTag(tag, statMetaData.position ?: USELESS) {

    override fun sendWithContext(localStatus: StatContext) {
        localStatus.putVariable(EPJ_KEY, statMetaData.codeEtab)
        localStatus.putVariable(PRO_PARTENAIRE_TRANSAC_KEY, statMetaData.tradePartner.partnerType)
        localStatus.putVariable(PRO_TYPE_TRANSAC_KEY, statMetaData.tradeType)
        localStatus.putVariable(PRO_VERTICALE_TRANSAC_KEY, statMetaData.tradeSector)
        // The boolean becomes the text "OUI" when advertiser is true and "NON" when it is false.
        localStatus.putVariable(AD_CLIENT_KEY, if (statMetaData.advertiser) IS_CLIENT else IS_PROSPECT)
        localStatus.putVariable(LR_REQUEST_ID, statMetaData.idRequest)
        // All six variables are written into localStatus before the parent's sendWithContext runs.
        super.sendWithContext(localStatus)
    }

    companion object {
        private const val EPJ_KEY = "#PRO_EPJ#"
        private const val AD_CLIENT_KEY = "#PRO_ANNONCEUR#"
        private const val PRO_TYPE_TRANSAC_KEY = "#PRO_TYPE_TRANSAC#"
        private const val PRO_VERTICALE_TRANSAC_KEY = "#PRO_VERTICALE_TRANSAC#"
        private const val PRO_PARTENAIRE_TRANSAC_KEY = "#PRO_PARTENAIRE_TRANSAC#"
        private const val IS_CLIENT = "OUI"
        private const val IS_PROSPECT = "NON"
        private const val USELESS = -1
        private const val LR_REQUEST_ID = "LR_REQUEST_ID"
    }
}
