package com.priletro.stat.tag.publications

import com.priletro.domain.resources.models.Publication
import com.priletro.stat.context.StatContext
import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * Base class used to send publications screens stats.
 * @param type the subType of the publication.
 * @param tag the tag of the stats
 * @see [DetailedRequestTagBase]
 */
internal abstract class PublicationsStatSender(
    private val type: Publication.Type,
    tag: String,
) : DetailedRequestTagBase(tag) {
    /**
     * Puts the publication type into the context, then hands over to the parent.
     */
    override fun sendWithContext(localStatus: StatContext) {
        // Types other than the four listed put null for this variable.
        localStatus.putVariable(
            TYPE_PUBLICATION,
            when (type) {
                // DISCOUNT is sent as "PROMO"; the other labels match their names.
                Publication.Type.DISCOUNT -> "PROMO"
                Publication.Type.MENU -> "MENU"
                Publication.Type.NEWS -> "NEWS"
                Publication.Type.EVENT -> "EVENT"
                else -> null
            }
        )
        // This must follow putVariable so the context already holds the type.
        super.sendWithContext(localStatus)
    }

    companion object {
        private const val TYPE_PUBLICATION = "#PRO_TYPE_ACTU#"
    }
}
