/*
 * Forwards the publication type with "fd_publication_teaser_c" to PublicationsStatSender; a MENU
 * publication, for example, puts "MENU" for #PRO_TYPE_ACTU#.
 */
package com.priletro.stat.tag.publications

import com.priletro.domain.resources.models.Publication

internal class PublicationTeaserClick(type: Publication.Type) : PublicationsStatSender(type, "fd_publication_teaser_c")
