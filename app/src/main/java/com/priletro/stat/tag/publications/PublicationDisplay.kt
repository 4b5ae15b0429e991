/*
 * Forwards the publication type with "fd_publication_d" to PublicationsStatSender; types other
 * than DISCOUNT, MENU, NEWS and EVENT put null for #PRO_TYPE_ACTU#.
 */
package com.priletro.stat.tag.publications

import com.priletro.domain.resources.models.Publication

internal class PublicationDisplay(type: Publication.Type) : PublicationsStatSender(type, "fd_publication_d")
