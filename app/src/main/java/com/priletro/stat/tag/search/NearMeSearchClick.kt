/*
 * Declares a single shared TagBase object, module-internal, built from the constant
 * "aroundme_where_search_c".
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

internal object NearMeSearchClick : TagBase(
    "aroundme_where_search_c",
)
