/*
 * Declares a singleton TagBase tag named consult_catalogue_c, shared by all callers.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.TagBase

object FdCatalogClick : TagBase("consult_catalogue_c")
