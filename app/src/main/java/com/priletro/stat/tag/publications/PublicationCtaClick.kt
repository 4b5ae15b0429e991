/*
 * Forwards the caller's publication type with "fd_publication_cta_c" to PublicationsStatSender,
 * whose send step sets #PRO_TYPE_ACTU#, for example DISCOUNT becomes "PROMO".
 */
package com.priletro.stat.tag.publications

import com.priletro.domain.resources.models.Publication

internal class PublicationCtaClick(type: Publication.Type) : PublicationsStatSender(type, "fd_publication_cta_c")
