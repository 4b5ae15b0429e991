/*
 * Passes "fd_publication_copy_code_c" straight to DetailedRequestTagBase, so, unlike its siblings,
 * it takes no publication type and sets no #PRO_TYPE_ACTU# variable.
 */
package com.priletro.stat.tag.publications

import com.priletro.stat.tag.DetailedRequestTagBase

internal class PublicationDiscountCodeClick : DetailedRequestTagBase("fd_publication_copy_code_c")
