/*
 * Forwards the publication type with "fd_publication_see_all_c" to PublicationsStatSender, which
 * sets #PRO_TYPE_ACTU# before calling DetailedRequestTagBase's send.
 */
package com.priletro.stat.tag.publications

import com.priletro.domain.resources.models.Publication

internal class PublicationSeeAllClick(type: Publication.Type) : PublicationsStatSender(type, "fd_publication_see_all_c")
