/*
 * Forwards the publication type with "fd_publication_link_c" to PublicationsStatSender, so the
 * mapped publication type is put as #PRO_TYPE_ACTU# before sending.
 */
package com.priletro.stat.tag.publications

import com.priletro.domain.resources.models.Publication

internal class PublicationUrlClick(type: Publication.Type) : PublicationsStatSender(type, "fd_publication_link_c")
